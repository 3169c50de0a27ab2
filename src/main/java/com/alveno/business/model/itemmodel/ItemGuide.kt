/*
 * Bindable selectable row for a person and role, holding a price and a percent the user can edit.
 * The price text and the realPrice number keep each other in step through their setters. hasPrice
 * is worked out from realPrice, and unchecking a row clears what was entered. Two rows are equal
 * when their ids match.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.to_2f
import com.alveno.business.model.CallBackModel

class ItemGuide : CallBackModel() {
    var id = -1
    var name = ""
    var loginName=""
    var roleId = ""
    var roleName = ""
    @get:Bindable
    var checked: Boolean = false
        set(value) {
            field = value
            // Unchecking runs reset, so a row that is not selected keeps no price or percent.
            if (!value) reset()
            notifyPropertyChanged(BR.checked)
        }

    @get:Bindable
    var hasPrice: Boolean = false
        get() = realPrice != 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasPrice)
        }

    var realPrice: Float = 0f
        get() = if (field == 0f) price.safeToFloat() else field
        set(value) {
            field = value
            // Price is written back only when the two numbers differ, so the price and realPrice
            // setters stop after one round instead of calling each other forever.
            if (value != price.removePrefix("￥").safeToFloat()) price = value.to_2f()
            callback3?.callback(value.toString())
        }

    @get:Bindable
    var percent: String = "0"
        set(value) {
            field = value
            callback2?.callback()
            notifyPropertyChanged(BR.percent)
        }
    @get:Bindable
    var price: String = "0"
        set(value) {
            field = value
            // The "￥" prefix is stripped before comparing, so a displayed price with or without
            // the symbol matches the same number.
            if (realPrice.to_2f() != value.removePrefix("￥")) realPrice = price.removePrefix("￥").safeToFloat()
            notifyPropertyChanged(BR.hasPrice)
            notifyPropertyChanged(BR.price)
        }

    @get:Bindable
    var focusAble = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.focusAble)
        }

    fun toggle(view: View) {
        checked = !checked
        callback?.callback()
    }

    fun reset() {
        price = ""
        percent = ""
        hasPrice = false
    }

    /**
     * The hash uses only id, in line with equals, so rows with the same id collide in sets and
     * maps whatever their other fields hold.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return (other as? ItemGuide)?.run {
            id == this@ItemGuide.id
        } ?: false
    }
}
