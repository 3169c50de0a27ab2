/*
 * Observable state for one shop image while it is edited: its path, uri, parent id, full path and
 * description. The replace and delete click handlers run whatever lambdas a caller assigned to
 * replaceFun and deleteFun.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR

class EditGoodsImageShopModel : BaseObservable() {
    @get:Bindable
    var edit: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.edit)
        }
    /**
     * Both lambdas default to no-ops, so a click before assignment does nothing.
     */
    var replaceFun = {}
    var deleteFun = {}
    var path: String = ""
    var uri:String = ""
    var parentId = -1

    @get:Bindable
    var fullPath: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.fullPath)
        }

    @get:Bindable
    var describe: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.describe)
        }

    fun replace(view:View){
        replaceFun()
    }

    fun delete(view:View){
        deleteFun()
    }
}
