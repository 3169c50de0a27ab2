/*
 * A ring-shaped progress view that draws a light grey background circle, then a colored arc
 * covering the given percentage, then the percentage text centered with an arrow bitmap beside it.
 * The constructors that take attributes pass the styled values to initPaint, which sets stroke
 * widths and text sizes and assigns amount, scale and up. Those setters keep derived state in step
 * and call postInvalidate, so later onDraw passes use the new values. The up flag picks both the
 * arc color and the arrow bitmap.
 */
package com.alveno.business.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.alveno.business.R

import kotlin.math.ceil

class ProfitProgress : View {

    /**
     * This constructor skips initPaint, so circleWidth stays 0, every stroke width is the Paint
     * default, and up keeps false.
     */
    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        val typeArray = context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ProfitProgress, 0, 0
        )
        // initPaint reads the attributes and then recycles the array, so it must not be used after
        // this call.
        initPaint(typeArray)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typeArray = context?.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.ProfitProgress, 0, 0
        )
        initPaint(typeArray)
    }

    var circleWidth = 0f

    private val backGroundPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    private val progressPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    var amount = 0f
        set(value) {
            field = value
            postInvalidate()
        }
    private val amountPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val amountHeight: Float by lazy {
        ceil(amountPaint.fontMetrics.descent - amountPaint.fontMetrics.ascent).toFloat()
    }
    private val amountWidth: Float by lazy { amountPaint.measureText("$amount.00") }

    private val labelPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val labelHeight: Float by lazy {
        ceil(labelPaint.fontMetrics.descent - labelPaint.fontMetrics.ascent).toFloat()
    }
    private val labelWidth: Float by lazy { amountPaint.measureText("利润") }


    private val scalePaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val scaleHeight: Float by lazy {
        //底 descent，顶 ascent，ascent和descent都是相对baseline的
        ceil(scalePaint.fontMetrics.descent - scalePaint.fontMetrics.ascent).toFloat()
    }
    private val scaleWidth: Float by lazy { scalePaint.measureText("$scale%") }
    var scale = 0f
        set(value) {
            field = value
            // Maps a percentage to degrees for drawArc, e.g. 25 becomes 90.
            sweepAngle = value / 100 * 360
            postInvalidate()
        }

    /**
     * Property initializers run before a secondary constructor body, so this starts from scale 0
     * and only changes once the scale setter runs.
     */
    private var sweepAngle = getSweepAngel()
    var textPadding = 0f
    /**
     * Decoded while up is still false, so it holds the down arrow until up is assigned.
     */
    private var bit = getBitMap()

    var up = false
        set(value) {
            field = value
            bit = getBitMap()
            // The arc color and the arrow are refreshed together so they always match the current
            // direction.
            progressColor = getPaintColor()
            postInvalidate()
        }
    private var progressColor = getPaintColor()

    private fun getPaintColor() =
        if (up) Color.parseColor("#FF6A82FB") else Color.parseColor("#FFFC5C7D")

    private fun getBitMap() =
        BitmapFactory.decodeResource(
            context.resources,
            if (up) R.drawable.icon_arrow_up_blue else R.drawable.icon_arrow_down_red_long
        )

    private fun getSweepAngel() = (scale / 100 * 360)

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)


        //背景
        canvas?.drawCircle(
            (width / 2).toFloat(),
            (height / 2).toFloat(),
            (height / 2 - circleWidth),
            backGroundPaint
        )
        //进度条
        progressPaint.color = progressColor
        // The bounds are inset by circleWidth on every side. A start of 270 degrees is the top of
        // the oval, and a positive sweep runs clockwise from there.
        canvas?.drawArc(
            RectF(
                circleWidth,
                circleWidth,
                width.toFloat() - circleWidth,
                height.toFloat() - circleWidth
            ), 270f, sweepAngle, false, progressPaint
        )

        //百分比
        canvas?.save()
        // Width of the text plus the arrow. The arrow is counted only when scale is nonzero, which
        // is also when it is drawn, so the whole group stays centered.
        val contentWidth = scalePaint.measureText("$scale%") + if (scale != 0f) bit.width else 0
        // Moves the origin to the left edge of the centered group, with the text baseline 6 px
        // below the vertical center.
        canvas?.translate(
            (width - contentWidth) / 2f,
            (height + 12) / 2f
        )
        canvas?.drawText("$scale%", 0f, 0f, scalePaint)
        //箭头
        if (scale != 0f) {
            // The arrow is placed at the right end of the group. With a 20 px tall bitmap its top
            // sits 16 px above the baseline, so it spans from -16 to 4.
            canvas?.drawBitmap(
                bit,
                contentWidth - bit.width,
                -(bit.height + 12) / 2f,
                null
            )
        }

    }

    /**
     * The numeric indices are positions in R.styleable.ProfitProgress, and each fallback is in
     * pixels.
     */
    private fun initPaint(typeArray: TypedArray?) {

        backGroundPaint.color =
            Color.parseColor("#f1f1f1")
        backGroundPaint.style = Paint.Style.STROKE
        progressPaint.style = Paint.Style.STROKE
        amountPaint.color = Color.parseColor("#FF222222")
        labelPaint.color = Color.parseColor("#FF999999")
        scalePaint.color = Color.parseColor("#FF222222")
        typeArray?.apply {
            circleWidth = getDimension(2, 6f)
            backGroundPaint.strokeWidth = circleWidth
            progressPaint.strokeWidth = circleWidth
            amountPaint.textSize = getDimension(1, 16f)

            labelPaint.textSize = getDimension(3, 18f)
            scalePaint.textSize = getDimension(5, 14f)
            textPadding = getDimension(6, 30f)
            amount = getFloat(0, 0f)

            scale = getFloat(4, 0f)
            // Assigned last so its setter sets the color and bitmap; the default here is true.
            up = getBoolean(7, true)
            recycle()
        }
    }

}
