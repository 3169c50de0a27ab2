/*
 * A LinearLayout that makes its direct CheckBox children act like a radio group that can be
 * cleared. Checking one box unchecks the rest, and clicking the checked box again leaves none
 * checked. The boxes are collected once in onFinishInflate. The listener receives the checked box,
 * or null when none is checked.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

class CancelableBoxGroup(content: Context, attr: AttributeSet): LinearLayout(content, attr){

    private val boxes = ArrayList<CheckBox>()

    var listener : ((view: View?) ->Unit) ?= null

    override fun onFinishInflate() {
        super.onFinishInflate()
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child is CheckBox){
                boxes.add(child)
                child.setOnClickListener(object : OnClickListener{
                    override fun onClick(view: View?) {
                        // The click has already toggled the box, so isChecked is its new state.
                        if (child.isChecked){
                            check(view)
                        }else{
                            check(null)
                        }
                    }
                })
            }
        }
    }

    private fun check(view: View?){
        boxes.forEach {
            it.isChecked = it == view
        }
        listener?.invoke(view)
    }

    /**
     * Unlike check, this does not call the listener.
     */
    fun unCheckAll(){
        boxes.forEach {
            it.isChecked = false
        }
    }
}
