/*
 * Draws a horizontal bar as two rounded rectangles: a background across the width inside the
 * horizontal paddings, and a fill from the left padding whose length is that width times a stored
 * fraction. Colors, corner radius and starting progress are read from XML attributes in the
 * two-argument constructor; setting the color or progress afterwards redraws the view.
 */
package com.alveno.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.alveno.business.R
import com.alveno.business.config.mgetColor

class OneProgressBar : View {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        progressPaint.style = Paint.Style.FILL
        backgroundPaint.style = Paint.Style.FILL
        context?.theme?.obtainStyledAttributes(
            attrs, R.styleable.OneProgressBar, 0, 0
        )?.apply {
            // Assigning through the setter divides by 100, so an XML value of 40 is stored as 0.4.
            oneProgress = getFloat(R.styleable.OneProgressBar_one_progress, 0f)
            progressPaint.color = getColor(R.styleable.OneProgressBar_one_color, Color.WHITE)
            backgroundPaint.color =
                getColor(R.styleable.OneProgressBar_bg_color, context.mgetColor(R.color.color_E6E8EC))
            radius = getDimension(R.styleable.OneProgressBar_one_radius, 0f)
            // The styled attributes must be recycled once read; every value above has already been
            // copied out.
            recycle()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Changing the color after inflation updates the fill paint and schedules a redraw;
     * postInvalidate allows this from any thread.
     */
    var oneProgressColor = Color.WHITE
        set(value) {
            field = value
            progressPaint.color = value
            postInvalidate()
        }

    private val progressPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val backgroundPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Used for both corner radii of both rectangles; assigning it does not trigger a redraw by
     * itself.
     */
    var radius = 0f

    /** Progress given in percent, stored as a fraction of the width. */
    var oneProgress = 0f
        set(value) {
            // Reading the property back returns the fraction, not the percent that was written.
            field = value / 100f
            postInvalidate()
        }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRoundRect(
            RectF(
                paddingLeft.toFloat(),
                0f,
                width.toFloat() - paddingRight.toFloat(),
                height.toFloat()
            ),
            radius, radius, backgroundPaint
        )
        // The right edge is the width inside the paddings times the fraction, e.g. width 300 with
        // no padding at 50 percent ends at 150.
        canvas?.drawRoundRect(
            RectF(
                paddingLeft.toFloat(),
                0f,
                paddingLeft.toFloat() + (width.toFloat() - paddingLeft.toFloat() - paddingRight.toFloat()) * oneProgress,
                height.toFloat()
            ),
            radius, radius, progressPaint
        )
    }
}
