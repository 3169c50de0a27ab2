package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button

import com.alveno.business.R
import com.alveno.business.config.toastDebug
import com.alveno.business.utils.DialogUtils

/**
 * Offers three buttons, but only cancel closes the dialog. The other two show a debug toast and
 * leave it open.
 */
class LogisticsInfoDialog(context:Context):Dialog(context,R.style.radius_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logistics_info)
        DialogUtils.initDialogWidthAndHeight(window, 0.8f, 0.4f)

        findViewById<Button>(R.id.input_btn).setOnClickListener {
            toastDebug(this,"输入物流")
        }

        findViewById<Button>(R.id.no_need_btn).setOnClickListener {
            toastDebug(this,"无需物流")
        }

        findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

    }
}
