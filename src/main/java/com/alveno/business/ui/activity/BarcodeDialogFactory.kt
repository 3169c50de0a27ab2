/*
 * Builds the barcode input dialog for the order screen and routes the entered text to
 * BarcodeLengthHandler.
 */
package com.alveno.business.ui.activity

import com.alveno.business.ui.dialog.InputDialog

internal class BarcodeDialogFactory(internal val activity: MakeOrderActivity) : () -> InputDialog {
    override fun invoke(): InputDialog = InputDialog(
        activity,
        InputDialog.BARCODE,
        false,
        BarcodeLengthHandler(this)
    )
}
