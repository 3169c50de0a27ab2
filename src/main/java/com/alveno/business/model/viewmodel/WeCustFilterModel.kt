/*
 * Holds the bindable filter fields for a customer search form. Each setter notifies its own BR id,
 * so bound inputs and listeners see every change, and reset clears all seven fields back to empty
 * strings. Implementing Serializable lets the filter be written with Java serialization.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import java.io.Serializable

/**
 * 微信客户筛选model
 */
class WeCustFilterModel : BaseObservable(), Serializable {

    /**
     * 姓名
     */
    @Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }
    /**
     * 电话
     */
    @Bindable
    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }
    /**
     * 添加时间段 开始
     */
    @Bindable
    var start_request: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.start_request)
        }
    /**
     * 添加时间段 结束
     */
    @Bindable
    var end_request: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.end_request)
        }
    /**
     * 微信
     */
    @Bindable
    var wechat: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wechat)
        }
    /**
     * 回访时间段 开始
     */
    @Bindable
    var start_judge: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.start_judge)
        }
    /**
     * 回访时间段 结束
     */
    @Bindable
    var end_judge: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.end_judge)
        }

    /**
     * 清空筛选条件
     * @param v View
     */
    fun reset(v: View) {
        // Each assignment goes through its setter, so clearing fires seven separate property
        // notifications; the View parameter lets this be bound directly as a click handler.
        name = ""
        phone = ""
        start_request = ""
        end_request = ""
        start_judge = ""
        end_judge = ""
        wechat = ""
    }

}
