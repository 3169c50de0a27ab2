/*
 * Holds stock transfer screen state for data binding and turns it into request parameters. The
 * Bindable setters notify their BR id so bound views refresh. getOperationParams reads swapType,
 * target and the chosen supplier or company.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.databinding.ObservableField
import com.alveno.business.BR
import com.alveno.business.model.itemmodel.ItemSupplyModel
import com.alveno.business.net.Params

class StockOperationModel : BaseObservable() {
    var goods: StockSearchModel? = null
    @get:Bindable
    var target: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.target)
        }
    @get:Bindable
    var stockIn: Boolean = true
        set(value) {
            field = value; notifyPropertyChanged(BR.stockIn)
        }
    @get:Bindable
    var discount: Boolean = true
        set(value) {
            field = value; notifyPropertyChanged(BR.discount)
        }
    var swapTypeLabel = ObservableField<String>()
    @get:Bindable
    var swapType: Int = -1
        set(value) {
            field = value; notifyPropertyChanged(BR.swapType)
        }
    var choiceIn: ObservableField<ItemSupplyModel> = ObservableField()
    var choiceOut: ObservableField<ItemSupplyModel> = ObservableField()

    /**
     * Starts from the company params and adds swapType as it is, so the default of -1 is sent if
     * nothing was chosen. When target is false, the supplier id and name come from choiceIn.
     * Otherwise only targetCompanyId comes from choiceOut. The relevant choice must be set, or the
     * !! throws.
     */
    fun getOperationParams(): HashMap<String, Any> {
        val params = Params.getCompanyParams()
        params["swapType"] = swapType

        if (!target) {
            params["supplierId"] = choiceIn.get()!!.id
            params["supplierName"] = choiceIn.get()!!.name
        } else {
            params["targetCompanyId"] = choiceOut.get()!!.id
        }
        return params
    }
}
