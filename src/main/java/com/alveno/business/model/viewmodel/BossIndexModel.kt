/*
 * Bindable data for a boss dashboard: an optional general-agent summary plus a mutable merchant
 * list. GeneralAgent keeps a time-range type and derives three label texts from it, so its type
 * setter notifies all three labels along with type. Its sales figures start as a dash placeholder
 * until assigned. It also holds origin and filtered lists and a LiveData flag.
 */
package com.alveno.business.model.viewmodel

import android.arch.lifecycle.MutableLiveData
import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.config.NotCopy
import com.alveno.business.config.ParamsName
import com.alveno.business.model.itemmodel.BossIndexItemModel

class BossIndexModel : BaseObservable(){

    var generalAgents:GeneralAgent?=null//总代理
    var merchants:MutableList<BossIndexItemModel> = mutableListOf()

    class GeneralAgent : PagingModel(){
        @get:Bindable
        @NotCopy
        @ParamsName(name = "type")
        var type:Int=1 //时间类型（1:今日/2:本月/3:本年）
        set(value) {
            field=value
            // The label getters depend only on type, so they are refreshed here rather than
            // through their own setters.
            notifyPropertyChanged(BR.type)
            notifyPropertyChanged(BR.labelText)
            notifyPropertyChanged(BR.saleNumLabel)
            notifyPropertyChanged(BR.saleAmountLabel)
        }
        @get:Bindable
        var labelText:String="今日盈利(元）"
        get() = when (type) {
            2 -> "本月盈利(元）"
            3 -> "本年盈利(元）"
            else -> "今日盈利(元）"
        }
        @get:Bindable
        var saleNumLabel:String="今日累积销量"
        get() = when (type) {
            2 -> "本月累积销量"
            3 -> "本年累积销量"
            else -> "今日累积销量"
        }
        @get:Bindable
        var saleAmountLabel:String="今日总销售额(元）"
        get() = when (type) {
            2 -> "本月总销售额(元）"
            3 -> "本年总销售额(元）"
            else -> "今日总销售额(元）"
        }

        @get:Bindable
        var salesAmount="--"
        set(value) {
            field=value
            notifyPropertyChanged(BR.salesAmount)
        }
        @get:Bindable
        var salesOrders="--"
        set(value) {
            field=value
            notifyPropertyChanged(BR.salesOrders)
        }
        @get:Bindable
        var salesNum="--"
        set(value) {
            field=value
            notifyPropertyChanged(BR.salesNum)
        }
        @get:Bindable
        var profit="--"
        set(value) {
            field=value
            notifyPropertyChanged(BR.profit)
        }
        @NotCopy
        var originList:MutableList<BossIndexItemModel> = mutableListOf()
        @NotCopy
        var filteredList:MutableList<BossIndexItemModel> = mutableListOf()
        @NotCopy
        var sortedLiveData:MutableLiveData<Boolean> = MutableLiveData()

    }
}
