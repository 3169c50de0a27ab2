/*
 * Shrinks and fades ViewPager pages as they move away from the centre, pivoting each on the edge
 * facing the current page.
 */
package com.alveno.business.utils

import android.support.v4.view.ViewCompat
import android.support.v4.view.ViewPager
import android.view.View

class ZoomOutPageTransformer : ViewPager.PageTransformer{
    private val SCALE_MAX = 0.5f
    private val ALPHA_MAX = 0.3f

    override fun transformPage(view: View, position: Float) {
        // toInt truncates toward zero, so any position strictly between -2 and 2 passes.
        if (position.toInt() in -1..1){
            // Linear from 1 at position 0 to 0.5 at ±1; position 0.5 gives 0.75, 1.5 gives 0.25.
            val scale = if (position < 0) (1 - SCALE_MAX) * position + 1 else (SCALE_MAX - 1) * position + 1
            // Linear from 1 at 0 to 0.3 at ±1; past ±1 it goes negative (1.5 gives -0.05), hence
            // the abs below.
            val alpha = if (position < 0) (1 - ALPHA_MAX) * position + 1 else (ALPHA_MAX - 1) * position + 1

            if (position < 0){
                // A page to the left pivots on its right edge, a page to the right on its left
                // edge.
                ViewCompat.setPivotX(view, view.width.toFloat())
                ViewCompat.setPivotY(view, (view.height / 2).toFloat())
            }else{
                ViewCompat.setPivotX(view, 0f)
                ViewCompat.setPivotY(view, (view.height / 2).toFloat())
            }

            ViewCompat.setScaleX(view, scale)
            ViewCompat.setScaleY(view, scale)
            ViewCompat.setAlpha(view, Math.abs(alpha))
        }
    }

}
