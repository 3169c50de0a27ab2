/*
 * Checks the scan length typed into the barcode dialog and applies it to the order model and to
 * addScanLength.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.safeToInt
import com.alveno.business.config.toastError
import com.alveno.business.utils.addScanLength

internal class BarcodeLengthHandler(private val factory: BarcodeDialogFactory) : (String) -> Unit {
    override fun invoke(it: String) {
        // For example "2" shows an error toast and the dialog stays open, while "5" is stored and
        // the dialog closes.
        if (it.safeToInt() < 3) {
            toastError(factory.activity, "识别位数不能小于3位")
        } else {
            factory.activity.model.scanLength = it.safeToInt()
            addScanLength(it.safeToInt())
            factory.activity.barcodeDialog.dismiss()
        }
    }
}
