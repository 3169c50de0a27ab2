/*
 * Vertical staggered grid with spanCont spans that never reports vertical scrolling as possible.
 */
package com.alveno.business.widget

import android.support.v7.widget.StaggeredGridLayoutManager

class NoScrollStaggeredGridLayoutManager(spanCont:Int) :
    StaggeredGridLayoutManager(spanCont, StaggeredGridLayoutManager.VERTICAL) {
    override fun canScrollVertically(): Boolean = false
}
