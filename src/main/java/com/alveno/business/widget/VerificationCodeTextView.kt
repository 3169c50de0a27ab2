/*
 * A text view that works as a send-code button with a built-in countdown. A click sends message 1
 * to a main-thread handler and then invokes the requestCode callback. Message 1 re-posts itself
 * every second, disabling the view and showing the remaining seconds. When the counter reaches
 * zero it sends message 2, which re-enables the view, shows the retry label and restores the
 * counter to 60.
 */
package com.alveno.business.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.TextView

class VerificationCodeTextView : TextView {

    constructor(context: Context?) : super(context) {
        text = "获取验证码"
        setOnClickListener {
            handler.sendEmptyMessage(1)
            requestCode()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        text = "获取验证码"
        setOnClickListener {
            handler.sendEmptyMessage(1)
            requestCode()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        text = "获取验证码"
        setOnClickListener {
            handler.sendEmptyMessage(1)
            requestCode()
        }
    }

    /**
     * Seconds remaining in the current countdown; only the handler changes it.
     */
    internal var time = 60
    /**
     * Created on first click, so the Handler binds to the looper of the thread running the click
     * listener.
     */
    private val handler by lazy {
        @SuppressLint("HandlerLeak")
        object : Handler() {
            override fun handleMessage(msg: Message?) {
                msg?.apply {
                    when (what) {
                        1 -> {
                            // Trace: starting at 60, ticks show 60 down to 1 over 60 seconds, then
                            // time is 0 and message 2 ends the countdown.
                            if (time > 0) {
                                text = "${time}s后重新获取"
                                isEnabled = false
                                time--
                                sendEmptyMessageDelayed(1, 1000)
                            } else {
                                sendEmptyMessage(2)
                            }
                        }
                        else -> {
                            isEnabled = true
                            text = "重新获取"
                            time = 60
                        }
                    }
                }
            }
        }
    }

    /**
     * Called on each click right after the countdown starts; the default does nothing.
     */
    var requestCode: () -> Unit = {}
}
