package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

class CheckableModel(var name: String = "") : BaseObservable() {
    @get:Bindable
    var checked = false
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
}
