/*
 * A pull-to-refresh header for SmartRefreshLayout, made of a loading spinner, an icon image and a
 * completion banner stacked in a horizontal layout. onStateChanged switches which child is
 * visible: the image while pulling down and the spinner once the user releases. onMoving scales
 * the whole header with the pull percentage and vibrates once each time the pull first reaches
 * full header height. onFinish replaces both with the completion banner, reveals it with a
 * circular animation, and asks the layout to wait before closing.
 */
package com.alveno.business.widget

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.alveno.business.R
import com.alveno.business.config.dpToPx
import com.alveno.business.config.vibrate

/**
 * 下拉刷新Header
 */
class YoushuHeader : LinearLayout, RefreshHeader {

    /**
     * Previous drag offset, compared with the new one to tell whether the pull is still growing.
     */
    private var lastOffset = 0
    /**
     * Set after vibrating so that one pull past the threshold vibrates only once.
     */
    private var vibrated = false

    override fun getSpinnerStyle(): SpinnerStyle {
        // The header stays fixed behind the content, which slides down to uncover it.
        return SpinnerStyle.FixedBehind
    }

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

        // Trace with height 100: offsets 90 then 105 trigger the vibration, 105 then 110 do not,
        // and any offset below 100 clears the flag for the next pass.
        if (offset - lastOffset > 0 && offset >= height && !vibrated) {
            context?.vibrate()
            vibrated = true
        }

        lastOffset = offset

        if (offset < height) {
            vibrated = false
        }

        // Only the two children are stretched horizontally, while the whole header shrinks
        // vertically.
        image.scaleX = percent
        loadingView.scaleX = percent

        // Scaling pivots on the center, so the header is shifted up. With height 200 and percent
        // 0.5 it is scaled to 100 px and moved up by 50 px, filling the top 100 px that the
        // content has uncovered.
        scaleY = percent
        translationY = (percent - 1) * height / 2
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The success banner replaces the spinner and image regardless of whether the refresh
        // succeeded.
        image.visibility = View.GONE
        loadingView.visibility = View.GONE
        successView.visibility = View.VISIBLE
        // The circular reveal needs API 21; older devices just show the banner without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The reveal grows from the top center with a radius from 0 to half the width, over
            // 200 ms.
            val anim =
                ViewAnimationUtils.createCircularReveal(
                    successView,
                    width / 2,
                    0,
                    0f,
                    width / 2f
                )
            anim.duration = 200
            anim.start()
        } else successView.visibility = View.VISIBLE
        // Milliseconds the refresh layout waits with the banner visible before closing the header.
        return 600
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun getView(): View {
        return this
    }

    /**
     * These are assigned in the constructor and start hidden until a refresh state shows one of
     * them.
     */
    private val loadingView: YoushuLoadingView
    private val image: ImageView
    private val successView: TextView

    constructor(context: Context) : super(context) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        setBackgroundColor(Color.WHITE)
        gravity = Gravity.CENTER

        // One params object for the spinner and image: wrap width, full height, and 6 dp top and
        // bottom margins.
        val lp = MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
        lp.topMargin = 6f.dpToPx()
        lp.bottomMargin = 6f.dpToPx()

        //loading 转轮
        loadingView = YoushuLoadingView(context)
        loadingView.visibility = View.GONE
        addView(loadingView, lp)

        //拉下出和松开两个状态的 图片
        image = ImageView(context)
        image.setImageResource(R.drawable.ic_shu)
        image.visibility = View.GONE
        addView(image, lp)

        //顶部出现 刷新完成 之前的 上一层背景
        successView = TextView(context)
        successView.text = "加载完成"
        successView.setTextColor(resources.getColor(R.color.color_loading_text))
        successView.gravity = Gravity.CENTER
        successView.visibility = View.GONE
        successView.setBackgroundColor(resources.getColor(R.color.color_loading))
        // Added last and at full size, so it covers the other children when visible.
        addView(successView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }


    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Other states keep the current visibility, so the spinner stays shown during refreshing
        // until onFinish swaps in the banner.
        when (newState) {
            RefreshState.PullDownToRefresh -> {
                image.visibility = View.VISIBLE
                loadingView.visibility = View.GONE
                successView.visibility = View.GONE
            }
            RefreshState.RefreshReleased -> {
                image.visibility = View.GONE
                loadingView.visibility = View.VISIBLE
                successView.visibility = View.GONE
            }
            else -> {}
        }
    }
}
