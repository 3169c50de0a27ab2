/*
 * One warning threshold row whose standard keeps its previous value, so rollBack can undo the last
 * edit.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.CallBackModel

class ParamsSettingWarnItemModel(var name: String, var key: String, var unit: String, var up: Boolean = false, val front: String = "", val label: String? = null) : CallBackModel() {

    val isFirst: Boolean
        get() = !(label == null || label.isEmpty())

    private var lastStand = ""
    @get:Bindable
    var standard: String = ""
        set(value) {
            lastStand = field
            field = value
            notifyPropertyChanged(BR.standard)
        }

    fun rollBack() {
        // This goes through the setter, so the two values swap; a second rollBack restores the
        // undone value.
        standard = lastStand
    }

}
