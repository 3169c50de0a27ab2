/*
 * Selectable named item whose checked setter notifies data binding through BR.checked, so bound
 * views refresh when the selection changes.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

class CheckableModel(var name: String = "") : BaseObservable() {
    @get:Bindable
    var checked = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }
}
