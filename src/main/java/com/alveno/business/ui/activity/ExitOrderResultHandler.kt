/*
 * On a successful exit-order response, ignores the body and either finishes the activity when
 * isCancel is true or calls toMain.
 */
package com.alveno.business.ui.activity

import com.google.gson.JsonObject
import com.alveno.business.model.bean.Response

internal class ExitOrderResultHandler(private val factory: ExitOrderCallbackFactory) :
    (Response<JsonObject>) -> Unit {
    override fun invoke(p1: Response<JsonObject>) {
        if (factory.isCancel) {
            factory.activity.finish()
        } else {
            factory.activity.toMain()
        }
    }

}
