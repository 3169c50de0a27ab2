/*
 * Observable goods record edited in a form: category, season, year, style code, price, top image,
 * size and color groups, and two JSON-array strings of images. The editBrand and editShop setters
 * also notify showOperator, whose getter is computed from both flags. fastjson leaves all three
 * flags out of serialization.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.alibaba.fastjson.annotation.JSONField
import com.alveno.business.BR
import com.alveno.business.model.bean.NameId

class GoodsImageModel : BaseObservable() {
    @get:Bindable
    var category: NameId? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.category)
        }
    var sizegroup: String =""
    var colorgroup: String =""
    var brandimgs: String = "[]"
        get() = if (field.isEmpty()) "[]" else field

    var imgs: String = "[]"
        get() = if (field.isEmpty()) "[]" else field
    @get:Bindable
    var price = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.price)
        }
    @get:Bindable
    var season: NameId? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.season)
        }
    @get:Bindable
    var year: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.year)
        }
    @get:Bindable
    var stylecode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.stylecode)
        }
    @get:Bindable
    var topimg: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.topimg)
        }
    @get:Bindable
    @JSONField(serialize = false)
    var editBrand: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editBrand)
            // showOperator is notified too, because its getter depends on this flag.
            notifyPropertyChanged(BR.showOperator)
        }
    @get:Bindable
    @JSONField(serialize = false)
    var editShop: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editShop)
            // Same reason as in editBrand: showOperator depends on this flag as well.
            notifyPropertyChanged(BR.showOperator)
        }
    // Shown whenever either the brand or the shop images are being edited
    @get:Bindable
    @JSONField(serialize = false)
    var showOperator: Boolean = false
        get() = editBrand || editShop
        set(value) {
            field = value
        }
}
