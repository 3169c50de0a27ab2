/*
 * A generic selectable item: title, color, name and id are plain fields, and only checked notifies
 * bound views when it changes.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

class CommonModel(var title:String="") : BaseObservable() {
    var color:Int=0
    var name:String=""
    var id:Int=0
    @get:Bindable
    var checked:Boolean=false
        set(value) {
            field=value
            notifyPropertyChanged(BR.checked)
        }
}
