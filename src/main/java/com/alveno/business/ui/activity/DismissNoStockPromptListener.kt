/*
 * Closes the no-stock removal prompt when the user declines, so the goods line stays listed.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel

internal class DismissNoStockPromptListener(private val cancel: RxDialogSureCancel) : View.OnClickListener {
    override fun onClick(v: View?) {
        cancel.dismiss()
    }
}
