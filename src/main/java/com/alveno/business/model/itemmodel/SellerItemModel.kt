/*
 * One seller ranking row with fixed display values derived from its fields each time they are
 * read.
 */
package com.alveno.business.model.itemmodel

import com.alveno.business.R

class SellerItemModel {

    var position: Int = 0
        set(value) {
            field = value
        }
    var rankDrawable: Int = -1
        get() {
            return when (position) {
                0 -> R.drawable.icon_rank_1
                1 -> R.drawable.icon_rank_2
                2 -> R.drawable.icon_rank_3
                else -> -1
            }
        }
        set(value) {
            field = value
        }

    var id = ""
    var name = ""
    var price = ""
    var ordercount = ""
    var salevolume = ""
    var displayStr = ""
        get() = "完成${ordercount}单 销售${salevolume}件"
}
