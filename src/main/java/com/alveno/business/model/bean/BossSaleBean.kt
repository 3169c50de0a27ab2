/*
 * Holds one sales point; reading count returns amount whenever count is "0", so count "0" with
 * amount "350" reads "350".
 */
package com.alveno.business.model.bean

class BossSaleBean {

    /**
     * 零售量请求数据.
     */
    var count: String = "0"
        get() {
            return if (field == "0") amount else field
        }

    var time: String = ""

    /**
     * 金额数据,[count]未定义的时候.
     */
    var amount: String = "0"

    /**
     * 创建时间.
     */
    var createDate: String = ""

}
