/*
 * Holds observable state for a report screen: a sale flag, a date label and two checked flags.
 * Each setter stores the value and then calls notifyPropertyChanged with its BR id, so bound views
 * refresh.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

class BossReportModel  : BaseObservable(){
    @get:Bindable
    var sale: Boolean = true
        set(value) {
            field = value
            // The notification comes after the assignment, so bound views read the new value
            // rather than the old one.
            notifyPropertyChanged(BR.sale)
        }
    @get:Bindable
    var date: String = "时间"
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }
    @get:Bindable
    var dateChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.dateChecked)
        }
    @get:Bindable
    var brandChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.brandChecked)
        }
}
