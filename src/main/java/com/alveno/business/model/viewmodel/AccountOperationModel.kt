/*
 * Holds the state of a screen that tops up or deducts a member account balance. Each setter
 * notifies every bindable that depends on it, so showGrid and canConfirm, which are computed on
 * each read, refresh when type, isAdd or input change. The fields marked ParamsName carry request
 * key names for their values.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.config.ParamsName
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.Account

/**
 * 操作会员账户Model(包含充值和扣减)
 */
class AccountOperationModel : CallBackModel() {

    var phone: String = ""
    var type: String = "储值"
        /**
         * Changing type re-evaluates showGrid and canConfirm, and canConfirm depends on type
         * through showGrid.
         */
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.canConfirm)
            notifyPropertyChanged(BR.showGrid)
            notifyPropertyChanged(BR.type)
        }
    var isAdd: Boolean = true
        @Bindable
        set(value) {
            field = value
            // Keeps label in step with the chosen direction, top-up or deduction.
            label = if (field) "充值"
            else "扣除"
            notifyPropertyChanged(BR.isAdd)
            notifyPropertyChanged(BR.canConfirm)
            notifyPropertyChanged(BR.showGrid)
        }

    @field:ParamsName("id")
    var customerId: String = ""

    @field:ParamsName("accountType")
    var accounttype: String = ""

    @field:ParamsName("amount")
    var input: String = ""
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.canConfirm)
            notifyPropertyChanged(BR.input)
        }

    /**
     * 是否可以使用免储功能
     */
    var storeMinus: Boolean = false
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeMinus)
        }
    var label: String = "充值"
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.label)
        }

    @field:ParamsName("remark")
    var remark: String = ""
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.remark)
        }

    /**
     * 显示储值方式
     */
    var showGrid: Boolean = true
        /**
         * Computed on each read: this is true only when adding with the stored-value type.
         */
        @Bindable
        get() = isAdd && type == "储值"

    /**
     * 是否可以激活确认按键
     */
    var canConfirm: Boolean = true
        /**
         * True when the grid is shown or an amount has been typed. For example, deducting with
         * empty input gives false.
         */
        @Bindable
        get() = (showGrid || input.isNotEmpty())

    var account : Account? = null
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.account)
            // The free-stored-value flag can apply only to a deduction, and a null account gives
            // false. isAdd is read only here, so set it before account.
            storeMinus = (!isAdd) && account?.isfreestorevalueaccountactive ?: false
        }

    /**
     * 会员卡密验证
     */
    var verify: Boolean = false
        @Bindable
        set(value) {
            field = value
            notifyPropertyChanged(BR.verify)
        }

}
