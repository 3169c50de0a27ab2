/*
 * Holds one goods item for a data-binding list, where several properties fall back to sibling
 * fields when their own value is empty. Setters of bindable fields call notifyPropertyChanged so
 * bound views refresh. toggleChecked flips checked and then fires the callback inherited from
 * CallBackModel, so the listener already sees the new state.
 */
package com.alveno.business.model.itemmodel

import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.to_2f
import com.alveno.business.model.CallBackModel

class GoodsModel : CallBackModel() {
    var position = "1"
    var primaryKey: String? = null
    /**
     * An empty stored id falls back to primaryKey, and to an empty string when primaryKey is null.
     */
    var id: String = ""
        get() = if (field.length == 0) primaryKey ?: "" else field
    var productid = ""
    var name: String = ""
        get() = if (field.length == 0) {
            if (barcode.length == 0) stylecode else barcode
        } else field
    var barcode = ""
    var createdate = ""
    var customtype = ""
    var color = ""
    var year = ""
    var month = ""
    var state = ""
    var size: String? = ""
    var season = ""
    var price = 0f
    var guidename: String? = "暂无"
    var belongstore: String? = "--"
    @get:Bindable
    var finalprice = 0f
        set(finalprice) {
            field = finalprice
            notifyPropertyChanged(BR.finalprice)
        }
    var totalprice = 0f
    @get:Bindable
    var discount = 1f
        set(discount) {
            field = discount
            notifyPropertyChanged(BR.discount)
            // discountStr is computed from discount and has no setter of its own, so it is
            // refreshed here.
            notifyPropertyChanged(BR.discountStr)
        }
    @get:Bindable
    var toggled = true
        set(toggled) {
            field = toggled
            notifyPropertyChanged(BR.toggled)
        }
    @get:Bindable
    var discountStr: String = ""
        get() = if (discount >= 0) (discount * 10).to_2f() else "--"
    var image = ""
        get() = if (field.length == 0) productimage else field
    var buytime = ""
    var stylecode = ""
    var sizecode = ""
    var colorcode = ""
    var inventory = 0
    var productimage = ""
    @get:Bindable
    var checked = false
        set(checked) {
            field = checked
            notifyPropertyChanged(BR.checked)
        }
    @get:Bindable
    var hasModifyPrice = false
        get() = field
        set(hasModifyPrice) {
            field = hasModifyPrice
            notifyPropertyChanged(BR.hasModifyPrice)
        }
    var canReturn = false

    fun toggleChecked(view: View) {
        checked = !checked
        callback?.callback()
    }

    // Gift status is derived from the state code; the stored value is only kept for binding
    @get:Bindable
    var isGift: Boolean = true
        get() = state == "6"
        set(gift) {
            field = gift
            notifyPropertyChanged(BR.gift)
        }

    /**
     * Two fixed state strings map to the exchanged and returned icons; every other state returns
     * the stored value, which is -1 unless set.
     */
    var stateDrawable = -1
        get() {
            when (state) {
                "已换货" -> return R.drawable.icon_goods_state_exchanged
                "已退货" -> return R.drawable.icon_goods_state_returned
            }
            return field
        }


}
