/*
 * A RecyclerView that always lays out its items in one vertical, non-reversed column. Only the
 * attribute-set constructor, used when inflating from XML, reads a drawable from the
 * VerticalRecyclerView styleable. When that drawable is present, it is used as a vertical divider
 * item decoration.
 */
package com.alveno.business.widget

import android.content.Context
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import com.alveno.business.R

/**
 * description ：垂直recyclerView
 */
class VerticalRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
        // The TypedArray is recycled after reading, and a missing divider attribute simply adds no
        // decoration.
        context.theme?.obtainStyledAttributes(
            attrs,
            R.styleable.VerticalRecyclerView,
            0,
            0
        )?.apply {
            // 获取分割线资源
            getDrawable(0)?.apply {
                // Index 0 of the styleable holds the divider drawable, and the shared decoration
                // is added once per view.
                divider.setDrawable(this)
                addItemDecoration(divider)
            }
            recycle()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        layoutManager = LinearLayoutManager(context, VERTICAL, false)
    }

    /**
     * Lazy, so the decoration is only built when a divider drawable is found.
     */
    private val divider by lazy {
        DividerItemDecoration(
            context,
            VERTICAL
        )
    }
}
