/*
 * Shows a single-field text prompt whose label, hint, input style and confirm-time check are all
 * chosen by the type constant passed in. onCreate first fits the shared dialog_input layout to
 * that type. It then wires the buttons: cancel just closes, while confirm reads the text, runs the
 * matching check and, only if it passes, hands the raw string to the function callback. A failed
 * check shows an error toast and leaves the dialog open. After a successful confirm the dialog
 * closes unless autoDismiss is false, in which case the caller must dismiss it.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.config.gone
import com.alveno.business.config.isNumeric
import com.alveno.business.config.isTel
import com.alveno.business.config.mgetDimension
import com.alveno.business.config.safeToInt
import com.alveno.business.config.show
import com.alveno.business.config.toastError
import com.alveno.business.utils.DialogUtils
import com.alveno.business.utils.getDeBugIP
import com.alveno.business.utils.printCopies

/**
 * type should be one of the companion constants; any other value skips both when blocks, so the
 * layout keeps its defaults and any input is accepted.
 */
class InputDialog(context: Context, private val type: Int,val autoDismiss:Boolean=true,private val function: (String) -> Unit) : Dialog(context, R.style.radius_dialog_style) {


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_input)

        DialogUtils.initDialogWidth(window,0.8f)

        when (type) {

            TEL -> {
                findViewById<TextView>(R.id.label).text = "请输入VIP手机号码"
                findViewById<EditText>(R.id.input).hint="请输入VIP手机号码"
                findViewById<EditText>(R.id.input).inputType= InputType.TYPE_CLASS_PHONE
                // maxEms caps the field's width in ems; whether the number itself is valid is
                // checked by isTel on confirm.
                findViewById<EditText>(R.id.input).maxEms=11
                findViewById<EditText>(R.id.input).setSingleLine(true)
                findViewById<TextView>(R.id.sub_label).text="(凭此号码退换货）"
                findViewById<TextView>(R.id.sub_label).show()
            }

            BARCODE -> {
                findViewById<TextView>(R.id.label).text = "设置识别条码的位数"
                findViewById<EditText>(R.id.input).hint = "请输入扫描器识别条码的位数"
                findViewById<EditText>(R.id.input).setSingleLine(true)
                findViewById<EditText>(R.id.input).inputType= InputType.TYPE_CLASS_NUMBER
                findViewById<TextView>(R.id.sub_label).gone()
            }

            // The three free-text types share one tall, top-aligned look, and the nested when only
            // picks the label and hint for each.
            REMARK,FLOW,REMARK_CUST-> {
                when(type){
                    REMARK_CUST->{
                        findViewById<TextView>(R.id.label).text = "会员备注"
                        findViewById<EditText>(R.id.input).hint="请输入备注内容"
                    }
                    REMARK->{
                        findViewById<TextView>(R.id.label).text = "订单备注信息"
                        findViewById<EditText>(R.id.input).hint="请输入订单备注内容"
                    }
                    FLOW->{
                        findViewById<TextView>(R.id.label).text = "跟进记录"
                        findViewById<EditText>(R.id.input).hint="请输入跟进内容"
                    }
                }
                findViewById<EditText>(R.id.input).gravity= Gravity.START
                // The minimum height from padding_10x leaves room for several lines; left and top
                // padding come from padding_1x, while right and bottom padding are zero.
                findViewById<EditText>(R.id.input).minHeight= mgetDimension(context,R.dimen.padding_10x)
                findViewById<EditText>(R.id.input).setPadding(mgetDimension(context,R.dimen.padding_1x),mgetDimension(context,R.dimen.padding_1x),0,0)
                findViewById<TextView>(R.id.sub_label).gone()
            }

            // Unlike the other branches, this one leaves sub_label as the layout defines it.
            CANCEL_ORDER -> {
                findViewById<TextView>(R.id.label).text = "其他原因"
                findViewById<EditText>(R.id.input).hint="请输入其他原因"
                findViewById<EditText>(R.id.input).gravity= Gravity.START
                findViewById<EditText>(R.id.input).minHeight= mgetDimension(context,R.dimen.padding_10x)
                findViewById<EditText>(R.id.input).setPadding(mgetDimension(context,R.dimen.padding_1x),mgetDimension(context,R.dimen.padding_1x),0,0)
            }
            LOGISTICS->{
                findViewById<TextView>(R.id.label).text = "物流单号"
                findViewById<EditText>(R.id.input).hint="请输入物流单号"
                findViewById<EditText>(R.id.input).setSingleLine(true)
                findViewById<TextView>(R.id.sub_label).gone()
            }
            SET_PRINT_COPY->{
                findViewById<TextView>(R.id.label).text = "请输入打印联数"
                // The hint shows the current printCopies value, so an empty field still tells the
                // user which setting is in effect.
                findViewById<EditText>(R.id.input).hint="当前打印联数为：${printCopies()}"
                findViewById<EditText>(R.id.input).setSingleLine(true)
                findViewById<EditText>(R.id.input).inputType= InputType.TYPE_CLASS_NUMBER
                findViewById<TextView>(R.id.sub_label).gone()
            }
            MODIFY_BASE_URL->{
                findViewById<TextView>(R.id.label).text = "请输入更换的IP"
                findViewById<EditText>(R.id.input).hint="当前IP：${getDeBugIP()}"
                // The field is prefilled with getDeBugIP, so confirming without edits returns the
                // current value; sub_label shows it as well.
                findViewById<EditText>(R.id.input).setText(getDeBugIP())
                findViewById<EditText>(R.id.input).setSingleLine(true)
                findViewById<TextView>(R.id.sub_label).text=getDeBugIP()
            }
        }


        findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }

        findViewById<Button>(R.id.confirm).setOnClickListener {
            // The text is read at click time and is not trimmed, so a field holding only spaces
            // counts as non-empty.
            val input = findViewById<EditText>(R.id.input).text.toString()
            // REMARK_CUST and MODIFY_BASE_URL have no branch here, so any text for them, even
            // empty, goes straight to the callback.
            when (type) {
                TEL -> {
                    if (!input.isTel()) {
                        toastError(this, "请输入正确的手机号")
                        return@setOnClickListener
                    }
                }

                BARCODE -> {
                    if(input.isEmpty()){
                        toastError(this, "请输入扫描器识别条码的位数")
                        return@setOnClickListener
                    }
                }

                REMARK -> {
                    if(input.isEmpty()){
                        toastError(this, "请输入订单备注内容")
                        return@setOnClickListener
                    }
                }

                FLOW -> {
                    if(input.isEmpty()){
                        toastError(this, "请输入跟进内容")
                        return@setOnClickListener
                    }
                }

                CANCEL_ORDER -> {
                    if(input.isEmpty()){
                        toastError(this, "请输入其他原因")
                        return@setOnClickListener
                    }
                }

                LOGISTICS -> {
                    if(input.isEmpty()){
                        toastError(this, "请输入物流单号")
                        return@setOnClickListener
                    }
                }

                SET_PRINT_COPY->{
                    // isNumeric is tested first, then safeToInt rejects counts below 1; for
                    // example "0" fails while "2" is accepted.
                    if(!input.isNumeric()||input.safeToInt()<1){
                        toastError(this, "请输入正确的打印联数")
                        return@setOnClickListener
                    }
                }

            }
            // The callback runs before dismiss, so it sees the dialog still open.
            function(input)
            // With autoDismiss false the dialog stays up after a valid confirm, leaving the caller
            // to close it, for example after its own further check.
            if(autoDismiss){
                dismiss()
            }
        }
    }

    /**
     * These are the type codes for the constructor; each value selects a branch in the setup when
     * and in the confirm-time when.
     */
    companion object {
        const val TEL=1
        const val BARCODE=2
        const val REMARK=3
        const val FLOW=4
        const val CANCEL_ORDER=5
        const val REMARK_CUST=6
        const val MODIFY_BASE_URL=7
        const val SET_PRINT_COPY=8
        const val LOGISTICS=9
    }

}
