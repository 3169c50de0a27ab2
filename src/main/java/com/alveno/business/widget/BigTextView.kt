/*
 * A TextView whose length setter draws the first length characters of the current text at 16dp.
 * Set the text first, because the span is applied to whatever text is present when length is
 * assigned.
 */
package com.alveno.business.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.widget.TextView

class BigTextView : TextView {

    var length = 0

        set(value) {
            field = value
            if (text.isEmpty()) {
                return
            }
            // The value must be at most the text length, or setSpan rejects the range. If the text
            // is empty, no span is applied.
            val span = SpannableString(text)
            span.setSpan(
                AbsoluteSizeSpan(16, true),
                0,
                value,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            text = span
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attr: AttributeSet?) : super(context, attr)

    constructor(context: Context?, attr: AttributeSet?, style: Int) : super(context, attr, style)

}
