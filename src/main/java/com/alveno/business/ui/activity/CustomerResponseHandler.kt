/*
 * Applies a customer lookup response to the order screen. The customer fills the popup and the
 * order model, and each goods line is replaced by the returned product with the same id before
 * totals are recalculated.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.copy
import com.alveno.business.config.reFormatTel
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.UserGoodsData
import com.alveno.business.ui.popupwindow.CustInfoPopup

internal class CustomerResponseHandler(private val callback: FetchCustomerCallback) : (Response<UserGoodsData>) -> Unit {
    override fun invoke(it: Response<UserGoodsData>) {
        val result = it.data
        result?.apply {
            cust?.apply {
                if (callback.refresh) {
                    callback.activity.custInfoView.refresh(this)
                } else {
                    callback.activity.custInfoView = CustInfoPopup(callback.activity, this)
                }
                // A missing phone becomes an empty string.
                callback.activity.model.phone = phone?.reFormatTel() ?: ""
                callback.activity.model.id = id
                callback.activity.model.hasCustomer = true
                callback.activity.model.cust = this
            }
        }
        // Lines with no matching product keep their data. calculateGoods runs once per line, so an
        // empty goods list triggers no recalculation, even when customer data arrived.
        callback.activity.goodsData.forEach { goodsData ->
            result?.products?.find { m -> m.id == goodsData.goods?.id }?.also { model ->
                goodsData.goods = model
                goodsData.copy(model)
                goodsData.mSize = model.size ?: " "
                goodsData.mColor = model.color
                goodsData.mDiscount = model.discount.toString()
            }
            callback.activity.calculateGoods()
        }
    }
}
