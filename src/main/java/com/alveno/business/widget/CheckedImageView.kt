/*
 * Keeps a checked flag and shows it as android:state_checked in the drawable state. setChecked and
 * toggle refresh the drawables only when the flag actually changes, and each refresh calls
 * onCreateDrawableState, which adds the state while the flag is set.
 */
package com.alveno.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView

/**
 * ImageView with a checked state, shown through android:state_checked in its drawables.
 */
@SuppressLint("AppCompatCustomView")
class CheckedImageView : ImageView, Checkable {
    private var checked = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun isChecked() = checked

    override fun toggle() {
        setChecked(!checked)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room to add state_checked to
        // the states the ImageView itself reports.
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) mergeDrawableStates(state, intArrayOf(android.R.attr.state_checked))
        return state
    }
}
