/*
 * Pairs a title with comparison items; the list starts empty, never null.
 */
package com.alveno.business.model.itemmodel

class BossReportSaleCategoryCompareModel {
    var title:String=""
    var items=ArrayList<BossCompareItemModel>()
}
