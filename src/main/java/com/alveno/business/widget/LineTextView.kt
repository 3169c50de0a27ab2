package com.alveno.business.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * Each constructor adds the strike-through flag. This keeps any paint flags already set
 * and adds to them.
 */
class LineTextView : TextView {
    constructor(context: Context?) : super(context) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }
}
