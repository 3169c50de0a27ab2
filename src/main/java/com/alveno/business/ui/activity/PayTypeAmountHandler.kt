package com.alveno.business.ui.activity

import com.alveno.business.config.safeToDouble
import com.alveno.business.config.to_2f
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.ItemPayType

internal class PayTypeAmountHandler(
    private val item: ItemPayType,
    private val list: ArrayList<ItemPayType>,
    private val factory: PayTypeListAdapterFactory
) : (String) -> Unit {
    override fun invoke(amount: String) {
        // The comparison uses the number without the currency sign, but trimming acts on the raw
        // text.
        val num = amount.removePrefix("￥")
        // An amount above the remaining total, rounded to the cent, loses its last character, and
        // countLeft runs either way.
        if (num.safeToDouble() > factory.activity.countRealLeft(num).to_2f().safeToDouble()) {
            item.amount = amount.substring(0, amount.length - 1)
            list.toastInfo("分配价格超过订单价格")
        }
        factory.activity.countLeft()
    }
}
