/*
 * Holds one line of a quick order form bound to a layout. The price, number and discount setters
 * rerun the totals: totalPrice becomes price times number. When a discount is present, that gross
 * amount also goes through the finalPrice setter, which scales it by the discount. add and reduce
 * change number through its setter, so the totals follow each step. valid() reports the first
 * missing or bad field by toast.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.toast

import java.io.Serializable
import java.math.BigDecimal

class FastOrderItemModel : BaseObservable(), Serializable {
    var categoryId = 0

    // Applies the discount (given in tenths) to the value and rounds up to a whole number
    @get:Bindable
    var finalPrice = 0
        set(value) {
            // Example: value 99 with discount "8.5" gives 99 × 8.5 / 10 = 84.15, which rounds up
            // to 85. A non-numeric discount makes toFloat throw, and intValueExact throws if the
            // result exceeds the Int range.
            field = (BigDecimal((value * discount.toFloat() / 10).toDouble()).setScale(0, BigDecimal.ROUND_UP).intValueExact())
            notifyPropertyChanged(BR.finalPrice)
        }
    @get:Bindable
    var totalPrice = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPrice)
        }

    @get:Bindable
    var position = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.position)
        }

    @get:Bindable
    var barCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.barCode)
        }

    @get:Bindable
    var category = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.category)
        }


    @get:Bindable
    var price = ""
        set(value) {
            field = value
            // price already holds the new value here and must be an integer string, or toInt
            // throws. finalPrice is only touched when a discount exists, because its setter parses
            // that discount.
            if (price.isNotEmpty()) {
                if (discount.isNotEmpty()) {
                    finalPrice = price.toInt() * number
                }
                totalPrice = price.toInt() * number
            }
            notifyPropertyChanged(BR.price)
        }

    @get:Bindable
    var number = 1
        set(value) {
            field = value
            if (price.isNotEmpty()) {
                if (discount.isNotEmpty()) {
                    finalPrice = price.toInt() * number
                }
                totalPrice = price.toInt() * number
            }
            notifyPropertyChanged(BR.number)
        }

    @get:Bindable
    var discount = ""
        set(value) {
            field = value
            // Clearing the discount leaves finalPrice at its last computed value.
            if (price.isNotEmpty() && discount.isNotEmpty()) {
                finalPrice = price.toInt() * number
            }
            notifyPropertyChanged(BR.discount)
        }

    fun reduce(view: View) {
        // Keeps the quantity at least 1, showing a toast instead of going lower.
        if (number > 1) {
            number--
        } else {
            toast("数量最低为1")
        }
    }

    fun add(view: View) {
        number++
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, so at most one toast
     * appears. safeToFloat(discount) must lie from 0 to 10 inclusive.
     */
    fun valid(): Boolean {
        var passed = true
        if (barCode.isEmpty()) {
            passed = false
            toast("请输入商品条码")
        } else if (category.isEmpty()) {
            passed = false
            toast("请输入商品大类")
        } else if (price.isEmpty()) {
            passed = false
            toast("请输入商品吊牌价")
        } else if (number <= 0) {
            passed = false
            toast("请输入商品数量")
        } else if (discount.isEmpty()) {
            passed = false
            toast("请输入商品折扣")
        } else if (safeToFloat(discount) > 10 || safeToFloat(discount) < 0) {
            passed = false
            toast("折扣不正确")
        }
        return passed
    }
}
