/*
 * Ranking row model in which position picks a medal drawable for the first three places. The name,
 * custlevel and phone values are adjusted on every read.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

import com.alveno.business.R
import com.alveno.business.config.formatToTel

class CustomerRankItemModel : BaseObservable() {
    var customerId = ""
    var position = 0
    /**
     * Derived from position on each read: 0, 1 and 2 map to the three rank icons and any other
     * position gives -1. Assigning drawable therefore has no effect on what it returns.
     */
    var drawable = -1
        get() = when (position) {
            0 -> R.drawable.icon_rank_1
            1 -> R.drawable.icon_rank_2
            2 -> R.drawable.icon_rank_3
            else -> -1
        }

    var headimg = ""
    var name: String? = ""
        get() = if (field == null || field!!.isEmpty()) "未录入称呼" else field



    var amount = ""
    var custlevel = ""
    get() = if (field.isEmpty()) "未录入" else field
    var sex=false

    var label = ""

    override fun toString(): String {
        return "CustomerRankItemModel(customerId='$customerId', position=$position, name='$name', amount='$amount', custlevel='$custlevel', sex=$sex, label='$label')"
    }

    /**
     * Each read passes the stored value through formatToTel, so the field itself keeps the raw
     * number.
     */
    var phone = ""
    get() = field.formatToTel()
}
