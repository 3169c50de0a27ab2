/*
 * A custom View that draws a ring and a clockwise progress arc starting at the top. The arc's
 * sweep is the progress percentage converted to degrees. The two- and three-argument constructors
 * read the ring width, progress and colors from styleable attributes through initPaint. The
 * one-argument constructor only gets the paints' default settings.
 */
package com.alveno.business.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.alveno.business.R
import com.alveno.business.config.mgetColor

class CircleProgress : View {

    private val backGroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Used both as the stroke width and as the inset from the view's edges.
     */
    private var circleWidth = 0F

    var circleProgress = 0F
        set(value) {
            // For example, 25 becomes 90 degrees and 100 becomes 360 degrees. Reading the property
            // returns degrees.
            field = value * 3.6F
            postInvalidate()
        }
    var circleProgressColor: Int = -0x1
        set(value) {
            // The value is treated as a color resource id, not a color. A value of 0 leaves the
            // paint unchanged.
            if (value != 0) {
                progressPaint.color = resources.getColor(value)
            }
            postInvalidate()
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        val typeArray = context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgress,
            0,
            0
        )

        initPaint(typeArray)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs, defStyleAttr
    ) {
        val typeArray = context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.CircleProgress,
            0,
            0
        )

        initPaint(typeArray)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The stroke is centered on the radius. For example, height 100 and circleWidth 6 give
        // radius 44, so the ring spans 41 to 47 from the center.
        canvas?.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (height / 2 - circleWidth),
            backGroundPaint
        )
        // The rect is inset by circleWidth, so it matches the circle's radius only when width
        // equals height. 270 degrees is the top of the canvas, and a positive sweep runs
        // clockwise.
        canvas?.drawArc(
            RectF(circleWidth, circleWidth, width - circleWidth, height - circleWidth),
            270f,
            circleProgress,
            false,
            progressPaint
        )
    }

    private fun initPaint(typeArray: TypedArray?) {
        backGroundPaint.style = Paint.Style.STROKE
        progressPaint.style = Paint.Style.STROKE

        // With a null TypedArray, circleWidth stays 0 and the paints keep their default color and
        // hairline width.
        typeArray?.let {
            // The default of 6 is in pixels when the attribute is absent.
            circleWidth = it.getDimension(R.styleable.CircleProgress_circleWidth, 6F)
            // the setter converts the percentage into degrees
            circleProgress =
                    it.getFloat(R.styleable.CircleProgress_circleProgress, 0f)

            backGroundPaint.color = it.getColor(
                R.styleable.CircleProgress_circleBackGroundColor, mgetColor(context, R.color.color_BB)
            )
            progressPaint.color = it.getColor(
                R.styleable.CircleProgress_circleProgressColor,
                mgetColor(context, R.color.color_33)
            )
            backGroundPaint.strokeWidth = circleWidth
            progressPaint.strokeWidth = circleWidth
            // Recycled only after every value has been read.
            it.recycle()
        }
    }
}
