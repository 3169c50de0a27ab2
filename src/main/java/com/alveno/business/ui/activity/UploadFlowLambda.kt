/*
 * Handles the response to saving a customer. On state 1, an activity that already has a customerId
 * goes on to upload tags, passing isAdd along. Otherwise it toasts success, opens
 * CustomerDetailsActivity for this object's customerId with clear-top, and closes. Any other state
 * shows the server message.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.mStartActivityClearTop
import com.alveno.business.config.toast
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class UploadFlowLambda(private val activity: EditCustomerActivity,
                               private val isAdd: Boolean,
                               private val customerId: String) : (RequestCallback<Response<Any>>) -> Unit {
    override fun invoke(p1: RequestCallback<Response<Any>>) {
        p1.onSuccess {
            if (it.state == 1) {
                // An existing customer goes on to upload its tags; a new one opens its details
                val existingId = activity.customerId
                // The branch rests on the activity's customerId, not the constructor's; the
                // constructor value is only sent to the details screen.
                if (existingId != null) {
                    activity.uploadTag(existingId, isAdd)
                } else {
                    p1.toast("添加成功")
                    activity.mStartActivityClearTop(CustomerDetailsActivity::class.java,
                            "youshu.customer.id" to customerId,
                            "fromEdit" to true)
                    activity.finish()
                }
            } else {
                p1.toast(it.msg)
            }
        }
    }
}
