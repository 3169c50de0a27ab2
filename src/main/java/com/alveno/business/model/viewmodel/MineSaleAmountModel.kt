/*
 * Holds one member's sales summary: totals, targets, rates, a chart series, rank and customer
 * counts, plus the profile in the nested PersonMessage. Four nullable fields share a getter that
 * turns null, empty or the placeholder text into the placeholder and otherwise appends a percent
 * sign.
 */
package com.alveno.business.model.viewmodel

import com.alveno.business.model.CallBackModel
import com.alveno.business.model.itemmodel.LineChartItemModel

class MineSaleAmountModel : CallBackModel() {
    //个人信息
    var personMessage = PersonMessage()
    //总金额
    var amount = "0"
    //月目标
    var monthTarget = "0"
    //月领先/落后
    var monthRate: String? = "暂无数据"
        get() {
            // A stored 12 reads back as 12%, while null, empty or the placeholder itself reads
            // back as the placeholder.
            return if (field == "暂无数据" || field.isNullOrEmpty()) {
                "暂无数据"
            } else
                field + "%"
        }
    //销售金额列表
    var amountList = ArrayList<LineChartItemModel>()
    //业绩排名
    var performanceRank = "暂无数据"
    //年领先／落后
    var yearRate:String?=""
        get() {
        // The default empty value therefore reads as the placeholder, not an empty string.
        return if (field == "暂无数据" || field.isNullOrEmpty()) {
            "暂无数据"
        } else
            field + "%"
    }
    //年目标
    var yearTarget:String?=""
        get() {
            return if (field == "暂无数据" || field.isNullOrEmpty()) {
                "暂无数据"
            } else
                field + "%"
        }
    //培育客户数
    var vipCount = ""
    //跟踪客户数
    var vipfollowCount:String?=""
        get() {
            return if (field == "暂无数据" || field.isNullOrEmpty()) {
                "暂无数据"
            } else
                field + "%"
        }
    class PersonMessage : CallBackModel() {
        //成员头像
        var img = ""
        //成员手机号
        var phone = ""
        //成员性别
        var sex = "-1"
        //成员姓名
        var name = "暂无数据"
        //成员组id
        var gNum = "暂无数据"
    }
}
