/*
 * Handles clicks on the stick button: calls the activity's stickTag, then dismisses the dialog.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel

internal class StickTagClickListener(private val dialog: RxDialogSureCancel, private val owner: CompanyTagDialogFactory) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.activity.stickTag()
        dialog.dismiss()
    }
}
