/*
 * Backs one saved comparison entry whose data lives in two JSON strings: companys holds an array
 * of Child objects and date holds a TimeChild. Most getters re-parse these strings on every call
 * instead of returning what their paired setter stored. isTimeCompare decides whether the title
 * and labels come from the date list or from the company names. deleteCompareItem passes a removal
 * request on through the inherited callback.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.alibaba.fastjson.JSON
import com.alveno.business.BR
import com.alveno.business.model.CallBackModel

class BossCompareModel : CallBackModel() {

    var id = ""

    var bossId = ""

    var companyId = ""

    private var ids = ""

    fun setIds(ids: String) {
        this.ids = ids
    }

    /**
     * Joins the first two or three company ids with commas, so ids a, b and c give "a,b,c". Fewer
     * than two companies give an empty string.
     */
    fun getIds(): String {
        return if (getCompanyList().size >= 2) {
            "${getCompanyList()[0].id}," +
                    "${getCompanyList()[1].id}" +
                    (if (getCompanyList().size > 2) ",${getCompanyList()[2].id}" else "")
        } else ""
    }

    var companys = ""

    var date = ""

    private var dates = ""

    fun setDates(dates: String) {
        this.dates = dates
    }

    /**
     * Joins up to three date entries the same way getIds does and needs at least two. It then
     * removes spaces and turns each "——" into ";", so "A —— B" becomes "A;B".
     */
    fun getDates(): String {
        return "${getDateList()?.run {
            if (size > 1) {
                "${this[0]}," +
                        "${this[1]}" +
                        (if (size > 2) ",${this[2]}" else "")
            } else ""
        } ?: ""}".replace(" ", "").replace("——", ";")
    }

    fun getCompanyList(): List<Child> {
        // A null parse result becomes an empty list, so callers can check size and index without a
        // null check.
        return JSON.parseArray(companys, Child::class.java) ?: arrayListOf()
    }

    fun getDateList(): ArrayList<String>? {
        return JSON.parseObject(date, TimeChild::class.java)?.date
    }


    private var companyDetails: TimeChild? = null


    fun setCompanyDetails(companyDetails: TimeChild?) {
        this.companyDetails = companyDetails
    }

    fun getCompanyDetails(): TimeChild? {
        return JSON.parseObject(date, TimeChild::class.java)
    }

    @Bindable
    var isTimeCompare: Boolean = false
        set(timeCompare) {
            field = timeCompare
            notifyPropertyChanged(BR.isTimeCompare)
        }

    private var title = ""

    fun setTitle(title: String) {
        this.title = title
    }

    /**
     * Only time comparisons have a title, and it is taken from brandName in the parsed date JSON.
     */
    fun getTitle(): String {
        return if (isTimeCompare) getCompanyDetails()?.brandName ?: ""
        else ""
    }

    @Bindable
    var checked: Boolean = false
        set(checked) {
            field = checked
            notifyPropertyChanged(BR.checked)
        }


    private var label_1 = ""

    fun setLabel_1(label_1: String) {
        this.label_1 = label_1
    }

    /**
     * Follows isTimeCompare: it uses company names in company mode and date entries in time mode,
     * and returns empty text when the index is out of range.
     */
    fun getLabel_1(): String {
        return "${if (!isTimeCompare) {
            if (getCompanyList().size > 0) getCompanyList()[0].name else ""
        } else {
            getDateList()?.run {
                if (size > 0) this[0] else ""
            } ?: ""
        }}"
    }

    private var label_2 = ""

    fun setLabel_2(label_2: String) {
        this.label_2 = label_2
    }

    fun getLabel_2(): String {
        return "${if (!isTimeCompare) {
            if (getCompanyList().size > 1) getCompanyList()[1].name else ""
        } else {
            getDateList()?.run {
                if (size > 1) this[1] else ""
            } ?: ""
        }}"
    }

    private var label_3 = ""

    fun setLabel_3(label_3: String) {
        this.label_3 = label_3
    }

    fun getLabel_3(): String {
        return "${if (!isTimeCompare) {
            if (getCompanyList().size > 2) getCompanyList()[2].name else ""
        } else {
            getDateList()?.run {
                if (size > 2) this[2] else ""
            } ?: ""
        }}"
    }

    class Child {

        var id = ""

        var name = ""

    }

    class TimeChild : BaseObservable() {

        /**
         * Each assignment copies the first three entries into com1..com3 so that bound views
         * update. A shorter list leaves the remaining com fields with their old values.
         */
        var date: ArrayList<String>? = null
            set(value) {

                field = value

                value?.run {

                    if (size > 0) com1 = this[0]
                    if (size > 1) com2 = this[1]
                    if (size > 2) com3 = this[2]
                }
            }

        @Bindable
        var com1 = ""
            set(value) {

                field = value

                notifyPropertyChanged(BR.com1)
            }

        @Bindable
        var com2 = ""
            set(value) {

                field = value

                notifyPropertyChanged(BR.com2)
            }

        @Bindable
        var com3 = ""
            set(value) {

                field = value

                notifyPropertyChanged(BR.com3)
            }

        var brandId = ""

        @Bindable
        var brandName = ""
            set(value) {

                field = value

                notifyPropertyChanged(BR.brandName)
            }
    }

    /**
     * 删除比对条目
     */
    fun deleteCompareItem(view: View) {


        // The View argument is not read, and nothing happens when callback is null.
        callback?.callback()
    }
}
