/*
 * A RecyclerView with nested scrolling turned off in every constructor, so it still scrolls itself
 * but does not pass nested scroll or fling events to scrolling parents.
 */
package com.alveno.business.widget

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet

class NoScrollRecyclerView : RecyclerView {
    constructor(context: Context) : super(context) {
        isNestedScrollingEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        isNestedScrollingEnabled = false
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        isNestedScrollingEnabled = false
    }
}
