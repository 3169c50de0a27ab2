/*
 * Warehouse target with an id, which is -1 until set, and a full name.
 */
package com.alveno.business.model.bean

class StockTargetBean {
    var id = -1

    /**
     * 仓库名字
     */
    var fullname: String = ""
}
