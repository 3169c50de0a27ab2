/*
 * Holds one customer head entry for data binding, with image and label read from the JSON keys
 * path and create_time and their setters notifying bound views. The add constructor marks a
 * placeholder entry, and an empty name is shown as a fixed prefix followed by position.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.google.gson.annotations.SerializedName
import com.alveno.business.BR
import com.alveno.business.model.bean.NameId

class HeadModel : BaseObservable {
    var isDel = false
    var sex = false
    @get:Bindable
    @SerializedName("path")
    var image: String = ""
        set(image) {
            field = image
            notifyPropertyChanged(BR.image)
        }
    @get:Bindable
    @SerializedName("create_time")
    var label: String = ""
        set(label) {
            field = label
            notifyPropertyChanged(BR.label)
        }
    var vip = true
    var id = "-1"
    var position = ""
    var name: String = ""
        get() = if (field.length == 0) "散客$position" else field
    @get:Bindable
    var isChecked = false
        set(checked) {
            field = checked
            // Binding ids drop the is prefix, so isChecked and isAdd notify checked and add.
            notifyPropertyChanged(BR.checked)
        }
    @get:Bindable
    var isAdd = false
        set(add) {
            field = add
            notifyPropertyChanged(BR.add)
        }
    var cust_level:NameId?=null

    constructor(add: Boolean) : super() {
        isAdd = add
    }

    constructor();

}
