/*
 * Builds an item_flow adapter over the activity's flowData list, and binds each item's callback so
 * that it calls the activity's removeFlow for that item.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.model.itemmodel.ItemFlowModel

internal class FlowAdapterFactory(val activity: EditCustomerActivity) : () -> CustomAdapter<ItemFlowModel> {
    override fun invoke(): CustomAdapter<ItemFlowModel> {
        return CustomAdapter<ItemFlowModel>(activity, R.layout.item_flow, activity.flowData, { _, _, item ->
            item.callback = {
                activity.removeFlow(item)
            }
        })
    }
}
