/*
 * Holds data for a QR-code screen; only qrCodeBmp notifies bound views when set.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.graphics.Bitmap

import com.alveno.business.BR
import com.alveno.business.utils.getLoginInfo

class MyQrcodeModel : BaseObservable() {
    @Bindable
    var qrCodeBmp: Bitmap? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.qrCodeBmp)
        }
    var name = ""
    var roleName = ""
    var mobile = ""
    /**
     * Read once at construction; "--" if company or shortName is null.
     */
    var companyName: String = getLoginInfo().company?.shortName ?: "--"
}
