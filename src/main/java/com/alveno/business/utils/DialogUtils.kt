/*
 * Sizes dialog windows relative to the default display, either by fixed width and height ratios or
 * by docking them to the bottom at full width with an optional height cap.
 */
package com.alveno.business.utils

import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager

object DialogUtils {
    fun initDialogWidth(window: Window, widthScale: Float, ) {
        window.windowManager.apply {
            val dm = defaultDisplay
            val params = window.attributes
            // With a 1080-pixel-wide display and `widthScale` 0.8, the width becomes 864 pixels.
            params.width = (dm.width * widthScale).toInt()
            window.attributes = params
        }

    }

    fun initDialogWidthAndHeight(window: Window, widthScale: Float, heightScale: Float,) {
        window.windowManager.apply {
            val dm = defaultDisplay
            val params = window.attributes
            params.width = (dm.width * widthScale).toInt()
            // The height scale is applied to the display height independently of the width scale.
            params.height = (dm.height * heightScale).toInt()
            window.attributes = params
        }
    }

    /**
     * 设置Dialog居底，并且全屏宽度
     *
     * @param hasMax true 弹窗最高高度设为屏幕高度0.6
     */
    fun setBottom(window: Window, hasMax: Boolean = true) {
        val p: WindowManager.LayoutParams
        window.windowManager.apply {
            val mDisplay = defaultDisplay
            p = window.attributes  //获取对话框当前的参数
            if (hasMax) {
                val maxHeight: Double = mDisplay.height * 0.6
                val dm = DisplayMetrics()
                defaultDisplay.getMetrics(dm)
                // Measures the decor view at the exact screen width and with unbounded height,
                // which gives its natural content height for comparison against the cap.
                window.decorView.measure(
                    View.MeasureSpec.makeMeasureSpec(mDisplay.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // -2 is `WRAP_CONTENT`. Content shorter than 60% of the screen wraps, and taller
                // content is clamped to that height.
                if(window.decorView.measuredHeight < maxHeight){
                    window.setLayout(-2,-2)
                }else{
                    window.setLayout(-2,maxHeight.toInt())
                }

            }
            // Full display width regardless of `hasMax`.
            p.width = (mDisplay.width * 1)
            //设置生效
            window.setGravity(Gravity.BOTTOM)
            window.attributes = p
        }

    }
}
