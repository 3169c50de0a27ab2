/*
 * Draws a horizontal stacked bar from items whose data values are percentages of the width.
 * Setting data schedules a redraw through postInvalidate, which also works off the UI thread.
 */
package com.alveno.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alveno.business.R
import com.alveno.business.model.viewmodel.PieChartDataModel

class FourProgressBar : View {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        paint.style = Paint.Style.FILL

        val typedArray = context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.FourProgressBar, 0, 0
        )
        typedArray?.let {
            // The corner radius and the fill style are set only by the two-argument constructor.
            radius = it.getDimension(4, 0f)
            it.recycle()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    var data: List<PieChartDataModel.Item>? = null
        set(value) {
            field = value
            postInvalidate()
        }

    var radius = 0f

    override fun onDraw(canvas: Canvas?) {
        data?.let {
            var sum = 100f
            // Items are drawn last to first, and each rectangle starts at the left edge and is
            // shorter than the one before. With data 30, 50 and 20 on a 200 px bar, the rectangles
            // end at 200, 160 and 60, so the segments are 0–60, 60–160 and 160–200.
            for (item in it.asReversed()) {
                paint.color = item.color
                canvas?.drawRoundRect(
                    RectF(
                        0F,
                        0F,
                        (width * sum / 100),
                        height.toFloat()
                    ), radius, radius, paint
                )
                sum -= item.data
            }
        }
    }
}
