package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must also be serializable.
 */
class CustomerFilterModel: BaseObservable(), Serializable {

    @Bindable
    var isShare = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.isShare)
    }


    var shareId : String? = null

    @Bindable
    var name = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @Bindable
    var phone= ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phone)
        }

    @Bindable
    var start_birthday = ""
    set(value) {
        field = value
        notifyPropertyChanged(BR.start_birthday)
    }

    @Bindable
    var end_birthday = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.end_birthday)
        }

    /**
     * creator does not notify the layout. Only creatorName is observable.
     */
    var creator = ""
    @Bindable
    var creatorName = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.creatorName)
        }

    /**
     * "全部" is the starting share label, and reset() restores it.
     */
    @Bindable
    var shareName = "全部"
        set(value) {
            field = value
            notifyPropertyChanged(BR.shareName)
        }

    @Bindable
    var wechat = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.wechat)
        }


    /**
     * Restores the text filters and labels to their starting values, and shareId with its label
     * (empty, as copy passes no null on). isShare keeps its value. It takes a View so a layout can
     * bind it as a click handler.
     */
    fun reset(v: View) {
        name = ""
        phone = ""
        start_birthday = ""
        end_birthday = ""
        creator = ""
        creatorName = ""
        shareName = "全部"
        shareId = ""
        wechat = ""
    }

}
