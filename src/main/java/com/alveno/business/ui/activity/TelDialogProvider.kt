/*
 * Creates a telephone-type InputDialog whose entered value is passed to activity.fetchCustomer.
 */
package com.alveno.business.ui.activity

import com.alveno.business.ui.dialog.InputDialog

class TelDialogProvider(private val activity: MakeOrderActivity) : () -> InputDialog {
    override fun invoke(): InputDialog = InputDialog(activity, InputDialog.TEL) {
        activity.fetchCustomer(it)
    }

}
