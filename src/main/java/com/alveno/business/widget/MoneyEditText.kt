/*
 * Limits input to decimal numbers and rewrites the text on every change: a non-empty value gets a
 * "￥" prefix, a bare prefix is cleared, and digits past the second after the point are cut.
 */
package com.alveno.business.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class MoneyEditText:EditText,TextWatcher{

    constructor(context: Context) : super(context) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(this)
    }


    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        s?.let {
            // Each setText re-enters this method, so rewrites settle in steps: "￥1.234" has
            // ".234", longer than 3, becomes "￥1.23", and the second pass only moves the cursor.
            if (s.contains(".") && s.subSequence(s.indexOf("."),s.length).length>3){
                val newS = s.toString().subSequence(0,s.toString().indexOf(".")+3)
                setText(newS)
                setSelection(newS.length)
            }else{
                if (s.startsWith("￥")){
                    if (s.removePrefix("￥").isEmpty()){
                        setText("")
                        return
                    }
                }else{
                    // Typed "5" becomes "￥5"; deleting back to "￥" clears the field.
                    if (s.isNotEmpty()){
                        setText("￥$s")
                        return
                    }
                }
                setSelection(s.length)
            }
        }
    }
}
