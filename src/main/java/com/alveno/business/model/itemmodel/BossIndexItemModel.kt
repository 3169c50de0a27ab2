/*
 * Holds one observable row of a boss sales index. Amounts and order and item counts are kept as
 * strings, while profit and growth figures are floats. Each bindable setter notifies data binding
 * so bound views refresh, and compareTo lets a list of rows be sorted by sales amount. arrowUp and
 * getDiscount work out their values when read instead of returning what was stored.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.safeToFloat

class BossIndexItemModel : BaseObservable(), Comparable<BossIndexItemModel> {

    @Bindable
    var companyId: Int = -1
        set(value) {
            field = value
            notifyPropertyChanged(BR.companyId)
        }

    @Bindable
    var salesAmount = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesAmount)
        }

    @Bindable
    var todaySalesAmount = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesAmount)
        }

    @Bindable
    var profit = 0F
        set(value) {
            field = value
            notifyPropertyChanged(BR.profit)
        }

    @Bindable
    var salesOrders = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesOrders)
        }

    @Bindable
    var todaySalesOrders = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesOrders)
        }

    @Bindable
    var profitUp = 0F
        set(value) {
            field = value
            notifyPropertyChanged(BR.profitUp)
        }

    @Bindable
    var salesNum = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesNum)
        }

    @Bindable
    var todaySalesNum = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesNum)
        }

    /**
     * rank and bestProfit have no notifying setter, so changing only these does not refresh bound
     * views.
     */
    var rank = 0

    @Bindable
    var up = 0F

        set(value) {
            field = value
            notifyPropertyChanged(BR.up)
        }

    var arrowUp = false
        get() = up > 0
        set(value) {
            field = up > 0
        }

    @Bindable
    var upF = 0F
        set(value) {
            field = value
            notifyPropertyChanged(BR.upF)
        }

    var bestProfit = false

    /**
     * Kept private behind explicit accessors so that every read goes through the "0" mapping in
     * getDiscount.
     */
    @Bindable
    private var discount: String = ""

    fun getDiscount(): String {
        // A stored "0" reads back as "10", and any other value is returned as stored.
        return if (discount == "0") "10" else discount
    }

    fun setDiscount(value: String) {
        discount = value
        notifyPropertyChanged(BR.discount)
    }

    @Bindable
    var merchantName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.merchantName)
        }

    override fun compareTo(other: BossIndexItemModel): Int {
        // Sorts by salesAmount, largest first. With this at 200 and other at 500 the result is
        // positive, which puts other ahead.
        return other.salesAmount.safeToFloat().compareTo(this.salesAmount.safeToFloat())
    }
}
