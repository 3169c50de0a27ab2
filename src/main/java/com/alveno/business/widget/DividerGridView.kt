package com.alveno.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.GridView

/**
 * GridView at the full height of its rows, with thin lines between the cells.
 */
class DividerGridView : GridView {
    private val linePaint = Paint().apply { color = Color.parseColor("#E5E5E5") }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Each cell gets a line on its right and bottom edge, except the last column's right edge.
        val columns = numColumns.coerceAtLeast(1)
        for (i in 0 until childCount) {
            val cell = getChildAt(i)
            if ((i + 1) % columns != 0)
                canvas.drawLine(cell.right.toFloat(), cell.top.toFloat(), cell.right.toFloat(), cell.bottom.toFloat(), linePaint)
            canvas.drawLine(cell.left.toFloat(), cell.bottom.toFloat(), cell.right.toFloat(), cell.bottom.toFloat(), linePaint)
        }
    }
}
