/*
 * Holds one member growth point: a count with its time and creation date.
 */
package com.alveno.business.model.bean

class BossVIPRiseBean {

    /**
     * 用户数量.
     */
    var count: String = "0"

    var time: String = ""

    /**
     * 创建时间.
     */
    var createDate: String = ""

}
