package com.alveno.business.widget

import android.support.transition.AutoTransition
import android.support.transition.TransitionValues
import android.support.v7.widget.RecyclerView
import android.widget.AbsListView

/**
 * List and recycler views get no start or end values, so this transition leaves them unanimated;
 * their rows are left out too, since a list's rows can't be faded out in the root's overlay.
 */
class BoundsAnimation : AutoTransition() {

    init {
        excludeChildren(AbsListView::class.java, true)
        excludeChildren(RecyclerView::class.java, true)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        when(transitionValues.view){
            is AbsListView, is RecyclerView -> return
            else -> super.captureStartValues(transitionValues)
        }
    }

    override fun captureEndValues(transitionValues: TransitionValues) {
        when(transitionValues.view){
            is AbsListView, is RecyclerView -> return
            else -> super.captureEndValues(transitionValues)
        }
    }
}
