package com.alveno.business.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * Each constructor assigns the strike-through flag. This replaces any paint flags already set
 * instead of adding to them.
 */
class LineTextView : TextView {
    constructor(context: Context?) : super(context) {
        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }
}
