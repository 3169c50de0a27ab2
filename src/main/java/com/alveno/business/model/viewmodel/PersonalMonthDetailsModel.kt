/*
 * Bindable holder for one month's personal sales summary, with completion, target and sales
 * figures, a date and the per-item report list; most setters notify data binding under their BR
 * id.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.itemmodel.PersonalMonthReportModel

class PersonalMonthDetailsModel : ApiModel() {

    @Bindable
    var completion = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.completion)
        }

    @Bindable
    var targetSales = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.targetSales)
        }

    @Bindable
    var salesCount = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.salesCount)
        }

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

    var salesPrice: String = "0"

    @Bindable
    var date = "2018/10"
        set(value) {
            field = value
            notifyPropertyChanged(BR.date)
        }

    @Bindable
    var detail: List<PersonalMonthReportModel>? = null
}
