/*
 * Asks the user to confirm an SMS verification code for a customer, and leaves sending and
 * checking the code to an SmsOperation that the caller assigns. The fetch widget's request
 * callback calls fetch(), and confirm passes the typed code to verify(). If smsOperation is still
 * null, neither action does anything.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.Account
import com.alveno.business.utils.DialogUtils
import com.alveno.business.widget.VerificationCodeTextView

class VerifySmsDialog(context: Context?, private val customer: Account?) : Dialog(context, R.style.radius_dialog_style) {

    var smsOperation: SmsOperation? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_verfty_sms)
        DialogUtils.initDialogWidth(window!!, 0.8f)
        setCanceledOnTouchOutside(false)
        findViewById<TextView>(R.id.customer_tv).text = "${customer?.name}：${customer?.phone}"
        findViewById<VerificationCodeTextView>(R.id.fetch_code).requestCode = {
            smsOperation?.fetch()
        }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            // An empty field shows a toast and stops here, so verify() never gets an empty code.
            // Confirm never dismisses the dialog, so closing it after a successful check is up to
            // the caller.
            if (findViewById<EditText>(R.id.input).text.isEmpty()) {
                toastInfo("请输入验证码")
                return@setOnClickListener
            }
            smsOperation?.verify(findViewById<EditText>(R.id.input).text.toString())
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }

    interface SmsOperation {
        fun fetch()

        fun verify(code: String?)
    }

}
