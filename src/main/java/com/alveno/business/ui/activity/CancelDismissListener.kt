/*
 * Click handler that only dismisses the given sure/cancel dialog, doing nothing else.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel

class CancelDismissListener(private val cancel: RxDialogSureCancel) : View.OnClickListener {
    override fun onClick(v: View) {
        cancel.dismiss()
    }
}
