/*
 * Bindable fields for one order row in a personal day report. Each setter stores the value and
 * notifies its BR id so bound views refresh. orderCancelVisibility is not stored but worked out
 * from orderstatus on every read. custlevel and customername start with display defaults that show
 * until real data is set.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.model.CallBackModel

class PersonalDayReportModel : CallBackModel() {

    @get:Bindable
    var sex: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.sex)
        }

    @get:Bindable
    var orderid: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.orderid)
        }

    /**
     * 订单号
     */
    @get:Bindable
    var ordernum: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.ordernum)
        }

    @get:Bindable
    var orderstatus: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.orderstatus)
        }


    var orderCancelVisibility = View.GONE
        get() =
            if (orderstatus == "已支付")
                View.GONE
            else View.VISIBLE

    @get:Bindable
    var custlevel: String = "-"
        set(value) {
            field = value
            notifyPropertyChanged(BR.custlevel)
        }

    @get:Bindable
    var amount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.amount)
        }

    @get:Bindable
    var totalprice: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPrice)
        }

    @get:Bindable
    var volume: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.volume)
        }

    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }


    @get:Bindable
    var createdate: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.createdate)
        }

    @get:Bindable
    var customername: String = "散客"
        set(value) {
            field = value
            notifyPropertyChanged(BR.customername)
        }

    @get:Bindable
    var headimg: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.headimg)
        }
}
