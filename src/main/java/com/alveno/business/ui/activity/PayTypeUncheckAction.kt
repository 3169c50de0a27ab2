/*
 * Unchecks every pay type except the one at index, and leaves that entry's own checked state
 * untouched.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.itemmodel.ItemPayType

internal class PayTypeUncheckAction(
    private val index: Int,
    private val list: ArrayList<ItemPayType>
) : () -> Unit {
    override fun invoke() {
        val filter = ArrayList<ItemPayType>()
        for (i in list) {
            // "!=" uses equals, so any entry equal to list[index] is also left as is. An
            // out-of-range index throws once the loop runs.
            if (i != list[index]) filter.add(i)
        }
        filter.forEach {
            it.checked = false
        }
    }
}

/**
 * Checking one pay type unchecks all the others.
 */
internal fun payTypeCallback(index: Int, list: ArrayList<ItemPayType>) = PayTypeUncheckAction(index, list)
