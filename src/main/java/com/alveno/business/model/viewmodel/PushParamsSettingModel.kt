/*
 * Keeps the checked recipients for stock and sale push settings, together with two on/off toggles.
 * The grids call addLabel and deleteLabel as items are checked or unchecked. Each change notifies
 * stockLabel or saleLabel, whose getters rebuild a short summary from the matching list instead of
 * returning a stored value. Clicking a section flips its toggle, and the setter notifies the
 * binding.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR

class PushParamsSettingModel : ApiModel() {

    var stockChecked: String = ""
    var saleChecked: String = ""

    /**
     * Created on first access; the bindable getters touch these lists, so the first binding pass
     * creates them.
     */
    private val stockLabels: ArrayList<String> by lazy { ArrayList<String>() }
    private val saleLabels: ArrayList<String> by lazy { ArrayList<String>() }

    @get:Bindable
    var stockLabel: String = ""
        get() = getLabel(stockLabels)

    @get:Bindable
    var saleLabel: String = ""
        get() = getLabel(saleLabels)

    /**
     * Labels stay unique (the grids add them each time they draw a checked item). Either way the
     * matching summary is notified.
     */
    fun addLabel(label: String, isStock: Boolean) {
        if (isStock) {
            if (!stockLabels.contains(label))
                stockLabels.add(label)
            notifyPropertyChanged(BR.stockLabel)
        } else {
            if (!saleLabels.contains(label))
                saleLabels.add(label)
            notifyPropertyChanged(BR.saleLabel)
        }
    }

    /**
     * Removing a label that is not present changes nothing, but the summary is still notified.
     */
    fun deleteLabel(label: String, isStock: Boolean) {
        if (isStock) {
            stockLabels.remove(label)
            notifyPropertyChanged(BR.stockLabel)
        } else {
            saleLabels.remove(label)
            notifyPropertyChanged(BR.saleLabel)
        }
    }

    /**
     * Uses only the first two entries plus the count. For example, ["A","B","C"] gives "A,B等3人",
     * while ["A","B"] gives "A,B" and an empty list gives "".
     */
    private fun getLabel(data: ArrayList<String>): String {
        return when (data.size) {
            0 -> ""
            1 -> {
                data[0]
            }
            2 -> {
                val str1 = data[0]
                val str2 = data[1]
                "$str1,$str2"
            }
            else -> {
                val str1 = data[0]
                val str2 = data[1]
                "$str1,$str2" + "等" + data.size + "人"
            }
        }
    }


    @get:Bindable
    var stockToggle: Boolean = true
        set(isChecked) {
            field = isChecked
            notifyPropertyChanged(BR.stockToggle)
        }

    @get:Bindable
    var saleToggle: Boolean = true
        set(isChecked) {
            field = isChecked
            notifyPropertyChanged(BR.saleToggle)
        }

    /**
     * Goes through the notifying setter, so views bound to stockToggle update.
     */
    fun onStockClick(view: View) {
        stockToggle = !stockToggle
    }

    fun onSaleClick(view: View) {
        saleToggle = !saleToggle
    }

}
