/*
 * Sets up the callback for removing a tag, shows the outcome as a toast, and refreshes the
 * customer's tags on success.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.RowsModel
import com.alveno.business.net.RequestCallback

internal class RemoveTagCallback(private val customerId:String, private val activity: EditCustomerActivity) : (RequestCallback<Response<RowsModel<Any>>>) -> Unit {
    override fun invoke(it: RequestCallback<Response<RowsModel<Any>>>) {
        it.onSuccess { response ->
            if (response.state == 1) {
                toast(it, "操作成功")
                activity.notifyTag(customerId)
            } else
                toast(it, "操作失败")
        }
        // When the request fails, the error message is shown as a toast.
        it.onError { msg ->
            toast(it, msg)
        }
    }
}
