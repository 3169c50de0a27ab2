/*
 * Asks for a phone number. Confirm passes the input to the callback and closes the dialog only
 * when isTel accepts it. Otherwise an error toast appears and the dialog stays open so the user
 * can try again. Cancel closes the dialog without calling the callback.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.config.isTel
import com.alveno.business.config.toastError
import com.alveno.business.utils.DialogUtils

/**
 * The callback is set at construction, so every confirm press with a valid number reaches the same
 * function.
 */
class FastOrderCustDialog(private val function: (String) -> Unit,context: Context):Dialog(context,R.style.radius_dialog_style) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fast_order_cust)
        window.apply{
            DialogUtils.initDialogWidth(this,0.8f)
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            findViewById<EditText>(R.id.input).text.toString().apply {
                if (isTel(this)) {
                    function(this)
                    dismiss()
                }else{
                    toastError(this@FastOrderCustDialog,"请输入正确的手机号")
                }
            }
        }
    }
}
