package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

/**
 * An instance starts checked.
 */
class CheckedModel() : BaseObservable() {
    @get:Bindable
    var cheked=true
    set(value) {
        field=value
        notifyPropertyChanged(29)
    }
    @get:Bindable
    var label=""
    set(value) {
        field=value
        notifyPropertyChanged(143)
    }
}
