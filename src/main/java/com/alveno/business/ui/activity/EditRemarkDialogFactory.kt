/*
 * Creates a remark input dialog; each submitted text is sent to updateRemark along with the
 * model's customer id.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toastSuccess
import com.alveno.business.net.Params
import com.alveno.business.ui.dialog.InputDialog

internal class EditRemarkDialogFactory(val activity: EditCustomerActivity) : () -> InputDialog {
    override fun invoke(): InputDialog {
        return InputDialog(activity, InputDialog.REMARK_CUST) { remark ->
            activity.api.updateRemark(Params.companyParams.apply {
                this["customerId"] = activity.model.customerid
                this["remark"] = remark
            }).enqueue(activity.getCallback {
                onSuccess {
                    // The model is set only on success, so a failed request keeps the old remark.
                    activity.model.remark = remark
                    toastSuccess("添加成功")
                }
            })
        }
    }

}
