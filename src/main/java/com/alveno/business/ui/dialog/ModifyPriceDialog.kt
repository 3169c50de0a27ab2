/*
 * Shows one item's price and final price, lets the user type a new final price, and returns the
 * typed text unparsed through the callback on confirm. show() stores the item and posts a message
 * that resets the fields once the dialog's views exist. The text watcher mirrors each keystroke
 * into the final price label.
 */
package com.alveno.business.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.utils.DialogUtils
import com.alveno.business.widget.LineTextView

class ModifyPriceDialog(context: Context, private val function: (String) -> Unit) : Dialog(context, R.style.radius_dialog_style) {

    private var goods: GoodsModel? = null


    @delegate:SuppressLint("HandlerLeak")
    private val handler by lazy {
        object : Handler() {
            override fun handleMessage(msg: Message?) {
                // With no item stored, the fields keep whatever the previous showing left.
                // Clearing the input fires the watcher, which blanks the final price label, so
                // that label must be set after the clear.
                val good = goods ?: return

                (findViewById<EditText>(R.id.input)).setText("")
                (findViewById<LineTextView>(R.id.price)).text = "${good.price}"
                (findViewById<TextView>(R.id.final_price)).text = "${good.finalprice}"
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modify_price)
        DialogUtils.initDialogWidth(window, 0.8f)

        (findViewById<EditText>(R.id.input)).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The label shows the raw typed text, with no parsing or formatting.
                val finalPrice = s
                (findViewById<TextView>(R.id.final_price)).text = finalPrice
            }
        })

        findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            val showPrice = findViewById<EditText>(R.id.input)
            val inputPrice = showPrice.text.toString()

            if (inputPrice.isEmpty()) return@setOnClickListener
            // Only an empty string is refused; the text goes to the callback exactly as typed.
            function(inputPrice)
            dismiss()
        }
    }

    fun show(goods: GoodsModel?) {
        this.goods = goods
        handler.sendEmptyMessage(1)
        super.show()
    }
}
