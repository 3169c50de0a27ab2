/*
 * Carries the screen state for building an order: the scanned barcode, the chosen customer, the
 * guider text, price totals and several visibility flags, all announced through data binding. The
 * toggle methods flip a flag and call one of the callbacks inherited from CallBackModel. The order
 * of these two steps differs between methods, so the callback sees either the old value or the new
 * one.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.config.ParamsName
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.Account
import com.alveno.business.utils.getGuider
import com.alveno.business.utils.scanResultLength

class MakeOrderModel : CallBackModel() {

    @ParamsName(name = "scanType")
    @Bindable
    private var scanType = "BC"

    @ParamsName(name = "barcode")
    @Bindable
    var barCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.barCode)
        }

    @ParamsName(name = "id")
    var id = ""

    @Bindable
    var cust : Account? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cust)
        }

    @Bindable
    var hasCustomer = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasCustomer)
        }

    @Bindable
    var hasData = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasData)
        }

    @Bindable
    var showCustomer = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showCustomer)
        }


    @Bindable
    var showGuider = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showGuider)
        }

    @Bindable
    var input = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.input)
        }

    @Bindable
    var isReplace = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isReplace)
        }

    /**
     * Taken from scanResultLength() once, when the model is created.
     */
    @Bindable
    var scanLength = scanResultLength()
        set(value) {
            field = value
            notifyPropertyChanged(BR.scanLength)
        }

    @Bindable
    var totalPrice = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPrice)
        }

    @Bindable
    var finalPrice = 0f
        set(value) {
            field = value
            notifyPropertyChanged(BR.finalPrice)
        }

    @Bindable
    var goodsCount = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.goodsCount)
        }

    @Bindable
    var replaceSize = ""
        set(value) {
            // The setter wraps its argument, so setting "3" stores "换货商品(3)"; the initial empty
            // value stays unwrapped until the first set.
            field = "换货商品($value)"
            notifyPropertyChanged(BR.replaceSize)
        }

    @Bindable
    var guiderText : String? = getGuider()
        set(value) {
            field = value
            notifyPropertyChanged(BR.guiderText)
        }



    var phone = ""

    fun toggle(view: View){
        // input is flipped before callback2 runs, so the callback sees the new value.
        this.input = !this.input
        this.callback2?.callback()
    }

    fun inputCustomer(view: View) {
        // Only signals the callback; no state changes here.
        this.callback?.callback()
    }

    fun toggleCustomer(view: View?) {
        // The callback runs before showCustomer flips, so it sees the old value. The nullable view
        // lets code call this without a view.
        this.callback?.callback()
        this.showCustomer = !this.showCustomer
    }


    fun toggleGuider(view: View) {
        // callback3 gets an empty string and runs before showGuider flips.
        this.callback3?.callback("")
        this.showGuider = !this.showGuider
    }

}
