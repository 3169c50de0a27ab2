/*
 * Shows a non-cancellable loading indicator shared by overlapping requests. Calls to show and
 * dismiss are counted, so the dialog appears on the first show and closes only once every show has
 * a matching dismiss; for example, two shows followed by one dismiss leave it visible.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.alveno.business.R

class LoadingDialog(context: Context?) : Dialog(context!!, R.style.LoadingDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    private var apiCount=0

    override fun show() {
        if (apiCount==0){
            super.show()
        }
        apiCount++
    }

    override fun dismiss() {
        apiCount--
        if (apiCount==0){
            try {
                if (isShowing){
                    super.dismiss()
                }
            }catch (_:Exception){
            }
        }
    }
}
