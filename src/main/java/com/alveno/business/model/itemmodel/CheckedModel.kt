/*
 * Observable pair of a checked flag, true by default, and a label. Each setter notifies data
 * binding with its own BR id, so bound views update.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

class CheckedModel() : BaseObservable() {
    @get:Bindable
    var cheked=true
    set(value) {
        field=value
        notifyPropertyChanged(BR.cheked)
    }
    @get:Bindable
    var label=""
    set(value) {
        field=value
        notifyPropertyChanged(BR.label)
    }
}
