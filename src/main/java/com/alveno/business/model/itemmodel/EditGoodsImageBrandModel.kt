/*
 * Observable state for one brand image choice, holding its path and name. Each flag setter
 * notifies its generated BR id, so bound views refresh whether the item can be chosen and whether
 * it is checked.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

class EditGoodsImageBrandModel : BaseObservable() {
    @get:Bindable
    var canChoosed: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.canChoosed)
        }
    @get:Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }
    var fullPath: String = ""
    var name: String = ""
}
