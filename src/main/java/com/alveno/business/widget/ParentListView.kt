/*
 * Mirrors this list's scrolling onto another list. Every constructor registers the list as its own
 * scroll listener, and each scroll copies the first visible position and that row's top offset to
 * the list held in child.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.AbsListView
import android.widget.ListView

class ParentListView : ListView, AbsListView.OnScrollListener {

    constructor(context: Context?) : super(context) {
        setOnScrollListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        setOnScrollListener(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setOnScrollListener(this)
    }

    /** Keeps the linked child list scrolled to the same position as this list. */
    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        if (view == null)
            return
        // The top of the first child is how far the top row is scrolled off, so passing it keeps
        // pixel alignment rather than only the same row; with no children, nothing is synced.
        val firstChild = view.getChildAt(0)
        if (firstChild != null) {
            if (this.child != null)
                this.child!!.setSelectionFromTop(firstVisibleItem, firstChild.top)
        }
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {

    }

    var child: android.widget.ListView? = null

}
