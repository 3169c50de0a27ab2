/*
 * Describes one coupon for a bindable list, turning the numeric type into a value label and a type
 * name. onClick runs the optional callback lambda, which is marked transient so Gson neither
 * writes nor reads it.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR

class ItemCoupon : BaseObservable() {
    var cardTemplateId: String? = ""
    var cashTicketAmt: String? = ""
    var discount: String? = ""
    var name: String? = null
    var type: Int = 0
    var status: Int = 0
    var detail: String? = null
    var label = ""
        get() = when (type) {
            0 -> "￥" + cashTicketAmt//代金券
            1 -> "$discount" + "折"//折扣券
            2 -> "  - -"//兑换券
            else -> " - -"
        }
    var startDate: Long = 0
    var expireDate: Long = 0
    var typeString: String = ""
        get() = when (type) {
            0 -> "代金券"
            1 -> "折扣券"
            2 -> "兑换券"
            else -> "--"
        }
    var expireDateString: String? = null
    var startDayCount: String? = null
    var expDayCount: String? = null
    var imageUrl: String? = null
    var source: String? = ""

    @get:Bindable
    var checked = false
        set(checked) {
            field = checked
            notifyPropertyChanged(BR.checked)
        }

    @Transient
    var callback: (()-> Unit)? = null;
    fun onClick(v: View) {
        callback?.invoke();
    }
}
