/*
 * Closes the no-stock prompt when the user chooses to continue, leaving the goods line in the
 * order.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel

internal class DismissContinuePromptListener(private val cancel: RxDialogSureCancel) : View.OnClickListener {
    override fun onClick(v: View?) {
        cancel.dismiss()
    }
}
