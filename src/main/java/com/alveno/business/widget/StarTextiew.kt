package com.alveno.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

/**
 * Label of a required field: its text with a red star in front.
 */
@SuppressLint("AppCompatCustomView")
class StarTextiew : TextView {
    private val starPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Room for the star on the left of the text.
        setPadding(paddingLeft + paint.measureText("*").toInt() + 4, paddingTop, paddingRight, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        starPaint.textSize = textSize
        starPaint.color = Color.RED
        canvas.drawText("*", 0f, baseline.toFloat(), starPaint)
    }
}
