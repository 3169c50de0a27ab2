/*
 * Sets up a pay-order request callback: when applied to a RequestCallback, it registers a
 * ConfirmPayResultHandler as the success handler, which gets this factory for the activity and the
 * callback for toasts.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.PayOrderResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class ConfirmPayCallbackFactory(val activity: CashRegisterActivity) :
    (RequestCallback<Response<PayOrderResult>>) -> Unit {
    override fun invoke(p1: RequestCallback<Response<PayOrderResult>>) {
        p1.onSuccess(ConfirmPayResultHandler(this, p1))
    }
}

/**
 * Returns the factory without invoking it; the caller applies it to the request callback.
 */
internal fun createConfirmPayCallback(activity: CashRegisterActivity) = ConfirmPayCallbackFactory(activity)
