/*
 * Binds one account flow record to a list row. Numeric-string codes for account type and flow type
 * become a label, an icon and a red-text flag, worked out again on every getter call. Reading the
 * label also notifies the bound isStore property, and isStore is itself derived from that label.
 */
package com.alveno.business.model.bean

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.ParamsName
import com.alveno.business.config.isNumeric
import com.alveno.business.config.safeToInt
import com.alveno.business.model.viewmodel.ApiModel
import com.alveno.business.ui.activity.CustomerBillActivity

class CustomerBillItem : ApiModel() {
    @Bindable private var isStore = false
    private var textRed = false
    @ParamsName(name = "accountType")var accounttype = ""//账户类型
    var flowtype = ""//流水类型
    @ParamsName(name = "amount")var amount = ""//流水金额
    @ParamsName(name = "topDate") var createdate = ""//创建时间
    var month = ""
    var year = ""
    var belongstore = "--"//所属门店
    val accountTypes = arrayListOf<String>("", "储值","积分","储值赠送")
    val flowTypes = arrayOf("", "充值", "赠送", "转入", "转出", "消费", "扣除", "批量充值", "批量扣除", "退款", "批量赠送", "佣金提现", "活动赠送")
    private var contentText = ""
    private var iconRes = -1

    fun setContentText(contentText: String) {
        this.contentText = contentText
    }

    fun getContentText(): String {
        notifyPropertyChanged(BR.isStore)
        // accounttype indexes the four-entry accountTypes and flowtype the thirteen-entry
        // flowTypes. For example, "1" and "5" give "储值 - (消费)", and any non-numeric code gives " -
        // ".
        return if (isNumeric(flowtype) && isNumeric(accounttype))
            accountTypes[safeToInt(accounttype)] + " - (" + flowTypes[safeToInt(flowtype)] + ")"
        else
            " - "
    }


    fun setTextRed(textRed: Boolean) {
        this.textRed = textRed
    }

    fun getTextRed(): Boolean {
        // Only an amount that isNumeric accepts and that parses below zero gives true. For
        // example, "-20.5" gives true, while "20" and "" give false.
        return isNumeric(amount) && java.lang.Float.parseFloat(amount) < 0
    }

    fun setIconRes(iconRes: Int) {
        this.iconRes = iconRes
    }

    fun getIconRes(): Int {
        // An empty or unknown code falls back to the same icon as "1".
        return when(accounttype){
            "1"-> R.drawable.icon_customer_bill_store
            "2"-> R.drawable.icon_customer_bill_integration
            "3"-> R.drawable.icon_customer_bill_store_present
            else-> R.drawable.icon_customer_bill_store
        }

    }

    fun setStore(store: Boolean) {
        isStore = store
    }

    fun isStore(): Boolean {
        // The text matches both flow type 1 (充值) and flow type 7 (批量充值), and it notifies
        // BR.isStore through getContentText.
        return getContentText().contains("充值")
    }

    /**
     * Does nothing unless the view's context is a CustomerBillActivity.
     */
    fun print(v: View) {
        (v.context as? CustomerBillActivity)?.print(this)
    }
}
