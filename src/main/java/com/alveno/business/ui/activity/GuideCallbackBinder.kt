/*
 * Gives each guide row two handlers that know its index: GuideResetAction as callback2 and
 * GuidePercentHandler as callback3. A null list is skipped.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.itemmodel.ItemGuide

internal class GuideCallbackBinder(val factory: GuideAdapterFactory) : (List<ItemGuide>?) -> Unit {
    override fun invoke(list: List<ItemGuide>?) {
        list?.forEachIndexed { index, itemGuide ->
            itemGuide.callback2 = GuideResetAction(index, itemGuide, this)
            itemGuide.callback3 = GuidePercentHandler(index, itemGuide, this)
        }
    }
}
