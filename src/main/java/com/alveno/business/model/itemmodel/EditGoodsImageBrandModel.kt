package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

/**
 * Selectable brand image item. Only canChoosed and checked notify bound views when changed;
 * fullPath and name do not.
 */
class EditGoodsImageBrandModel : BaseObservable() {
    @get:Bindable
    var canChoosed: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(24)
        }
    @get:Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }
    var fullPath: String = ""
    var name: String = ""
}
