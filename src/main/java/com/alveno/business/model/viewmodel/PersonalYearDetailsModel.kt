/*
 * Holds one person's yearly report figures for data binding; each property with a custom setter
 * stores the value and then calls notifyPropertyChanged with its generated BR id, so only views
 * bound to that property refresh. Most figures are kept as strings, defaulting to "0".
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.itemmodel.PersonalYearReportModel

class PersonalYearDetailsModel : ApiModel() {
    // targetSales：目标销售额; salesVolume:销售量; salesAmount:销售额
    @get:Bindable
    var completion: Int = 0//完成率
        set(completion) {
            field = completion
            notifyPropertyChanged(BR.completion)
        }
    @get:Bindable
    var detail: List<PersonalYearReportModel>? = null//详细信息
    @get:Bindable
    var date = "2018"//年份
        set(date) {
            field = date
            notifyPropertyChanged(BR.date)
        }
    @get:Bindable
    var targetSales = "0"//目标销售额
        set(targetSales) {
            field = targetSales
            notifyPropertyChanged(BR.targetSales)
        }
    @get:Bindable
    var salesCount = "0"//接待人数
        set(salesCount) {
            field = salesCount
            notifyPropertyChanged(BR.salesCount)
        }
    @get:Bindable
    var salesVolume = "0"//销售量
        set(salesVolume) {
            field = salesVolume
            notifyPropertyChanged(BR.salesVolume)
        }
    /**
     * Has no Bindable getter and no notifying setter, so assigning it alone does not refresh any
     * view.
     */
    var salesPrice = "0"//销售单价
    @get:Bindable
    var salesAmount = "0"//销售额
        set(salesAmount) {
            field = salesAmount
            notifyPropertyChanged(BR.salesAmount)
        }
}
