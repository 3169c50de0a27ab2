/*
 * Registers CustomerResponseHandler as the success handler of a customer request. Its refresh flag
 * chooses between updating the existing customer popup and building a new one.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.UserGoodsData
import com.alveno.business.net.RequestCallback

internal class FetchCustomerCallback(internal val activity: MakeOrderActivity, internal val refresh: Boolean) :
    (RequestCallback<Response<UserGoodsData>>) -> Unit {

    override fun invoke(callback: RequestCallback<Response<UserGoodsData>>) {
        callback.onSuccess(CustomerResponseHandler(this))
    }
}
