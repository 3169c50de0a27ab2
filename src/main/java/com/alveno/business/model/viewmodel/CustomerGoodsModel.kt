/*
 * Holds the store filter for a customer's goods. Setting the belongStore label notifies bound
 * views and sets storeType to 1 only for "本店", otherwise 0.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.config.ParamsName

class CustomerGoodsModel : ApiModel(){
    /**
     * 商品来源的店铺，1为本店，0为全部
     */
    @ParamsName(name = "isAll")
    var storeType: Int = 0

    @Bindable
    var belongStore = "消费店铺"
        ///根据选择的店铺，赋值storeType
        set(value) {
            field = value
            storeType = if (field == "本店") 1 else 0
            notifyPropertyChanged(BR.belongStore)
        }
}
