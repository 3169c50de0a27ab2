/*
 * Handles a change to a guide row's percent. The first row may trigger a guide reset. An
 * allocation that fails validation loses the percent's last character, and realPrice is recomputed
 * from the shortened value. When money editing is off, realPrice always follows the percent.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.safeToFloat
import com.alveno.business.model.itemmodel.ItemGuide

internal class GuideResetAction(
    private val index: Int,
    private val item: ItemGuide,
    private val binder: GuideCallbackBinder
) : () -> Unit {
    override fun invoke() {
        val act = binder.factory.activity
        // Only the first row, with an empty percent and no reset done yet, calls resetGuidePP.
        if (index == 0 && item.percent.isEmpty() && !act.resetGuide) {
            act.resetGuidePP()
        }
        if (!act.validateGuidePercent()) {
            item.percent =
                item.percent.substring(0, item.percent.length - 1)
            item.realPrice = item.percent.removeSuffix("%")
                .safeToFloat() / 100 * act.model.finalPrice.safeToFloat()
        }
        if (!act.model.moneyEdit) {
            // For example, percent "30%" with finalPrice "150" gives 30 / 100 * 150 = 45.
            item.realPrice = item.percent.removeSuffix("%")
                .safeToFloat() / 100 * act.model.finalPrice.safeToFloat()
        }
    }
}
