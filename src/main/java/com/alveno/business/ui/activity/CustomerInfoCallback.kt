/*
 * On success, copies the response's JSON data into the activity's model; when the data is null,
 * the model is left unchanged.
 */
package com.alveno.business.ui.activity

import com.alibaba.fastjson.JSONObject
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class CustomerInfoCallback(val activity: EditCustomerActivity) : (RequestCallback<Response<JSONObject>>) -> Unit {
    override fun invoke(callback: RequestCallback<Response<JSONObject>>) {
        callback.onSuccess {
            it.data?.let { json ->
                activity.model.copyResult(json)
            }
        }
    }
}
