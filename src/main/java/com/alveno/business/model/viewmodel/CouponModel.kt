/*
 * A paging filter for coupons. Setting the bindable type or state label also updates a private
 * numeric code annotated with a parameter name, alongside pageNo and customerId.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.ParamsName

class CouponModel:PagingModel() {
    @get:Bindable
    var type = "全部"
        set(value) {
            field = value
            // Any label other than the three listed maps to 0, including the default label. This
            // keeps typeParam in line with its initial value of 0.
            typeParam = when (value) {
                "折扣券" -> 1
                "礼品券" -> 2
                "代金券" -> 3
                else -> 0
            }
            notifyPropertyChanged(BR.type)
        }

    @get:Bindable
    var state = "全部"
        set(value) {
            field = value
            stateParam = when (value) {
                "未使用" -> 1
                "已使用" -> 2
                "已过期" -> 3
                else -> 0
            }
            notifyPropertyChanged(BR.state)
        }
    @ParamsName(name = "pageNum")
    override var pageNo:Int=1

    @ParamsName(name = "type")
    private var typeParam:Int=0

    @ParamsName(name = "state")
    private var stateParam:Int=0

    @ParamsName(name = "customerId")
    var customerId=""


}
