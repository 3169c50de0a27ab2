/*
 * Holds observable state for checking goods against an order: each bindable setter stores the
 * value and notifies its BR id so bound views refresh, while id and scanLength are plain fields
 * that notify nothing.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.config.ParamsName
import com.alveno.business.model.CallBackModel
import com.alveno.business.utils.scanResultLength

class GoodsCheckModel : CallBackModel() {
    @ParamsName(name = "orderId")
    var id: String = ""
    /**
     * Taken from scanResultLength() once at construction; bindings do not observe later changes.
     */
    var scanLength: Int = scanResultLength()
        set(value) {
            field = value
        }
    @Bindable
    var barCode: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.barCode)
        }
    @Bindable
    var input: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.input)
        }
    @Bindable
    var allChecked: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.allChecked)
        }
    @Bindable
    var hasData: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasData)
        }
    @Bindable
    var checkNum: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.checkNum)
        }
    /**
     * The View parameter is unused but lets the method serve as a data-binding click handler; each
     * call flips input.
     */
    fun toggle(view: View) {
        input = !input
    }
}
