/*
 * Holds a customer's tag name under edit and two bindable match flags; each setter notifies bound
 * views. customerId and tagName carry @ParamsName.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR
import com.alveno.business.config.ParamsName
import com.alveno.business.model.CallBackModel

class EditTagModel : CallBackModel() {

    @ParamsName(name = "customerId")
    var customerId = ""

    @Bindable
    @ParamsName(name = "tagName")
    var tagName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.tagName)
        }

    @Bindable
    var hasSame = false    //是否有相同标签
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasSame)
        }

    @Bindable
    var hasLike = false    //是否有相似标签
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasLike)
        }

    /**
     * Goes through the tagName setter, so bound views clear too; the View parameter lets a layout
     * bind it as a click handler.
     */
    fun clear(v: View) {
        tagName = ""
    }

}
