/*
 * Draws a filled, anti-aliased circle centred in the view and takes a new fill colour from
 * ColorUtils.nextColor on every draw, so the colour can change each time the view redraws.
 */
package com.alveno.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.alveno.business.utils.ColorUtils

@SuppressLint("AppCompatCustomView")
class CircleTag : View {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = ColorUtils.nextColor()
        paint.style = Paint.Style.FILL
        // The radius is half the width: a 40×40 view gives centre (20, 20) and radius 20.
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)
    }

}
