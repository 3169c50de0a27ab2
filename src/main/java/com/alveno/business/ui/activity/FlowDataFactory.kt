/*
 * Returns a new, empty mutable list on every call.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.itemmodel.ItemFlowModel

internal object FlowDataFactory:() -> ArrayList<ItemFlowModel> {

    override fun invoke(): ArrayList<ItemFlowModel> {
        return ArrayList()
    }
}
