/*
 * Holds state for a price-change screen: the customer account, the checked goods and four bindable
 * counts and prices.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.Account
import com.alveno.business.model.itemmodel.GoodsModel

class ModifyPriceModel : CallBackModel() {
    var cust: Account? = null

    @Bindable
    var count: Int = 0

        set(value) {
            field = value
            // The field is stored before notifying, so bound views read the new value; the other
            // bindable setters keep this order.
            notifyPropertyChanged(BR.count)
        }

    @Bindable
    var goodsCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.goodsCount)
        }

    @Bindable
    var finalPrice: Float = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.finalPrice)
        }

    @Bindable
    var totalPrice: Float = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPrice)
        }

    /**
     * Created on first access and never reassigned, so callers change this one list in place.
     */
    val checkedGoods: ArrayList<GoodsModel> by lazy { ArrayList<GoodsModel>() }

}
