package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR
import com.alveno.business.callback.Callback

class FaceCustomerDetailsModel : BaseObservable() {

    @Bindable
    var tagOpen = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.tagOpen)
        }

    private var callback: Callback? = null

    /**
     * Each call replaces the callback set before it.
     */
    fun setCallback(action: () -> Unit) {
        callback = object : Callback {
            override fun callback() {
                action()
            }
        }
    }

    fun onOpenClick(view: View) {
        // The callback runs only when the section opens, not when it collapses. The toggle still
        // happens with no callback set.
        tagOpen = !tagOpen
        if (tagOpen) {
            callback?.callback()
        }
    }
}
