/*
 * Builds the points-input DoubleInputDialog for the activity, with PointDiscountInputHandler
 * taking the entered values through this factory.
 */
package com.alveno.business.ui.activity

import com.alveno.business.ui.dialog.DoubleInputDialog

internal class PointDiscountDialogFactory(val activity: CashRegisterActivity) : () -> DoubleInputDialog {
    override fun invoke(): DoubleInputDialog {
        return DoubleInputDialog(activity, DoubleInputDialog.POINTS, PointDiscountInputHandler(this))
    }
}

/**
 * Invokes a new factory at once, so each call yields a new dialog.
 */
internal fun createPointDiscountDialog(activity: CashRegisterActivity) = PointDiscountDialogFactory(activity)()
