/*
 * Bindable boolean flag. Its onClick toggles the value, so a layout can bind a view's click
 * straight to flipping the checked state.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR

class BooleanModel(checked:Boolean=false) : BaseObservable(){
    @get:Bindable
    var checked=checked
    set(value) {
        field=value
        notifyPropertyChanged(BR.checked)
    }

    fun onClick(view: View){
        checked=!checked
    }

}
