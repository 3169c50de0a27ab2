/*
 * Bindable state for a product result screen with a color filter and a location filter. filterType
 * selects which list checkItem acts on, and changing it fires the inherited callback. setColors
 * rebuilds the color choices with a preselected leading entry. The selectColor and selectLocal
 * labels are derived from whichever choice is checked.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.ParamsName
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.BossProductDetailBean
import com.alveno.business.model.itemmodel.CheckableModel
import com.alveno.business.utils.DataUtils

class BossProductResultModel : CallBackModel(){
    @get:Bindable
    var detail:BossProductDetailBean.DetailBean?=null
    set(value) {
        field = value
        notifyPropertyChanged(BR.detail)
    }
    @get:Bindable
    var detailOpened=false
    set(value) {
        field = value
        notifyPropertyChanged(BR.detailOpened)
    }
    @get:Bindable
    var showFilter=false
    set(value) {
        field = value
        notifyPropertyChanged(BR.showFilter)
    }
    @get:Bindable
    @ParamsName(name = "styleCode")
    var code=""
        set(value) {
            field = value
            notifyPropertyChanged(BR.code)
        }
    @get:Bindable
    var filterType=-1
        set(value) {
            // Assigning the same value again does nothing, so the callback fires only on a real
            // change and runs before listeners are notified.
            if (field!=value){
                field = value
                callback?.callback()
                notifyPropertyChanged(BR.filterType)
            }


        }
    @get:Bindable
    var selectColor="颜色"
    get() {
        val checkedColor=colorChoices.firstOrNull { it.checked }
        return checkedColor?.name?:"全部"
    }
    var colorChoices=mutableListOf<CheckableModel>()
    set(value) {
        field = value
    }
    @get:Bindable
    var selectLocal="可用"
    get() {
        val checkItem=localChoices.firstOrNull { it.checked }
        return checkItem?.name?:"可用"
    }
    var localChoices=DataUtils.formatLocalFilterList()
    fun getSelectedColor():String{
        val checkedColor=colorChoices.firstOrNull { it.checked }?.name?:""
        // Returns empty both when nothing is checked and when the leading entry added by setColors
        // is checked.
        return if (checkedColor=="全部") "" else checkedColor
    }
    fun checkItem(item:CheckableModel){
        // Single selection: the given item is checked and every other item in that list is
        // unchecked. filterType values other than 1 or 2 change nothing.
        if (filterType==1){
            colorChoices.forEach {
                it.checked=it==item
            }
            notifyPropertyChanged(BR.selectColor)
        }else if (filterType==2){
            localChoices.forEach {
                it.checked=it==item
            }
            notifyPropertyChanged(BR.selectLocal)
        }
    }
    fun setColors(colors:List<String>){
        // Clearing first stops repeated calls from piling up entries. The leading entry starts
        // checked, so getSelectedColor returns empty until another color is picked.
        colorChoices.clear()
        colorChoices.add(CheckableModel("全部").apply {
            checked=true
        })
        colors.forEach {
            colorChoices.add(CheckableModel(it))
        }
    }


}
