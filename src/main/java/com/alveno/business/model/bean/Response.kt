/*
 * Generic server reply with status in state, isSuccess and code, and the payload in data, rows,
 * result or passengerFlowVolumeList.
 */
package com.alveno.business.model.bean

class Response<T> {

    var msg: String? = null
    var state: Int = 0

    var isSuccess: Boolean = false
    var code: Int = 0
    var data: T? = null

    // 用于获取简单类型的数据
    var result: Any? = null

    var rows: ArrayList<T>? = null
    var roles: List<NameId>? = null
    var passengerFlowVolumeList: T? = null
}
