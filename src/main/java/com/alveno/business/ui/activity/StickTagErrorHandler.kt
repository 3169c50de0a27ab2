/*
 * Error handler that shows the failed request's message as a toast; the message may be null.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toast
import com.alveno.business.net.RequestCallback

internal class StickTagErrorHandler(private val callback: RequestCallback<*>):(String?)->Unit {
    override fun invoke(message: String?) {
       toast(callback,message)
    }
}
