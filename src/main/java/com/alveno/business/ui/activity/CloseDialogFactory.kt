/*
 * Builds the order-cancel PromptDialog for a CashRegisterActivity and wires CloseDialogConfirm as
 * its confirm action, which reaches the activity through this factory.
 */
package com.alveno.business.ui.activity

import com.alveno.business.ui.dialog.PromptDialog

internal class CloseDialogFactory(val activity: CashRegisterActivity) : () -> PromptDialog {
    override fun invoke(): PromptDialog {
        return PromptDialog(activity, PromptDialog.ORDER_CANCEL, onConfirm = CloseDialogConfirm(this))
    }
}

/**
 * Invokes a new factory at once, so each call returns a fresh dialog.
 */
internal fun createCloseDialog(activity: CashRegisterActivity) = CloseDialogFactory(activity)()
