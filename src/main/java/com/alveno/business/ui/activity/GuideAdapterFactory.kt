/*
 * Builds the guide-row adapter, starting with one row from defaultGuide. GuideCallbackBinder is
 * passed to the adapter; given the row list, it attaches the per-row handlers, which reach the
 * activity through this factory.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.model.itemmodel.ItemGuide

internal class GuideAdapterFactory(val activity: CashRegisterActivity) : () -> CommonAdapter<ItemGuide> {
    override fun invoke(): CommonAdapter<ItemGuide> {
        return CommonAdapter(activity,
            R.layout.item_guide_percent_layout,
            arrayListOf(activity.defaultGuide()),
            GuideCallbackBinder(this))
    }
}

/**
 * Invokes a new factory at once, so each call builds a new adapter.
 */
internal fun createGuideAdapter(activity: CashRegisterActivity) = GuideAdapterFactory(activity)()
