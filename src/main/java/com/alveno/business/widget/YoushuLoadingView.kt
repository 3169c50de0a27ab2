/*
 * A looping loading animation: it paints a white rounded background, then slides a shared bitmap
 * leftward inside a square clip that is scaled to fit the view's height. onSizeChanged fills the
 * clip, the scale and the background path, so it must run before onDraw. An animator created on
 * attach moves fraction from 0 to 1 each second and redraws, and setVisibility and detach stop or
 * restart it.
 */
package com.alveno.business.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

import com.alveno.business.R

class YoushuLoadingView : View {

    /**
     * Used for both the background and the bitmaps; onDraw sets it to white each frame, replacing
     * the black set in the constructors.
     */
    private val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Square clip with side 2 * radius, centred in unscaled coordinates and shrunk by the
     * paddings.
     */
    private val centerR by lazy { RectF() }
    private val radius = 300F
    private var fraction = 0F
    private var animator: ValueAnimator? = null
    private var scaleFactor = 1F

    private val cornerPath by lazy {
        Path()
    }

    companion object {
        /**
         * Decoded by whichever constructor runs first, then shared by every instance.
         */
        var youshuBmp: Bitmap? = null
    }

    constructor(context: Context) : super(context) {
        if (youshuBmp == null) {
            youshuBmp = BitmapFactory.decodeResource(resources, R.drawable.icon_loading)
        }
        paint.color = Color.BLACK
        paint.strokeWidth = 1F
        paint.isDither = true
        paint.isFilterBitmap = true
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        if (youshuBmp == null) {
            youshuBmp = BitmapFactory.decodeResource(resources, R.drawable.icon_loading)
        }
        paint.color = Color.BLACK
        paint.strokeWidth = 1F
        paint.isDither = true
        paint.isFilterBitmap = true
    }

    constructor(context: Context, attributeSet: AttributeSet, defaultAttr: Int) : super(
        context,
        attributeSet,
        defaultAttr
    ) {
        if (youshuBmp == null) {
            youshuBmp = BitmapFactory.decodeResource(resources, R.drawable.icon_loading)
        }
        paint.color = Color.BLACK
        paint.strokeWidth = 1F
        paint.isDither = true
        paint.isFilterBitmap = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerR.set(
            width / 2F - radius + paddingLeft,
            height / 2F - radius + paddingTop,
            width / 2F + radius - paddingRight,
            height / 2F + radius - paddingBottom
        )
        // Fits the clip's height to the view's inner height; for example, a height of 90 with no
        // padding gives 90 / 600 = 0.15.
        scaleFactor = (height - paddingTop - paddingBottom) / (centerR.bottom - centerR.top)
        cornerPath.reset()
        if (Build.VERSION.SDK_INT >= 21) {
            cornerPath.addRoundRect(0F, 0F, width.toFloat(), height.toFloat(), 12F, 12F, Path.Direction.CW)
        } else {
            cornerPath.addRect(0F, 0F, width.toFloat(), height.toFloat(), Path.Direction.CW)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        paint.color = Color.WHITE
        canvas?.drawPath(cornerPath, paint)
        // Scales about the view's centre so the centred clip square stays centred.
        canvas?.scale(scaleFactor, scaleFactor, width / 2F, height / 2F)
        //裁剪画布
        canvas?.clipRect(centerR)
        // Over one cycle the image moves left by exactly its width, the same gap at which the
        // second copy is drawn.
        val left = centerR.left - fraction * youshuBmp!!.width
        // With radius 300, a width of 400 and left 0, this gives 600 - 414 = 186.
        val right = (left + 2 * radius) - youshuBmp!!.width * 1.035F
        val top = height / 2F - youshuBmp!!.height / 2F
        canvas?.drawBitmap(youshuBmp!!, right, top, paint)
        //绘制第二个悠数图片
        if (right - centerR.left < -youshuBmp!!.width + radius * 2) {
            canvas?.drawBitmap(youshuBmp!!, right + youshuBmp!!.width, top, paint)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator = ValueAnimator.ofFloat(0F, 1F).apply {
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
            duration = 1000L
            addUpdateListener {
                fraction = it.animatedValue as Float
                invalidate()
            }
            // If the view is hidden, setVisibility(VISIBLE) starts it later.
            if (visibility == View.VISIBLE) {
                start()
            }
        }

    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            //可视的再进行动画
            animator?.start()
        } else {
            //不可视时就要取消动画
            animator?.cancel()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the listener that refers to this view; the next attach builds a new animator.
        animator?.removeAllUpdateListeners()
        animator?.cancel()
    }
}
