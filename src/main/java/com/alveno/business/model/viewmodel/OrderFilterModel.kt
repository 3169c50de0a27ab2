/*
 * Holds the choices made on the order filter screen as bindable properties, with customer and
 * creator keeping ids that have no change notification while their *Name partners drive the UI.
 * Serializable lets the whole filter be passed between screens. reset clears every field through
 * its setter. Equality compares fastjson output, and hashCode combines the same eight fields.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.alibaba.fastjson.JSON

import com.alveno.business.BR
import java.io.Serializable

class OrderFilterModel : BaseObservable(), Serializable {

    /**
     * 账单时间筛选
     */
    @Bindable
    var createDate = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.createDate)
        }

    /**
     * 账单金额筛选
     */
    @Bindable
    var startPrice = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.startPrice)
        }

    @Bindable
    var endPrice = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.endPrice)
        }

    @Bindable
    var status = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.status)
        }

    var customer = ""

    @Bindable
    var customerName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.customerName)
        }

    /**
     * 账单员工筛选
     */
    var creator = ""

    @Bindable
    var creatorName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.creatorName)
        }

    /**
     * 重置
     */
    @Suppress("UNUSED_PARAMETER")
    fun reset(v: View) {
        // Going through the setters fires each bindable notification, so bound views clear
        // themselves without extra calls.
        createDate = ""
        startPrice = ""
        endPrice = ""
        status = ""
        customer = ""
        customerName = ""
        creator = ""
        creatorName = ""
    }

    /**
     * 以JSON序列化结果判断是否相同
     */
    override fun equals(other: Any?): Boolean {
        // Any object whose JSON text matches counts as equal, whatever its class, so equality
        // depends on fastjson serializing the same properties in the same order.
        return JSON.toJSONString(this) == JSON.toJSONString(other)
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over all eight string fields, so filters with equal
        // field values hash alike.
        var result = createDate.hashCode()
        result = 31 * result + startPrice.hashCode()
        result = 31 * result + endPrice.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + customer.hashCode()
        result = 31 * result + customerName.hashCode()
        result = 31 * result + creator.hashCode()
        result = 31 * result + creatorName.hashCode()
        return result
    }
}
