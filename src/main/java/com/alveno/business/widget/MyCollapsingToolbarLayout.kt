/*
 * Replaces CollapsingToolbarLayout's measuring, without calling it, with a vertical-stack rule:
 * height is the sum of all children's heights and width the widest child fitted to the width spec.
 */
package com.alveno.business.widget

import android.content.Context
import android.support.design.widget.CollapsingToolbarLayout
import android.util.AttributeSet
import android.view.View

class MyCollapsingToolbarLayout(context: Context, attributeSet: AttributeSet) :
    CollapsingToolbarLayout(context, attributeSet) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0

        val count = childCount

        for (i in 0 until count) {
            val child = getChildAt(i)
            // 测量每一个child的宽和高
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)
            // 叠加高度
            height += child.measuredHeight

            width = Math.max(child.measuredWidth, width)
        }

        // Height ignores heightMeasureSpec, padding and margins; children 100 and 56 tall give
        // 156.
        setMeasuredDimension(
            View.resolveSize(width, widthMeasureSpec),
            height
        )
    }
}
