/*
 * Dialog at 80% of window width that asks for an account and a password. Confirm checks that both
 * are non-empty before passing them to onConfirm and closing, and the default onConfirm does
 * nothing.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.alveno.business.R
import com.alveno.business.config.toastInfo
import com.alveno.business.utils.DialogUtils
import kotlinx.android.synthetic.main.dialog_bind_printer.*

class BindPrinterDialog(
        context: Context,
        val onConfirm: (account:String,password:String) -> Unit = {_,_ ->}) : Dialog(context, R.style.radius_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_bind_printer)

        DialogUtils.initDialogWidth(window, 0.8F)

        cancel.setOnClickListener { dismiss() }
        confirm.setOnClickListener {
            // The account is checked before the password. On a blank field the dialog shows a
            // toast and stays open, and onConfirm is not called.
            if(account.text.isNullOrEmpty()){
                toastInfo("请输入账号！")
                return@setOnClickListener
            }
            if(password.text.isNullOrEmpty()){
                toastInfo("请输入密码！")
                return@setOnClickListener
            }
            // This is reached only when both fields hold text, and the dialog closes right after
            // the callback.
            onConfirm(account.text.toString(),password.text.toString())
            dismiss()
        }
    }

}
