/*
 * Bindable payment-method option whose type code picks an icon and a label, with refund wording
 * when isReturn is set. The checked and amount setters drive each other. Entering an amount checks
 * the option, and clearing it unchecks it. Checking an option that has no amount fires callback,
 * and unchecking it clears the amount. Changes to the amount are also passed on through callback3.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.safeToFloat
import com.alveno.business.model.CallBackModel

class ItemPayType(val type: Int, val isReturn: Boolean = false) : CallBackModel() {

    companion object {
        /**
         * Type code for card payment, used as a branch in init.
         */
        const val account = 6
    }

    var icon = -1
    var label = ""

    @get:Bindable
    var checked = false
        set(value) {
            field = value
            if (value) {
                // Checking with no amount fires callback. Because amount's setter only sets
                // checked when an amount is present, the two setters don't loop.
                if (amount.isEmpty()) callback?.callback()
            } else {
                // The isNotEmpty guard stops the amount setter from running again once amount is
                // already empty.
                if (amount.isNotEmpty()) amount = ""
            }
            notifyPropertyChanged(BR.checked)
        }

    @get:Bindable
    var clickable = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.clickable)
        }

    @get:Bindable
    var amount = ""
        set(value) {
            field = value
            checked = amount.isNotEmpty()
            callback3?.callback(value)
            notifyPropertyChanged(BR.amount)
        }

    fun getPrice():Float{
        return amount.removePrefix("￥").safeToFloat()
    }

    fun getPriceInt():Int{
        // toInt drops the fraction and does not round.
        return getPrice().toInt()
    }

    init {
        when (type) {
            1 -> {
                icon = R.drawable.bg_paytype_store
                label = if (isReturn) "储值退款" else "储值支付"
            }
            2 -> {
                icon = R.drawable.bg_paytype_gift
                label = if (isReturn) "储赠退款" else "储赠支付"
            }
            3 -> {
                icon = R.drawable.bg_paytype_wechat
                label = if (isReturn) "微信退款" else "微信支付"
            }
            4 -> {
                icon = R.drawable.bg_paytype_ali
                label = if (isReturn) "支付宝退款" else "支付宝支付"
            }
            5 -> {
                icon = R.drawable.bg_paytype_cash
                label = if (isReturn) "现金退款" else "现金支付"
            }
            account -> {
                icon = R.drawable.bg_paytype_card
                label = if (isReturn) "刷卡退款" else "刷卡支付"
            }
            else -> {
                icon = R.drawable.bg_paytype_store
                label = if (isReturn) "未知退款" else "未知支付"
            }
        }
    }
}
