/*
 * Shows a text label that flips a boolean on each click and draws one of two bitmap icons, chosen
 * by that state, in extra right padding. The icon resource ids are kept so that bitmaps recycled
 * on detach can be decoded again on reattach.
 */
package com.alveno.business.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

import com.alveno.business.R
import kotlin.math.max

class SwitchLabel(context: Context, attributeSet: AttributeSet) : TextView(context, attributeSet) {

    private val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            isDither = true
        }
    }

    private lateinit var iconOn: Bitmap
    private lateinit var iconOff: Bitmap
    private var onIconRes: Int = -1
    private var offIconRes: Int = -1

    /**
     * Called from the checked setter with the new state; it is still null while init assigns the
     * XML value, so that first assignment notifies no one.
     */
    var onCheckedChanged: ((Boolean) -> Unit)? = null
    /**
     * Every assignment redraws and notifies, even when the value does not change.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            invalidate()
            onCheckedChanged?.invoke(checked)
        }

    init {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.SwitchLabel)
        // styleable indices: 0 = checked state, 1 = "off" icon, 2 = "on" icon
        val onIcon = typedArray.getResourceId(2, -1)
        val offIcon = typedArray.getResourceId(1, -1)
        onIconRes = onIcon
        offIconRes = offIcon
        checked = typedArray.getBoolean(0, false)
        typedArray.recycle()
        iconOn = BitmapFactory.decodeResource(resources, onIcon)
        iconOff = BitmapFactory.decodeResource(resources, offIcon)
        // Only the right padding grows, by the wider icon: icons 24 and 32 px wide add 32 px, so
        // the text never runs under the icon.
        setPadding(paddingLeft, paddingTop, paddingRight + max(iconOn.width, iconOff.width), paddingBottom)
        setOnClickListener { checked = !checked }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The icon's left edge starts the reserved padding strip, and its top is placed to centre
        // the taller icon, so a shorter icon sits slightly above centre.
        canvas?.drawBitmap(if (checked) iconOn else iconOff, width.toFloat() - paddingRight, height / 2f - max(iconOn.height, iconOff.height) / 2f, paint)
    }

    /**
     * Rebuilds bitmaps freed by onDetachedFromWindow from the stored resource ids.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (iconOn.isRecycled) {
            iconOn = BitmapFactory.decodeResource(resources, onIconRes)
        }
        if (iconOff.isRecycled) {
            iconOff = BitmapFactory.decodeResource(resources, offIconRes)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!iconOn.isRecycled) {
            iconOn.recycle()
        }
        if (!iconOff.isRecycled) {
            iconOff.recycle()
        }
    }

}
