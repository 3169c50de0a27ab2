/*
 * Holds a team listing that Gson maps from JSON: two totals plus rows of invited users. In Item,
 * each @SerializedName maps an inviter_* or other snake_case key onto a shorter property. The "--"
 * defaults act as display placeholders and stay in place when the key is absent.
 */
package com.alveno.business.model.bean

import com.google.gson.annotations.SerializedName

class TeamBean {
    /**
     * 总数
     */
    var total: String = "--"
    /**
     * 二级总数
     */
    var twoTotal: String = "--"

    /**
     * Stays null when the response has no rows.
     */
    var rows: ArrayList<Item>? = null


    class Item {
        /**
         * 性别
         */
        @SerializedName("inviter_sex")
        var sex: Boolean = false
        /**
         * 昵称
         */
        @SerializedName("inviter_name")
        var name: String = ""
        /**
         * userId
         */
        @SerializedName("inviter_id")
        var id: String = ""
        /**
         * 头像
         */
        @SerializedName("inviter_img")
        var headImg: String = ""
        /**
         * 等级
         */
        @SerializedName("cust_level")
        var custLevel: String = ""
        /**
         * Kept separate from custLevel.
         */
        @SerializedName("dist_level")
        var distLevel: String = ""
        @SerializedName("inviter_phone")
        var phone: String = "--"
        /**
         * 微信号
         */
        @SerializedName("inviter_wechat")
        var wechat: String = "--"
        /**
         * Held as text, not as a number.
         */
        @SerializedName("invite_count")
        var inviteCount: String = ""
        /**
         * 时间
         */
        @SerializedName("create_date")
        var createDate: String = ""
    }
}
