package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button

import com.alveno.business.R
import com.alveno.business.utils.DialogUtils

/**
 * Offers three buttons: input asks for the logistics number and passes it to sendOut, no-need
 * passes an empty number, cancel only closes the dialog.
 */
class LogisticsInfoDialog(context:Context, private val sendOut: (String) -> Unit):Dialog(context,R.style.radius_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_logistics_info)
        DialogUtils.initDialogWidthAndHeight(window, 0.8f, 0.4f)

        findViewById<Button>(R.id.input_btn).setOnClickListener {
            dismiss()
            InputDialog(context, InputDialog.LOGISTICS, function = sendOut).show()
        }

        findViewById<Button>(R.id.no_need_btn).setOnClickListener {
            dismiss()
            sendOut("")
        }

        findViewById<Button>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

    }
}
