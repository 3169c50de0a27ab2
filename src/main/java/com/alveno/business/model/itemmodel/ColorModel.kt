/*
 * Observable label paired with a colour taken from ColorUtils.nextColor() when the object is
 * built. Both setters notify data binding, so bound views refresh on change.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.utils.ColorUtils

class ColorModel(label: String) : BaseObservable() {
    @get:Bindable
    var label = label
        set(value) {
            field = value
            notifyPropertyChanged(BR.label)
        }

    @get:Bindable
    var color = ColorUtils.nextColor()
        set(value) {
            field = value
            notifyPropertyChanged(BR.color)
        }
}
