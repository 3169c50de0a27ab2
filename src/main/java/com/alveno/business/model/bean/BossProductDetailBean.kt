/*
 * Holds product detail parsed by Gson: the outer bean wraps one nested detail whose string fields
 * all default to "--" as a display placeholder, and getRidOfEmpty turns fields that arrived as
 * empty strings into the same placeholder.
 */
package com.alveno.business.model.bean

import com.google.gson.annotations.SerializedName

class BossProductDetailBean {


    /**
     * Filled only from the JSON key "dateil"; if that key is absent, detail stays null.
     */
    @SerializedName("dateil")
    var detail: DetailBean? = null


    class DetailBean {
        /**
         * 货号
         */
        var stylecode = "--"

        /**
         * 吊牌价格
         */
        var price = "--"

        /**
         * 商品名称
         */
        var productname = "--"

        /**
         * 品牌
         */
        var brandname = "--"

        var brandid = "--"

        /**
         * 年份
         */
        var year = "--"

        /**
         * 季节
         */
        var season = "--"

        /**
         * 供货方
         */
        var suppliername = "--"

        /**
         * 面料
         */
        var fabric = "--"

        /**
         * 里料
         */
        var lining = "--"

        /**
         * 辅料
         */
        var accessory = "--"

        /**
         * 等级
         */
        var level = "--"

        /**
         * 执行标准
         */
        var standard = "--"

        /**
         * 单价
         */
        var unityprice = "--"

        /**
         * 图像
         */
        var image = "--"
        /**
         * 质检
         */
        var iqc = "--"


        /**
         * 将所有空字符串字段替换为 "--".
         */
        fun getRidOfEmpty(): DetailBean {
            // Each field declared on the runtime class that equals "" becomes "--"; null and other
            // values are left alone, and this same instance is returned so the call can be
            // chained.
            javaClass.declaredFields.forEach {
                if (it.get(this) == "") {
                    it.set(this, "--")
                }
            }
            return this
        }

    }
}
