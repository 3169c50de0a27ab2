/*
 * Sets up the callback for deleting one flow entry, and removes that entry from the activity's
 * list only after the server confirms the deletion.
 */
package com.alveno.business.ui.activity

import com.google.gson.JsonObject
import com.alveno.business.config.toast
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.net.RequestCallback

internal class RemoveFlowCallback(private val activity: EditCustomerActivity, private val flow: ItemFlowModel) : (RequestCallback<Response<JsonObject>>) -> Unit {
    override fun invoke(it: RequestCallback<Response<JsonObject>>) {
        it.onSuccess { response ->
            val data = response.data
            if (data != null) {
                // Success requires a state field equal to 1 inside data. Null data does nothing,
                // and any other state shows the server message as a toast.
                if (data.has("state") && data["state"].asInt == 1) {
                    activity.flowData.remove(flow)
                    activity.notifyFlow()
                } else
                    toast(it, response.msg)
            }
        }
    }
}
