/*
 * Row model for a transfer list. The year, week, day and time getters ignore their own backing
 * fields and recompute from swapDate on every read. Only signUserName notifies bound views when it
 * is set.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.alveno.business.BR
import com.alveno.business.utils.TimeUtils

class CargoListItemModel(var showYear: Boolean = false) : BaseObservable() {
    var showMiddle=true

    //调货单号
    var swapProductOrderNo = ""
        get() = "调货单号:$field"

    /**
     * For a swapDate shaped yyyy-MM-dd HH:mm, year gives yyyy, day gives MM-dd and time gives
     * HH:mm. Day and time need a space-separated time part of at least five characters.
     */
    var year = ""
        get() = swapDate.split("-")[0]

    var week = ""
        get() = TimeUtils.getWeekByDateStr(swapDate.split(" ").get(0))

    var day = ""
        get() = swapDate.split(" ").get(0).substring(5)

    var time = ""
        get() = swapDate.split(" ").get(1).substring(0, 5)

    var swapCompanyName = ""
    var noticeId = ""
    var swapDate = ""
    var swapTotalCount = ""
    var swapUserName = ""

    @get:Bindable
    var signUserName: String? = "--"
        get() {
            // Null and empty both read as "--", so a bound view never shows a blank name.
            if (field == null || field!!.isEmpty()) {
                return "--"
            }
            return field
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.signUserName)
        }
}
