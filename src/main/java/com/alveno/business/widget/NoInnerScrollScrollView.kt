/*
 * A ScrollView that takes a gesture away from its children once the finger moves more than
 * CLICK_RADIUS pixels from where it went down, on either axis, leaving shorter movements to
 * ScrollView's usual handling.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import com.alveno.business.config.currentMillis
import kotlin.math.abs

class NoInnerScrollScrollView : ScrollView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.apply {
            when (actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    timeMillions = currentMillis()
                    downX = x
                    downY = y
                }
                else -> {
                    // Example: down at (100, 200), move to (104, 215): dy is 15 > 10, so the
                    // scroll view intercepts; inside the radius super decides.
                    if (abs(x - downX) > CLICK_RADIUS || abs(y - downY) > CLICK_RADIUS) {
                        return true
                    }
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    companion object {
        const val CLICK_RADIUS = 10f
    }

    private var timeMillions = 0L
    private var downX = 0f
    private var downY = 0f
}
