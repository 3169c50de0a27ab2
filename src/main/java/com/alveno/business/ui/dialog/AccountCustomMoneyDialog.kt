/*
 * Dialog at 80% of window width that collects a stored amount and an optional free amount. Confirm
 * passes both field texts as they are, possibly empty, to confirmFun and closes. Cancel calls
 * dismissFun before closing, and confirm never calls dismissFun.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.alveno.business.R
import com.alveno.business.utils.DialogUtils
import kotlinx.android.synthetic.main.dialog_account_custom_money.*

class AccountCustomMoneyDialog(
        context: Context,
        private val confirmFun: (alt:String,free:String) -> Unit,
        private val dismissFun:() -> Unit) : Dialog(context, R.style.radius_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_account_custom_money)

        DialogUtils.initDialogWidth(window, 0.8F)

        // The free field is editable only while the toggle is checked. Turning the toggle off
        // clears only the hint, not the text, so earlier input is still passed on confirm.
        toggle.setOnCheckedChangeListener{ _, isChecked ->
            free_store.isEnabled = isChecked
            if(isChecked){
                free_store.hint = "输入赠送金额"
            }else{
                free_store.hint = ""
            }
        }
        cancel.setOnClickListener { dismissFun();dismiss()}
        confirm.setOnClickListener {
            confirmFun(store.text.toString(),free_store.text.toString())
            dismiss()
        }
    }

}
