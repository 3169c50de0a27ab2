/*
 * Shows a centred two-field input dialog whose labels, hints and checks depend on the mode passed
 * to the constructor. In points mode, the second field is read-only and is refilled after every
 * edit of the first field. In printer mode, both fields are free text and the sub-labels are
 * hidden. Confirm checks that both fields are non-empty for the active mode, shows a toast and
 * stays open if one is empty, and otherwise passes both raw strings to the callback and closes.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.config.gone
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.show
import com.alveno.business.config.toast
import com.alveno.business.utils.DialogUtils
import com.alveno.business.utils.getLoginInfo

/**
 * type should be POINTS or PRINTER. function receives the text of input_1 and input_2 on a
 * successful confirm.
 */
class DoubleInputDialog(context: Context, private val type: Int, private val function: (String, String) -> Unit) : Dialog(context, R.style.radius_dialog_style) {

    /**
     * Mode values for type; any other value leaves the layout defaults in place.
     */
    companion object {
        const val POINTS = 0x01
        const val PRINTER = 0x02
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_input_double)
        window?.also {
            DialogUtils.initDialogWidth(it, 0.8f)
        }
        when (type) {
            POINTS -> {
                findViewById<TextView>(R.id.label).text = "积分抵扣"
                findViewById<EditText>(R.id.input_1).hint = "输入使用积分值 "
                findViewById<EditText>(R.id.input_1).inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                findViewById<EditText>(R.id.input_2).hint = "抵扣金额"
                findViewById<TextView>(R.id.sub_label_1).text = "使用积分"
                findViewById<TextView>(R.id.sub_label_1).show()
                findViewById<TextView>(R.id.sub_label_2).text = "抵扣金额"
                findViewById<TextView>(R.id.sub_label_2).show()
                // Read-only in points mode; its text comes only from the watcher below.
                findViewById<EditText>(R.id.input_2).isEnabled = false
                findViewById<EditText>(R.id.input_1).addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {

                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    // Divides the typed value by the points value from getLoginInfo and truncates
                    // the result to an Int. For example, 250 with a divisor of 100 gives 2.5,
                    // which becomes 2.
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        s?.toString()?.also {
                            val point = it.safeToFloat()
                            // The field holds the label prefix and the unit as well as the number,
                            // so the callback receives this whole string as v2.
                            findViewById<EditText>(R.id.input_2).setText("抵扣${(point / getLoginInfo().points).toInt()}元")
                        }


                    }
                })
            }
            PRINTER -> {
                findViewById<TextView>(R.id.label).text = "绑定打印机"
                findViewById<EditText>(R.id.input_1).hint = "请输入完整的打印机设备号"
                findViewById<EditText>(R.id.input_2).hint = "请输入打印机匹配密码"
                // Printer mode hides both sub-labels, leaving only the hints.
                findViewById<TextView>(R.id.sub_label_1).gone()
                findViewById<TextView>(R.id.sub_label_2).gone()
            }
        }
        findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.confirm).setOnClickListener {

            val v1 = findViewById<EditText>(R.id.input_1).text.toString()
            val v2 = findViewById<EditText>(R.id.input_2).text.toString()
            // Any other type skips validation and passes the fields as they are.
            when (type) {
                POINTS -> {
                    if (v1.isEmpty()) {
                        context.toast("输入使用积分值")
                        return@setOnClickListener
                    }
                    // In points mode this fails only while input_1 has never been edited, because
                    // any edit fills input_2.
                    if (v2.isEmpty()) {
                        context.toast("输入抵扣金额")
                        return@setOnClickListener
                    }
                }
                PRINTER -> {
                    if (v1.isEmpty()) {
                        context.toast("请输入完整的打印机设备号")
                        return@setOnClickListener
                    }
                    if (v2.isEmpty()) {
                        context.toast("请输入打印机匹配密码")
                        return@setOnClickListener
                    }
                }
            }
            // Reached only after the checks for the active mode pass, and the dialog closes right
            // after the callback.
            function(v1, v2)
            dismiss()
        }
    }
}
