/*
 * Creates a flow input dialog; each submitted text becomes a new ItemFlowModel that is appended to
 * flowData, and then notifyFlow is called.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.ui.dialog.InputDialog

internal class FlowDialogFactory(val activity: EditCustomerActivity) : () -> InputDialog {
    override fun invoke(): InputDialog {
        return InputDialog(activity, InputDialog.FLOW) {
            val model = ItemFlowModel()
            model.content = it
            activity.flowData.add(model)
            activity.notifyFlow()
        }
    }
}
