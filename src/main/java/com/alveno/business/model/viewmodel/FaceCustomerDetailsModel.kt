/*
 * Toggles whether a customer's tags are open and runs the stored callback on opening only, never
 * on closing.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR

class FaceCustomerDetailsModel : BaseObservable() {

    @Bindable
    var tagOpen = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.tagOpen)
        }

    var callback: (() -> Unit)? = null

    /**
     * Renamed because the callback property already generates a JVM setter setCallback taking a
     * Function0, which would clash.
     */
    @JvmName("setCallbackFunction")
    fun setCallback(action: () -> Unit) {
        callback = action
    }

    fun onOpenClick(view: View) {
        tagOpen = !tagOpen
        if (tagOpen) {
            callback?.invoke()
        }
    }
}
