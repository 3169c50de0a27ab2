/*
 * Holds the filters and rows for a customer's bill list. The @ParamsName fields keep raw filter
 * values, and the @Bindable labels notify bound views on each set. A label and its value are
 * separate fields, so a filter change must set both. Only belongStore derives its value,
 * storeType, by itself.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.config.ParamsName
import com.alveno.business.model.bean.CustomerBillItem

import java.util.ArrayList

class CustomerBillModel : PagingModel() {
    /**
     * 消费店铺，1表示本店，0为全部
     */
    @ParamsName(name = "isAll")
    var storeType: Int = 0

    /**
     * 储值类型，为空为全部
     */
    @ParamsName(name = "accountType")
    var accountTypeParam : String = ""
        set(value) {
            // Option "0" is stored as empty, which the comment above treats as all types; any
            // other value is kept as given.
            field = if (value == "0") "" else value
        }

    /**
     * 流水类型，为空时为全部
     */
    @ParamsName(name = "flowType")
    var orderTypeParam = ""
        set(value) {
            field = if (value == "0")
                ""
            else value
        }

    @ParamsName(name = "customerId")
    var customerId = ""

    @Bindable
    var customerName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.customerName)
        }

    @Bindable
    var headImg = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.headImg)
        }

    @Bindable
    var accountType = "账户类型"
        set(value) {
            // Choosing "全部" puts the placeholder label back, so the view shows "账户类型" rather than
            // the option text.
            field =  if (value == "全部")
                "账户类型"
            else value
            notifyPropertyChanged(BR.accountType)
        }

    @Bindable
    var orderType = "订单类型"
        set(value) {
            field = if (value == "全部")
                "订单类型"
            else value
            notifyPropertyChanged(BR.orderType)
        }

    @Bindable
    var belongStore = "消费店铺"
        ///根据选择的店铺，赋值storeType
        set(value) {
            field = value
            // Only the exact text "本店" gives 1; the starting "消费店铺" or any other label gives 0.
            storeType = if (field == "本店") 1 else 0
            notifyPropertyChanged(BR.belongStore)
        }


    /**
     * A plain list, so adding to it notifies no bound view.
     */
    var billList = ArrayList<CustomerBillItem>()
}
