/*
 * Holds bindable display state for a quick order's customer, count and prices; each setter stores
 * its value and notifies bound views. No code here links price, discount and finalPrice.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.alveno.business.BR

class FastOrderModel : BaseObservable() {

    @Bindable
    var custName: String? = null
        set(value) {
            // Null or empty names are stored as the "未录入称呼" placeholder, so after any assignment
            // custName is never null or empty.
            field = if (value == null || value == "" || value.isEmpty()) "未录入称呼" else value
            notifyPropertyChanged(BR.custName)
        }

    var hasCustName: Boolean = false
        get() = custName != null && custName!!.isNotEmpty()

    @Bindable
    var headImg: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.headImg)
        }

    @Bindable
    var isVIP: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isVIP)
        }

    @Bindable
    var number: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.number)
        }

    @Bindable
    var price = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.price)
        }

    @Bindable
    var finalPrice = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.finalPrice)
        }

    @Bindable
    var discount: Double = 1.0
        set(value) {
            field = value
            notifyPropertyChanged(BR.discount)
        }

    @Bindable
    var hasData = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasData)
        }

    @Bindable
    var hasAddCust = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasAddCust)
        }

}
