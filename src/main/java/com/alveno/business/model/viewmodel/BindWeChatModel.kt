/*
 * Holds WeChat binding state and nickname for data binding. Each setter notifies its own property
 * so that bound views update.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

class BindWeChatModel : BaseObservable() {
    var binded = false
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.binded)
        }
    var nickname = ""
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.nickname)
        }
}
