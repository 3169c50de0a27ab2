/*
 * Describes a product's stock table and date tab: heads gives the size header labels, each stock
 * row carries four stock counts, and datemodel carries the latest dates, which default to "--"; a
 * RecyclerView can be attached to the bean.
 */
package com.alveno.business.model.bean

import android.support.v7.widget.RecyclerView

import com.google.gson.annotations.SerializedName

class BossProductStyleBean {

    /**
     * 提示信息，标签栏.
     */
    @SerializedName("size_head")
    var heads: List<String>? = null

    /**
     * 库存数字.
     */
    var stock: List<StockBean>? = null

    class StockBean {

        /**
         * 正常库存.
         */
        var normal: String = ""

        /**
         * 零售库存.
         */
        var sell: String = ""

        /**
         * 瑕疵库存.
         */
        var history: String = ""

        /**
         * 在途库存.
         */
        var enroute: String = ""

    }

    @Transient
    var view: RecyclerView? = null


    /**
     * 日期，Tab标签栏.
     * */
    var datemodel: DateModel? = null

    class DateModel {
        /**
         * 货品来源.
         */
        var companyname: String = "--"

        /**
         * 最近入库.
         */
        var ruhuodate: String = "--"

        /**
         * 最近调入.
         */
        var diaorudate: String = "--"

        /**
         * 最近调出.
         */
        var diaochudate: String = "--"

        /**
         * 最近销售.
         */
        var xiaoshoudate: String = "--"

    }

}
