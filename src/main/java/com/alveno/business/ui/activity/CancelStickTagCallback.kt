/*
 * Handles the result of a tag request for one customer: it shows a toast and, on success, passes
 * the customer id to the activity's notifyTag.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.RowsModel
import com.alveno.business.net.RequestCallback

internal class CancelStickTagCallback(
    private val customerId: String,
    private val activity: EditCustomerActivity
) : (RequestCallback<Response<RowsModel<Any>>>) -> Unit {
    override fun invoke(callback: RequestCallback<Response<RowsModel<Any>>>) {
        callback.onSuccess {
            // Only state 1 counts as success; any other value, including 0, shows the failure
            // toast and skips notifyTag.
            if (it.state == 1) {
                callback.toast("操作成功")
                activity.notifyTag(customerId)
            } else {
                callback.toast("操作失败")
            }
        }
    }
}
