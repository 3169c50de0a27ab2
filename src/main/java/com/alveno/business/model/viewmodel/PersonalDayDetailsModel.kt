/*
 * Bindable holder for one day's personal sales figures, count and date plus the per-item report
 * list; each property except model notifies data binding under its BR id when set.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.google.gson.annotations.SerializedName
import com.alveno.business.BR
import com.alveno.business.model.itemmodel.PersonalDayReportModel

class PersonalDayDetailsModel : ApiModel() {
    @Bindable
    var salesVolume = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesVolume)
        }

    @Bindable
    var salesAmount = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesAmount)
        }

    @Bindable
    var salesPrice = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesPrice)
        }

    /**
     * Gson fills this from the JSON key "Model"; with no custom setter, assigning it sends no
     * change notification.
     */
    @Bindable
    @SerializedName("Model")
    var model: List<PersonalDayReportModel>? = null

    @Bindable
    var count = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.count)
        }

    @Bindable
    var date = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

}
