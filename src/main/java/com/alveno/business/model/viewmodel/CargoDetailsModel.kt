/*
 * Backs a cargo details screen with observable text fields and a few plain ones. Each Bindable
 * setter stores its value and notifies bound views through its BR id. The noticeType field drives
 * two derived flags, stockIn and stockOperation. In turn, stockIn picks the operationLabel text,
 * so noticeType should be set before any of these are read.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.itemmodel.ProductModel

class CargoDetailsModel : BaseObservable() {
    var type=0
    var signStatus=0
    var handleType=0
    var swapStatus=0
    /**
     * Every read goes through stockIn: one label is returned when stockIn is true and the other
     * when it is false. The stored field is never returned.
     */
    var operationLabel=""
        get() = if(stockIn)"调货发起人：" else "操   作   人  ："
        set(value) {
            field = value
        }

    @get:Bindable
    var initiator: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.initiator)
        }
    @get:Bindable
    var batchno: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.batchno)
        }
    @get:Bindable
    var opType: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.opType)
        }
    /**
     * Reading remarks gives the placeholder whenever the stored value is empty, so assigning ""
     * still binds the default text.
     */
    @get:Bindable
    var remarks: String = "无"
        get() = if(field.isEmpty())"无" else field
        set(value) {
            field = value
            notifyPropertyChanged(BR.remarks)

        }
    @get:Bindable
    var editor: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.editor)

        }
    /**
     * Nullable and not observable; it stays null until a list is assigned.
     */
    var product:List<ProductModel>?=null

    @get:Bindable
    var targetCompanyName:String=""
        set(value) {
            field=value
            notifyPropertyChanged(BR.targetCompanyName)
        }
    /**
     * The getter recomputes from noticeType on every read. It is true only for
     * TRANSSHIPMENT_MANIFEST or SUPPLEMENT_MANIFEST, so "STOCK_TAKING" gives false here.
     */
    var stockIn=false
        get() = noticeType == "TRANSSHIPMENT_MANIFEST"||noticeType=="SUPPLEMENT_MANIFEST"
        set(value) {
            field=value
        }
    var noticeType:String=""
    /**
     * True only when noticeType is STOCK_TAKING, so this flag and stockIn are never both true.
     */
    var stockOperation=false
        get() = noticeType == "STOCK_TAKING"
        set(value) {
            field=value
        }
    @get:Bindable
    var swapCompanyName:String=""
        set(value) {
            field=value
            notifyPropertyChanged(BR.swapCompanyName)
        }
    @get:Bindable
    var swapCheckUserName:String=""
        set(value) {
            field=value
            notifyPropertyChanged(BR.swapCheckUserName)
        }

    @get:Bindable
    var swapTotalCount:String=""
        set(value) {
            field=value
            notifyPropertyChanged(BR.swapTotalCount)
        }
    @get:Bindable
    var swapProductOrderNo:String=""
        set(value) {
            field=value
            notifyPropertyChanged(BR.swapProductOrderNo)
        }

    @get:Bindable
    var swapUserName:String=""
        set(value) {
            field=value
            notifyPropertyChanged(BR.swapUserName)
        }
}
