/*
 * Reacts to an edit of a guide row's amount. If the allocation fails validation, it drops the
 * price's last character, shows a toast and stops. Otherwise it recomputes the row's percent when
 * money editing is on and refreshes the remaining total through countLeft.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.safeToFloat
import com.alveno.business.config.to_2f
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.ItemGuide

internal class GuidePercentHandler(
    private val index: Int,
    private val item: ItemGuide,
    private val binder: GuideCallbackBinder
) : (String) -> Unit {
    override fun invoke(amount: String) {
        val act = binder.factory.activity
        // Only the first row, with zero realPrice and no reset done yet, triggers resetGuidePP
        // before validation.
        if (index == 0 && item.realPrice == 0F && !act.resetGuide) {
            act.resetGuidePP()
        }
        amount.removePrefix("￥")
        if (!act.validateGuidePercent()) {
            // A price of length 0 or 1 becomes empty instead of being cut to length minus one.
            item.price =
                item.price.substring(0, if (item.price.length > 1) item.price.length - 1 else 0)
            act.toastInfo("分配价格超过订单价格")
            return
        }
        if (act.model.moneyEdit) {
            // With realPrice 25 and finalPrice "200", the ratio is 0.125 * 100 = 12.5 before to_2f
            // formatting and the "%" suffix.
            item.percent =
                ((item.realPrice / act.model.finalPrice.safeToFloat()) * 100).to_2f() + "%"
        }
        act.countLeft()
    }

}
