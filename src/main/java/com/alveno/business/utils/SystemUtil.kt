package com.alveno.business.utils

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import com.alveno.business.config.toast

fun Context.clip(){
    val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Each call adds another listener, so one change can toast repeatedly.
    clipboardManager.addPrimaryClipChangedListener {
        // With no clip, the message ends in "null".
        toast(this, "clip changed..." + clipboardManager.primaryClip?.description)
    }
}

object SystemUtil {
    fun getScreenWidth(resources: Resources) = resources.displayMetrics.widthPixels
}
