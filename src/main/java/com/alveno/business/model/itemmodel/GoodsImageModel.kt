package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.alibaba.fastjson.annotation.JSONField
import com.alveno.business.model.bean.NameId

class GoodsImageModel : BaseObservable() {
    @get:Bindable
    var category: NameId? = null
        set(value) {
            field = value
            notifyPropertyChanged(27)
        }
    var sizegroup: String =""
    var colorgroup: String =""
    /**
     * An empty stored value reads back as "[]", and imgs follows the same rule.
     */
    var brandimgs: String = "[]"
        get() = if (field.isEmpty()) "[]" else field

    var imgs: String = "[]"
        get() = if (field.isEmpty()) "[]" else field
    @get:Bindable
    var price = 0f
        set(value) {
            field = value
            notifyPropertyChanged(179)
        }
    @get:Bindable
    var season: NameId? = null
        set(value) {
            field = value
            notifyPropertyChanged(214)
        }
    @get:Bindable
    var year: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(295)
        }
    @get:Bindable
    var stylecode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(253)
        }
    @get:Bindable
    var topimg: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(276)
        }
    /**
     * Editing flags are marked serialize = false, so fastjson leaves them out of the output.
     */
    @get:Bindable
    @JSONField(serialize = false)
    var editBrand: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(79)
            // Both edit setters also raise this shared notification, so a change to either flag
            // triggers it.
            notifyPropertyChanged(228)
        }
    @get:Bindable
    @JSONField(serialize = false)
    var editShop: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(82)
            notifyPropertyChanged(228)
        }
    // Shown whenever either the brand or the shop images are being edited
    @get:Bindable
    @JSONField(serialize = false)
    var showOperator: Boolean = false
        get() = editBrand || editShop
        set(value) {
            // The stored value is never read back. The getter always derives the result from
            // editBrand and editShop.
            field = value
        }
}
