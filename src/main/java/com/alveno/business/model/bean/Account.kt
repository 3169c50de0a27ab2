/*
 * Holds a customer record as a data-binding observable: sex notifies bound views on change, name
 * and phone are transformed when read, and headimg mirrors non-empty values into headImg. isEmpty
 * compares every field, through its getter, with a new Account.
 */
package com.alveno.business.model.bean

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.formatToTel

open class Account : BaseObservable() {
    var account: Balance? = null
    var isfreestorevalueaccountactive: Boolean = false

    @Bindable
    var sex: Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.sex)
    }

    var id = ""

    // An empty name is shown as "--"
    @Bindable
    var name: String? = ""
    get() = if (field.isNullOrEmpty()) "--" else field
    set(value) {
        // Null is stored as an empty string, which the getter then reads back as "--".
        field = value ?: ""
    }

    var phone: String? = ""
    get() = field?.formatToTel()
    set(value) {
        field = value
    }
    @Bindable
    var headImg = ""

    var birthday = ""

    var discount = ""

    var customerid  = ""

    @Bindable
    var custlevel  = ""

    // A non-empty value is copied to headImg as well
    var headimg  = ""
    set(value) {
        field = value
        // An empty value leaves the previous headImg unchanged.
        if (value.length > 0) {
            headImg = value
        }
    }

    fun isEmpty():Boolean{
        val empty = Account()
        // A name of null, "" or "--" always reads as "--" and matches the default, while any
        // non-null account fails the check.
        return account == empty.account && isfreestorevalueaccountactive == empty.isfreestorevalueaccountactive &&
                sex == empty.sex && id == empty.id && name == empty.name && phone == empty.phone &&
                headImg == empty.headImg && birthday == empty.birthday && discount == empty.discount &&
                customerid == empty.customerid && custlevel == empty.custlevel && headimg == empty.headimg
    }

    class Balance : BaseObservable() {
        var integral : Balance? = null
        var stored : Balance? = null
        var storedPresented : Balance? = null
        var accounttype = ""
        var id = ""
        var balance = ""//余额
        get() = if (field.length == 0)"0" else field
        var name = ""
    }
}
