/*
 * Holds one editable range row: a "start-end" value string is split into start and end, and type
 * picks the unit and the two hints. start, end and isEdit notify data binding when set. Setting
 * end also calls onInput, so a caller assigns onInput to react to typed upper bounds.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.CallBackModel

class ParamsSettingLevelItemModel(val name: String, value: String, type: Int, val key: String, val last: Boolean = false, val first: Boolean = false) : CallBackModel() {


    @get:Bindable
    var isEdit: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isEdit)
        }
    @get:Bindable
    var start: String = ""
        get() {
            // When first is true and no start was parsed, reads return "1" so the lowest level
            // begins at 1. The stored field stays empty.
            return if (first && field.isEmpty()) "1" else field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.start)
        }

    @get:Bindable
    var end: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.end)
            // During init, onInput is still the empty default lambda, so parsing the constructor
            // value never reaches a caller's callback.
            onInput(value)
        }

    var unit: String = ""


    var heightHint: String = ""

    var lowHint: String = ""

    var onInput: ((String) -> Unit) = {

    }

    init {


        // "3-7" gives start "3" and end "7". A value without a dash leaves both empty. "3-7-9"
        // uses only the first two parts.
        if (value.isNotEmpty()) value.split("-").also {
            if (it.size >= 2) {
                start = it[0]
                end = it[1]
            }
        }
        // Only type 0 means days; any other type uses money.
        if (type == 0) {
            unit = "天"
            lowHint = "最低天数"
            heightHint = "最高天数"
        } else {
            unit = "元"
            lowHint = "最低金额"
            heightHint = "最高金额"
        }

    }
}
