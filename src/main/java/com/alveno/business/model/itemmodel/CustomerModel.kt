/*
 * Customer item model whose getters substitute fallbacks for missing values. Its more-button click
 * forwards to the callback inherited from CallBackModel.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR
import com.google.gson.annotations.SerializedName
import com.alveno.business.model.CallBackModel

class CustomerModel : CallBackModel() {
    var customerid = ""
    /**
     * Falls back to customerid when id is empty, so either key field yields an identifier.
     */
    var id = ""
        get() = if (field.isEmpty()) customerid else field
    var headimg = ""
    var head = ""
    var name: String? = ""
        get() = if (field == null || field!!.isEmpty()) {
            "未录入"
        } else {
            field
        }
    /**
     * Read from birthday_cust during serialization. An empty value reads as placeholder text.
     */
    @SerializedName("birthday_cust")
    var age = ""
    get() = if (field.isEmpty()) {
        "未录入"
    } else {
        field
    }
    var phone = ""

    /**
     * An empty phone_cust reads as phone.
     */
    var phone_cust=""
    get() = if (field.isEmpty()) {
        phone
    } else {
        field
    }
    var custlevel = ""

    var sysid=""

    var sex_cust = "0"
    /**
     * Reads true if the field was set true, or if sex_cust is "1" or "true". Any other sex_cust
     * value leaves it false.
     */
    var sex = false
    get() = field||sex_cust == "1"||sex_cust == "true"

    var wechat = "--"
    get() = if (field.isEmpty()) {
        "--"
    } else {
        field
    }
    var isShare=false

    @get:Bindable
    var checked = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.checked)
        }
    var openid:String?=null

    /**
     * Does nothing when no callback is set, because the call is null-safe.
     */
    fun onMoreClick(view: View) {
        callback?.callback()
    }
}
