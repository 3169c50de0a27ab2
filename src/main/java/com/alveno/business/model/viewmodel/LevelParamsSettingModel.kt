/*
 * Tracks whether two settings sections are in edit mode. Each toggle flips its flag, which
 * notifies bindings, and then calls its own callback.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.model.CallBackModel

class LevelParamsSettingModel: CallBackModel(){
    @Bindable
    var vipEdit = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.vipEdit)
        }
    @Bindable
    var saleEdit = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.saleEdit)
        }

    fun vipToggle(view: View){
        vipEdit = !vipEdit
        // vipToggle uses callback and saleToggle uses callback2. A null callback is skipped.
        callback?.callback()
    }

    fun saleToggle(view: View){
        saleEdit = !saleEdit
        callback2?.callback()
    }
}
