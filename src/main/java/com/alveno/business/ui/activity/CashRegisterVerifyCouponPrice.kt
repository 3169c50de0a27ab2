/*
 * Handles the reply to the cash register's coupon price check and applies it to the activity's
 * model. On success with data, shouldsum passed through to_2f becomes the final price and the
 * guide and pay type are reset. On error the message is toasted and the earlier coupon is
 * restored.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.to_2f
import com.alveno.business.config.toastError
import com.alveno.business.model.bean.CouponResultBean
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback

internal class CashRegisterVerifyCouponPrice(val activity: CashRegisterActivity) :
    Function1<RequestCallback<Response<CouponResultBean>>, Unit> {
    override fun invoke(callback: RequestCallback<Response<CouponResultBean>>) {
        callback.onSuccess { response ->
            val data = response.data
            // A success reply with null data changes nothing, so the price and coupon keep their
            // current values.
            if (data != null) {
                activity.model.finalPrice = to_2f(data.shouldsum.toFloat())
                activity.restGuideAndPayType()
            }
        }
        callback.onError {
            it?.toastError()
            // Roll back to the coupon that was applied before the failed check
            activity.model.couponInfo = activity.model.lastCouponInfo
        }
    }

}

internal fun createVerifyCouponCallback(activity: CashRegisterActivity) = CashRegisterVerifyCouponPrice(activity)
