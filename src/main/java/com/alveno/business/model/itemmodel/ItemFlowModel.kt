/*
 * Holds one follow-up record for a bindable list, filling in the date, name and creator when the
 * server leaves them empty. delete only forwards to the callback inherited from CallBackModel.
 */
package com.alveno.business.model.itemmodel

import android.annotation.SuppressLint
import android.databinding.Bindable
import android.view.View

import com.google.gson.annotations.SerializedName
import com.alveno.business.BR
import com.alveno.business.config.isLong
import com.alveno.business.model.CallBackModel
import com.alveno.business.utils.getGuider

import java.text.SimpleDateFormat
import java.util.Date

class ItemFlowModel : CallBackModel() {

    var id: String = ""
    var name: String = ""
        get() = if (field.length == 0) getGuider() else field
    var creator: String = ""
        get() = if (field.length == 0) create_name else field
    @SerializedName("create_date")
    var date: String = ""
        @SuppressLint("SimpleDateFormat")
        get() = if (field.length==0) SimpleDateFormat("yyyy-MM-dd").format(Date()) else if(field.isLong()) createDate else field.split(" ")[0]
    @get:Bindable
    @SerializedName("followcontent")
    var content: String = ""
        set(content) {
            field = content
            notifyPropertyChanged(BR.content)
        }
    var create_name: String = ""
    @SerializedName("createdate")
    @SuppressLint("SimpleDateFormat")
    var createDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        get() = field.split(" ")[0]

    fun delete(v: View) {
        callback?.callback()
    }

}
