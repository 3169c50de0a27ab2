package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

class BindWeChatModel : BaseObservable() {
    /**
     * Each setter notifies its own binding so the bound view refreshes.
     */
    var binded = false
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(17)
        }
    var nickname = ""
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(160)
        }
}
