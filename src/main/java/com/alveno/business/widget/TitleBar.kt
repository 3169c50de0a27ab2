package com.alveno.business.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * Title bar of a screen: a back arrow that closes the activity, the title in the middle and an
 * optional right icon. The layout gives the title as android:text and the icon as android:src.
 */
class TitleBar : FrameLayout {
    private val back = TextView(context).apply {
        text = "‹"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER
        setOnClickListener { (context as? Activity)?.onBackPressed() }
    }
    private val title = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setSingleLine()
    }
    private val right = ImageView(context).apply {
        setPadding(padding, 0, padding, 0)
        visibility = GONE
        setOnClickListener { onRightClick() }
    }
    private var onRightClick: () -> Unit = {}

    var titleText: String?
        get() = title.text?.toString()
        @JvmName("putTitleText") set(value) {
            title.text = value
        }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private val padding get() = (12 * resources.displayMetrics.density).toInt()

    private fun init(attrs: AttributeSet?) {
        addView(back, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(title, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(right, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        // The ids of an obtainStyledAttributes array must be in ascending order: src before text.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text)).apply {
            getDrawable(0)?.let {
                right.setImageDrawable(it)
                right.visibility = VISIBLE
            }
            title.text = getText(1)
            recycle()
        }
    }

    fun setTitleText(text: String?) {
        titleText = text
    }

    fun setOnRightClick(function: () -> Unit) {
        onRightClick = function
    }

    /**
     * A null bitmap hides the right icon.
     */
    fun setRightIcon(bitmap: Bitmap?) {
        right.setImageBitmap(bitmap)
        right.visibility = if (bitmap == null) GONE else VISIBLE
    }
}
