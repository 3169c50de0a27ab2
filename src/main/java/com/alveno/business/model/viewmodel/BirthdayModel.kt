/*
 * Holds the today and upcoming birthday lists for data binding. The hasData getter reports whether
 * the list for the current tab is non-empty, so switching todayPage also notifies hasData.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.NotCopy
import com.alveno.business.model.itemmodel.BirthdayItemModel

class BirthdayModel : ApiModel(){
    var today:List<BirthdayItemModel>?=null
    var beGoingTo:List<BirthdayItemModel>?=null
    @get:Bindable
    @NotCopy
    var hasData=false
        get() {
            // Computed from the selected list, not the stored field. A null or empty list yields
            // false.
            return if (todayPage) {
                today?.isNotEmpty()==true
            }else{
                beGoingTo?.isNotEmpty()==true
            }
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasData)
        }
    @get:Bindable
    var todayPage=true
        set(value) {
            field = value
            notifyPropertyChanged(BR.todayPage)
            notifyPropertyChanged(BR.hasData)
        }
}
