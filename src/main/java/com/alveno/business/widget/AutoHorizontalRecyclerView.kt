/*
 * A RecyclerView that lays out its items in one horizontal row and measures its width from its
 * content instead of the parent's limit. The two-argument constructor is the one used for XML
 * inflation, and it also adds a divider when the layout supplies a drawable.
 */
package com.alveno.business.widget

import android.content.Context
import android.content.res.TypedArray
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.alveno.business.R

class AutoHorizontalRecyclerView : RecyclerView {

    /**
     * Created lazily, so a divider exists only when a drawable attribute is present.
     */
    private val divider by lazy {
        DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL)
    }

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Only this constructor reads the styleable attributes, so the other constructors never add a
     * divider.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)

        val ta: TypedArray? = context.theme?.obtainStyledAttributes(
            attr,
            R.styleable.AutoHorizontalRecyclerView,
            0,
            0
        )
        ta?.let {
            // Index 0 is the first attribute of the AutoHorizontalRecyclerView styleable.
            val drawable = it.getDrawable(0)
            if (drawable != null) {
                divider.setDrawable(drawable)
                addItemDecoration(divider)
            }
        }
        ta?.recycle()
    }

    constructor(context: Context, attr: AttributeSet?, style: Int) : super(
        context,
        attr,
        style
    ) {
        layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Only the width spec is replaced. MAX_VALUE shr 2 (536870911) fits in the 30 size bits of a
     * MeasureSpec, so AT_MOST lets the width grow with the items instead of being bounded by the
     * parent.
     */
    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                View.MeasureSpec.AT_MOST
            ), heightSpec
        )
    }
}
