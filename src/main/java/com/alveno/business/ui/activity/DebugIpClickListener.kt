/*
 * Opens an InputDialog in MODIFY_BASE_URL mode when the bound view is clicked and passes the text
 * the dialog hands back to saveDebugIP.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.utils.saveDebugIP

internal class DebugIpClickListener(private val activity: LoginActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        InputDialog(activity, InputDialog.MODIFY_BASE_URL) {
                saveDebugIP(it)
        }.show()
    }
}
