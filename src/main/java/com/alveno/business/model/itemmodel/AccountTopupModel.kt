/*
 * Observable top-up option for data binding; only isLast notifies the view, while the amount
 * fields are plain values.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

/**
 * @描述:充值数据
 */
class AccountTopupModel(isLast: Boolean = false) : BaseObservable() {

    @Bindable
    var isLast: Boolean = isLast
        set(last) {
            field = last
            // data binding id of "last"
            notifyPropertyChanged(BR.isLast)
        }

    var amount = "100"
    var send = "10"
    /**
     * Built once at construction from the initial value of send, so later changes to send do not
     * update this label.
     */
    var subLabel = "赠送" + send + "元"
}
