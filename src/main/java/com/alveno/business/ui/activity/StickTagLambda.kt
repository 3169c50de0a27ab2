/*
 * Configures a callback for a tag pin request: state 1 toasts success and has the activity refresh
 * tags for customerId, and any other state toasts failure.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.RowsModel
import com.alveno.business.net.RequestCallback

internal class StickTagLambda(private val customerId: String,
                                     private val activity: EditCustomerActivity)
    : (RequestCallback<Response<RowsModel<Any>>>) -> Unit {
    override fun invoke(p1: RequestCallback<Response<RowsModel<Any>>>) {
        p1.onSuccess {
            // Only state 1 counts as success; a delivered response with another state is handled
            // here, apart from the onError path.
            if (it.state == 1) {
                p1.toast("操作成功")
                activity.notifyTag(customerId)
            } else {
                p1.toast("操作失败")
            }
        }
        // Errors go to StickTagErrorHandler, which wraps this same callback.
        p1.onError(StickTagErrorHandler(p1))
    }
}
