/*
 * Watches the clipboard and shows a toast with the new clip's description on each change, keeping
 * a single listener in a file-level variable that later calls swap out. It also reads the screen
 * width in pixels.
 */
package com.alveno.business.utils

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import com.alveno.business.config.toast

private var clipListener: ClipboardManager.OnPrimaryClipChangedListener? = null

fun Context.clip(){
    // The listener captures the application context, not the receiver Context, because it outlives
    // this call in a top-level variable.
    val appContext = applicationContext
    val clipboardManager = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Each call replaces the previous listener, so one change toasts once.
    clipListener?.let { clipboardManager.removePrimaryClipChangedListener(it) }
    val listener = ClipboardManager.OnPrimaryClipChangedListener {
        toast(appContext, "clip changed..." + clipboardManager.primaryClip?.description)
    }
    clipListener = listener
    clipboardManager.addPrimaryClipChangedListener(listener)
}

object SystemUtil {
    /**
     * Returns pixels, not dp.
     */
    fun getScreenWidth(resources: Resources) = resources.displayMetrics.widthPixels
}
