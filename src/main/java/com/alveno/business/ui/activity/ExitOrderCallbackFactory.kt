/*
 * Sets up an exit-order request callback by registering an ExitOrderResultHandler for success.
 * isCancel is kept on the factory so that the handler can choose between finishing the activity
 * and returning to main.
 */
package com.alveno.business.ui.activity

import com.google.gson.JsonObject
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class ExitOrderCallbackFactory(val activity: CashRegisterActivity, val isCancel: Boolean) :
    (RequestCallback<Response<JsonObject>>) -> Unit {
    override fun invoke(p1: RequestCallback<Response<JsonObject>>) {
        p1.onSuccess(ExitOrderResultHandler(this))
    }
}

/**
 * Returns the factory without invoking it, for the caller to apply to a callback.
 */
internal fun createExitOrderCallback(activity: CashRegisterActivity, isCancel: Boolean) = ExitOrderCallbackFactory(activity, isCancel)
