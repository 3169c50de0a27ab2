/*
 * Holds a single observable flag, showStatus, which starts true and notifies bound views each time
 * it is assigned.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

class CargoListModel : BaseObservable() {
    @get:Bindable
    var showStatus:Boolean=true
        set(value) {
            field=value
            notifyPropertyChanged(BR.showStatus)
        }
}
