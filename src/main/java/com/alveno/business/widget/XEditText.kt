package com.alveno.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * EditText whose right drawable (e.g. a clear icon) reports taps to a listener.
 */
@SuppressLint("AppCompatCustomView")
class XEditText : EditText {
    interface DrawableRightListener {
        fun onDrawableRightClick(view: View)
    }

    private var drawableRightListener: DrawableRightListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setDrawableRightListener(listener: DrawableRightListener?) {
        drawableRightListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val right = compoundDrawables[2]
        // A release over the right drawable counts as its click and is not passed on.
        if (event.action == MotionEvent.ACTION_UP && right != null && drawableRightListener != null
                && event.x >= width - paddingRight - right.bounds.width()) {
            drawableRightListener?.onDrawableRightClick(this)
            return true
        }
        return super.onTouchEvent(event)
    }
}
