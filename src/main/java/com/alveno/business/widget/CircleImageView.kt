/*
 * Clips the canvas to a circle around the ImageView's own drawing and restores it afterwards, so
 * the picture shows only inside the circle.
 */
package com.alveno.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView showing its picture cut to the largest circle that fits (head images).
 */
@SuppressLint("AppCompatCustomView")
class CircleImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        // The circle is centred in the view, with a radius of half the shorter side: a 100x60 view
        // gets radius 30 at (50, 30).
        path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
