/*
 * One month entry of a yearly report. completion, volume, date, amount, totalPrice and count
 * notify data binding when set. targetSales and date1 are plain fields with no notification.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.CallBackModel

class PersonalYearReportModel : CallBackModel() {

    @get:Bindable
    var completion: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.completion)
        }

    @get:Bindable
    var volume: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.volume)
        }
    @get:Bindable
    var date: String = "2018年01月"
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }
    //    默认为0
    @get:Bindable
    var amount: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.amount)
        }

    /**
     * Changing this does not notify bound views; they see the new value only when they bind again.
     */
    var targetSales: String = "0"

    @get:Bindable
    var totalPrice: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPrice)
        }

    @Bindable
    var count: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.count)
        }

    /**
     * date1 is separate from date, and setting one never updates the other.
     */
    var date1 = "2018-01"

}
