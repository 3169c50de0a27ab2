/*
 * Observable row model for a sales category; text fields show the placeholder until assigned.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

import com.alveno.business.utils.ColorUtils

class BossReportSaleCategoryModel : BaseObservable() {
    var data:String     ="无数据"
    var name:String     ="无数据"
    var label:String    ="无数据"
    var count:String    ="无数据"
    var finalprice:String="无数据"
    /**
     * Each new instance takes the next color from ColorUtils once, at construction.
     */
    var color =ColorUtils.nextColor()
}
