/*
 * Builds an order-cancel prompt for the payment screen; confirming calls exitOrder with true.
 */
package com.alveno.business.ui.activity

import com.alveno.business.ui.dialog.PromptDialog

internal class CloseDialogPrompt(private val activity: PaymentActivity) : () -> PromptDialog {
	override fun invoke(): PromptDialog {
		return PromptDialog(activity, PromptDialog.ORDER_CANCEL, onConfirm = { activity.exitOrder(true) }) // 直接返回对象
	}
}
