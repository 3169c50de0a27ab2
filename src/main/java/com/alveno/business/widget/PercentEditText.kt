package com.alveno.business.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText

class PercentEditText : EditText, TextWatcher {
    constructor(context: Context) : super(context) {
        inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        inputType = EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
        addTextChangedListener(this)
    }

    override fun afterTextChanged(edit: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        text?.let {
            if (it.contains(".")) {
                val decimalPart = it.subSequence(it.indexOf("."), it.length)
                if (decimalPart.length > 4) {
                    // The decimal part counts the dot and any trailing percent sign. Past four
                    // characters it is cut to the dot plus two digits, and the sign is kept.
                    val myText = it.toString().substring(0, it.toString().indexOf(".") + 3) + "%"
                    // setText calls onTextChanged again, so each branch returns and leaves the
                    // nested call to finish.
                    setText(myText)
                    setSelection(myText.length - 1)
                    return
                }
            }
            if (it.endsWith("%")) {
                // A lone percent sign means the number was erased, so the field is cleared.
                if (it.removeSuffix("%").isEmpty()) {
                    setText("")
                    return
                }
            } else {
                if (it.isNotEmpty()) {
                    // Non-empty text without the sign gets one appended.
                    setText("$it%")
                    return
                }
            }
            // Keep the cursor in front of the trailing percent sign
            setSelection(if (it.endsWith("%")) it.length - 1 else it.length)
        }
    }
}
