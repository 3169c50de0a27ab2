package com.alveno.business.model.bean

import com.alveno.business.model.itemmodel.BossSaleDetailsItemModel

/**
 * One shop's sales over a year or month: its totals and one entry per period.
 */
class BossSaleDetailsBean {
    var title: BossSaleDetailsItemModel.ItemTitle? = null
    var datalist: List<BossSaleDetailsItemModel.ItemItem>? = null
}
