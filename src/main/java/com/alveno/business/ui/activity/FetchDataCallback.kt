/*
 * On success, stores the edit and required configs from the response in the activity model.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.EditConfigBean
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class FetchDataCallback(val activity: EditCustomerActivity) : (RequestCallback<Response<EditConfigBean>>) -> Unit {
    override fun invoke(callback: RequestCallback<Response<EditConfigBean>>) {
        callback.onSuccess {
            // In add mode, a fresh EditableBean replaces the server's editConfig; otherwise null
            // data leaves editConfig null.
            activity.model.editConfig = if (activity.isAdd) EditConfigBean.EditableBean() else it.data?.editConfig
            activity.model.requiredConfig = it.data?.requiredConfig
        }
    }
}
