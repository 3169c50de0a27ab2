/*
 * Confirm action for the order-cancel prompt: calls toMain on the factory's activity.
 */
package com.alveno.business.ui.activity

internal class CloseDialogConfirm(private val factory: CloseDialogFactory) : () -> Unit {
    override fun invoke() {
        factory.activity.toMain()
    }
}
