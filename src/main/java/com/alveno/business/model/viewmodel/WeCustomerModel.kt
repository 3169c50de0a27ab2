/*
 * Holds paging, status filter and filter-form state for a customer list, and turns it into request
 * parameter maps. Changing the status type, replacing the filter model or toggling isWeCust resets
 * pageNo to 1, so isLoadMore reports a fresh first-page load. getParams and getFlowParams both
 * start from getCompanyParam and add the same filter values in two formats: joined date ranges
 * versus separate begin and end keys.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.databinding.Observable
import android.databinding.ObservableField
import com.alveno.business.BR
import com.alveno.business.config.ParamsName

class WeCustomerModel : ApiModel() {
    @ParamsName(name = "pageNo")
    var pageNo:Int = 1
    @ParamsName(name = "pageSize")
    var pageSize:Int = 10


    @Bindable
    @ParamsName(name = "type")
    var type:Int = 0
        set(value) {
            field = value
            // Resetting here makes the next request start at page one instead of continuing the
            // old query.
            pageNo = 1
            notifyPropertyChanged(BR.type)
        }

    @Bindable
    var typeName:String = "状态"
        set(value) {
            field = value
            notifyPropertyChanged(BR.typeName)
        }

    var filterModel = WeCustFilterModel()
        set(value) {
            field = value
            pageNo = 1
        }

    // Switching between customer lists resets paging, filters and status
    @Bindable
    var isWeCust:ObservableField<Boolean> = ObservableField(true)
        .apply {
            addOnPropertyChangedCallback(object :Observable.OnPropertyChangedCallback(){
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    pageNo = 1
                    // Assigning through the setters also resets pageNo and, for type, notifies
                    // BR.type, so bindings refresh.
                    filterModel = WeCustFilterModel()
                    typeName = "状态"
                    type = 0
                }
            })
        }

    /**
     * True once paging has advanced, e.g. pageNo 3 gives true; any reset above makes it false.
     */
    val isLoadMore:Boolean
        get() = pageNo!=1

    fun getParams():HashMap<String, Any> {
        val params = getCompanyParam()
        params["name"] = filterModel.name
        params["phone"] = filterModel.phone
        params["wxno"] = filterModel.wechat
        // Sent as "start - end" only when the start value is non-empty; a start without an end
        // yields "start - ".
        params["date"] = if (filterModel.start_request.isNotEmpty())"${filterModel.start_request} - ${filterModel.end_request}" else ""
        params["examinDate"] = if (filterModel.start_judge.isNotEmpty())"${filterModel.start_judge} - ${filterModel.end_judge}" else ""
        return params
    }

    fun getFlowParams():HashMap<String, Any>{
        val params = getCompanyParam()
        params["flowType"] = 0
        params["customerName"] = filterModel.name
        params["customerPhone"] = filterModel.phone
        params["customerWeChat"] = filterModel.wechat
        params["checkStatus"] = type
        // Each bound is added separately and only when non-empty, so blank bounds are omitted
        // rather than sent empty.
        if (filterModel.start_request.isNotEmpty()){
            params["beginTime"] = filterModel.start_request
        }
        if (filterModel.end_request.isNotEmpty()){
            params["endTime"] = filterModel.end_request
        }
        if (filterModel.start_judge.isNotEmpty()){
            params["checkTimeBegin"] = filterModel.start_judge
        }
        if (filterModel.end_judge.isNotEmpty()){
            params["checkTimeEnd"] = filterModel.end_judge
        }
        return params
    }

}
