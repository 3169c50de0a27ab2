/*
 * One day entry of a monthly report. Its date parts are shortened by formatDate, which drops
 * everything up to the first dash. formateDate is read from date, not from its own field. count
 * and weekName are cut the same way as they are stored, and each bindable setter notifies its BR
 * id.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.CallBackModel

class PersonalMonthReportModel : CallBackModel() {

    @get:Bindable
    var volume: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.volume)
        }
    var date = "2018-10-14"

    @get:Bindable
    var formateDate: String = "10-14"
        get() = formatDate(date)
        set(value) {
            field = value
        }

    @get:Bindable
    var amount: String = "0"
        set(value) {
            // count and weekName pass through formatDate before being stored.
            field = value
            notifyPropertyChanged(BR.amount)
        }

    @get:Bindable
    var totalPrice: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPrice)
        }

    @Bindable
    var count: String = "0"
        set(value) {
            field = formatDate(value)
            notifyPropertyChanged(BR.count)
        }

    @get:Bindable
    var weekName: String = "星期日"
        set(value) {
            field = formatDate(value)
            notifyPropertyChanged(BR.weekName)
        }

    private fun formatDate(date: String): String {

        // The search finds only the first dash, so "12-34-56" becomes "34-56". With no dash,
        // indexOf gives -1, so index is 0 and the whole string comes back. For example, count "5"
        // stays "5".
        val index = date.indexOf("-") + 1
        return date.substring(index)


    }


}
