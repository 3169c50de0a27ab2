/*
 * Uses the width spec as the height spec as well: with an exact width of 200 px, the height is
 * also 200 px, and the parent's height limit is ignored.
 */
package com.alveno.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/**
 * ImageView as high as it is wide.
 */
@SuppressLint("AppCompatCustomView")
class SquareImageView : ImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
