/*
 * Draws a tag-shaped outline around a text view: a point on the left at mid-height, straight top
 * and bottom edges, and rounded corners on the right. Straight edges use paint (2dp) and the
 * diagonals and corner arcs use arrowPaint (1dp), both stroked in the colour set at init, and the
 * text is drawn on top last.
 */
package com.alveno.business.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.config.mgetDimension
import com.alveno.business.utils.ColorUtils

class TagView : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private val arrowWidth by lazy {
        context.mgetDimension(R.dimen.padding_2x)
    }

    internal val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val radius by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 9F, resources.displayMetrics) }
    private val radiusWidth by lazy { TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3f, resources.displayMetrics) }
    /**
     * Built lazily on first use in init, after paint already has its colour and STROKE style, so
     * the copy inherits both and only its width is then changed to 1dp.
     */
    private val arrowPaint by lazy {
        Paint(paint)
    }

    init {
        paint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2F, resources.displayMetrics)
        paint.color = ColorUtils.nextColor()
        paint.style = Paint.Style.STROKE
        arrowPaint.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1F, resources.displayMetrics)
        // The left padding uses the same dimension as arrowWidth, so the text starts where the
        // point ends.
        setPadding(context.mgetDimension(R.dimen.padding_2x), context.mgetDimension(R.dimen.padding_1x), context.mgetDimension(R.dimen.padding_1_5x), context.mgetDimension(R.dimen.padding_1x))
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onDraw(canvas: Canvas) {
        // With a height of 30 px, the point is at (0, 15) and the diagonals meet the top and
        // bottom edges at x = arrowWidth.
        val center = height / 2F
        //draw arrow
        canvas.drawPath(Path().apply {
            moveTo(0F, center)
            lineTo(arrowWidth.toFloat(), 0F)
        }, arrowPaint)
        canvas.drawPath(Path().apply {
            moveTo(arrowWidth.toFloat(), 0F)
            lineTo(width - radiusWidth, 0F)
        }, paint)

        //draw rounded right side
        canvas.drawPath(Path().apply {
            // The oval is radius (9dp) wide, so each corner curve spans 4.5dp; a start of 270 with
            // a 90 sweep traces the top-right quarter, and a start of 0 traces the bottom-right
            // one.
            addArc(RectF(width - radius, 0F, width.toFloat(), radius), 270F, 90F)
        }, arrowPaint)
        canvas.drawPath(Path().apply {
            moveTo(width.toFloat(), radiusWidth)
            lineTo(width.toFloat(), height - radiusWidth)
        }, paint)
        canvas.drawPath(Path().apply {
            addArc(RectF(width - radius, height - radius, width.toFloat(), height.toFloat()), 0F, 90F)
        }, arrowPaint)

        //draw arrow
        canvas.drawPath(Path().apply {
            moveTo(width - radiusWidth, height.toFloat())
            lineTo(arrowWidth.toFloat(), height.toFloat())
        }, paint)
        canvas.drawPath(Path().apply {
            moveTo(arrowWidth.toFloat(), height.toFloat())
            lineTo(0F, center)
        }, arrowPaint)
        // Called after the outline so the text is drawn over it.
        super.onDraw(canvas)
    }
}
