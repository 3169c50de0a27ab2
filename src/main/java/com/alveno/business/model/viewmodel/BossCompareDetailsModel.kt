/*
 * Bindable state for a comparison detail screen. Assigning compareModel runs initData, which fills
 * up to three column labels, com1 to com3, from company names or else from dates, and sets
 * isTwoCompare. The title is rewritten whenever isTimeCompare or endDate is assigned, and shows
 * either a date range or a brand name.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.itemmodel.BossCompareModel
import com.alveno.business.utils.DateUtil

class BossCompareDetailsModel : BaseObservable(){
    @get:Bindable
    var checked=false
    set(value) {
        field = value
        notifyPropertyChanged(BR.checked)
    }
    var compareModel:BossCompareModel?=null
    set(value) {
        field = value
        initData()
    }
    var isTimeCompare=false
    set(value) {
        field = value
        // With isTimeCompare false, the title is startDate and endDate joined by a dash. Otherwise
        // it is the brand name, or empty when the brand name is unavailable.
        title=if (!isTimeCompare){
            "${startDate}-$endDate"
        }else{
            compareModel?.getCompanyDetails()?.brandName?:""
        }
    }
    @get:Bindable
    var isTwoCompare=false
    set(value) {
        field = value
        notifyPropertyChanged(BR.isTwoCompare)
    }
    var startDate=DateUtil.getMonthStart()
    var endDate=DateUtil.getCurrentDate()
    set(value) {
        field = value
        title="${startDate}-$endDate"
    }
    fun initData(){
        // True only for exactly two companies or exactly two dates; three entries give false.
        isTwoCompare=compareModel?.getCompanyList()?.size==2||compareModel?.getDateList()?.size==2
        // Company names take precedence; dates are used only when fewer than two companies are given
        if ((compareModel?.getCompanyList()?.size?:0)>1){
            com1=compareModel?.getCompanyList()?.get(0)?.name?:"暂无"
            com2=compareModel?.getCompanyList()?.get(1)?.name?:"暂无"
            if ((compareModel?.getCompanyList()?.size?:0)>2){
                com3=compareModel?.getCompanyList()?.get(2)?.name?:"暂无"
            }
        }else if ((compareModel?.getDateList()?.size?:0)>1){
            com1=compareModel?.getDateList()?.get(0)?:"暂无"
            com2=compareModel?.getDateList()?.get(1)?:"暂无"
            if ((compareModel?.getDateList()?.size?:0)>2){
                com3=compareModel?.getDateList()?.get(2)?:"暂无"
            }
        }


    }
    @get:Bindable
    var com1=""
    set(value) {
        field=value
        notifyPropertyChanged(BR.com1)
    }
    @get:Bindable
    var com2=""
    set(value) {
        field=value
        notifyPropertyChanged(BR.com2)
    }
    @get:Bindable
    var com3=""
    set(value) {
        field=value
        notifyPropertyChanged(BR.com3)
    }
    @get:Bindable
    var title=""
    set(value) {
        field = value
        notifyPropertyChanged(BR.title)
    }
}
