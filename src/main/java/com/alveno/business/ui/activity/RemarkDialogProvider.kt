/*
 * Builds the remark input dialog for the payment screen. A confirmed remark is uploaded for the
 * current order and is copied into the activity's model once the upload succeeds.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.Response
import com.alveno.business.net.Params
import com.alveno.business.ui.dialog.InputDialog

internal class RemarkDialogProvider(
    private val activity: PaymentActivity
) : Function0<InputDialog> {
    override fun invoke(): InputDialog {
        return InputDialog(activity, InputDialog.REMARK) { remark ->
            activity.order?.id?.let {
                val api = activity.api
                val params = Params.getOrderParams(it)
                params["remark"] = remark
                api.uploadRemark(params).enqueue(activity.getCallback<Response<Any>> {
                    onSuccess {
                        // The model changes only on success, so a failed upload keeps the previous
                        // remark.
                        activity.model.hasRemark = true
                        activity.model.remark = remark
                    }
                })
            }
        }
    }
}
