/*
 * A ConstraintLayout that reads its full height from XML attributes. It shows itself at that
 * height either at once or through animateShow, and hides itself through animateGone.
 */
package com.alveno.business.widget

import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.View
import com.alveno.business.R
import com.alveno.business.config.animateGone
import com.alveno.business.config.animateShow

class ExpandableConstraintLayout(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs), Expandable {

    var originHeight: Float

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableConstraintLayout).also {
            originHeight = it.getDimension(0, 0f)
            it.recycle()
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are laid out only at exactly the full height, for example 120 px when the
        // attribute is 120.7, so every height in between keeps the last layout.
        if (bottom - top == originHeight.toInt())
            super.onLayout(changed, left, top, right, bottom)

    }

    fun show() {
        visibility = View.VISIBLE
        layoutParams.height = originHeight.toInt()
        requestLayout()
    }

    override fun expand() {
        animateShow(this, originHeight.toInt())
    }

    override fun collapse() {
        animateGone(this)
    }
}
