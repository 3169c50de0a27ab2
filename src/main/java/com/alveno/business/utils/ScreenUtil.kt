/*
 * Reads the size and density of the window's default display.
 */
package com.alveno.business.utils

import android.util.DisplayMetrics
import android.view.Window

fun Window.getDisplayMetrics(): DisplayMetrics {
    val metrics = DisplayMetrics()
    windowManager.apply {
        defaultDisplay.getMetrics(metrics)
    }

    return metrics
}
