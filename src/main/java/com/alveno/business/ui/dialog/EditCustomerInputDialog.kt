/*
 * Shows a one-field edit dialog. show stores the current value and a callback, then queues the
 * hint to a handler that fills the field and the label once the layout exists. Cancel only closes
 * the dialog; confirm passes the typed text to the stored callback and then closes it.
 */
package com.alveno.business.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.utils.DialogUtils

class EditCustomerInputDialog(context: Context):Dialog(context,R.style.radius_dialog_style) {

    private var function :(String)->Unit ={}
    internal var origin = ""
    /**
     * Binds to the looper of the thread that first uses it; each message's text becomes both the
     * input hint and the label, and the input is prefilled with origin.
     */
    private val handler: Handler by lazy {
        @SuppressLint("HandlerLeak")
        object : Handler(){
            override fun handleMessage(msg: Message?) {
                msg?.obj?.toString()?.also{
                    findViewById<EditText>(R.id.input).apply{
                        hint = it
                        setText(origin)
                        // Puts the cursor after the prefilled text; for example, origin "abc" puts
                        // it at index 3. It is skipped for an empty origin.
                        if (origin.isNotEmpty()) setSelection(origin.length)
                    }
                    findViewById<TextView>(R.id.label).text = it
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_edit_customer_input)
        window.apply{
            DialogUtils.initDialogWidth(this,0.8f)
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            findViewById<EditText>(R.id.input).text.toString().apply {
                function(this)
            }
            dismiss()
        }
    }

    fun show(origin:String,hint :String, function :(String)->Unit) {
        this.origin = origin
        this.function = function
        // Queued instead of applied at once, so it runs after super.show() has called onCreate and
        // the views can be found.
        handler.sendMessage(handler.obtainMessage(1,hint))
        super.show()
    }

}
