/*
 * Handles the response to uploading a customer's tags, the step UploadFlowLambda starts once the
 * customer is saved. For a new customer, success either returns to the order flow or opens the
 * customer's details. For an existing one, it toasts a save, reopens the face list first when
 * isFace is set, and closes. Failures show the server message.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mStartActivityClearTop
import com.alveno.business.config.toast
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.RowsModel
import com.alveno.business.net.RequestCallback

internal class UploadTagLambda(
        private val activity: EditCustomerActivity,
        private val customerId: String,
        private val isAdd: Boolean
) : (RequestCallback<Response<RowsModel<Any>>>) -> Unit {
    override fun invoke(p1: RequestCallback<Response<RowsModel<Any>>>) {
        p1.onSuccess {
            // A new customer with a failed state drops to the else branch, where state is checked
            // again and the server message is shown.
            if (isAdd && it.state == 1) {
                if (activity.isMakeOrder) {
                    activity.backToMakeOrder(customerId)
                } else {
                    p1.toastSuccess("新增会员成功！")
                    // Plain mStartActivity here, unlike the clear-top start used for the face list
                    // and in UploadFlowLambda.
                    activity.mStartActivity(CustomerDetailsActivity::class.java,
                            "youshu.customer.id" to customerId,
                            "fromEdit" to true)
                    activity.finish()
                }
            } else {
                if (it.state == 1) {
                    p1.toast("保存成功")
                    if (activity.isFace) {
                        activity.mStartActivityClearTop(FaceListActivity::class.java)
                    }
                    activity.finish()
                } else {
                    p1.toast(it.msg)
                }
            }
        }
    }
}
