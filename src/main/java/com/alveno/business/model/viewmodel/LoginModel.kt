/*
 * Backs the login form: it keeps the user name, company code and password bound to the view. It
 * exposes a computed valid flag that is re-announced whenever any of the three changes. initData
 * pre-fills the fields from the stored login parameters.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.ParamsName
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.getLoginParams

class LoginModel : ApiModel() {

    @Bindable
    @ParamsName(name = "loginName")
    var loginName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginName)
            // valid has no stored state of its own, so each input setter must notify it or the
            // bound state would go stale.
            notifyPropertyChanged(BR.valid)
        }

    @Bindable
    @ParamsName(name = "companyCode")
    var companyCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.companyCode)
            notifyPropertyChanged(BR.valid)
        }

    @Bindable
    @ParamsName(name = "password")
    var password = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
            notifyPropertyChanged(BR.valid)
        }

    @ParamsName(name = "regId")
    private val regId = ""

    @Bindable
    var valid: Boolean = false
        get() = companyCode.isNotEmpty() && password.isNotEmpty() && loginName.isNotEmpty()

    fun initData() {
        // getLoginParams is called once per field; a missing map or key yields an empty string.
        loginName = (getLoginParams()?.get("loginName") ?: "").toString()
        companyCode = (getLoginParams()?.get("companyCode") ?: "").toString()
        // The stored password is encrypted; one that does not decrypt is shown as it is.
        password = AESOperator.decryptPrice((getLoginParams()?.get("password") ?: "").toString())
    }

}
