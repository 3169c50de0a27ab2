/*
 * Holds, as constants, the Chinese display names for the states in API responses.
 */
package com.alveno.business.config

/**
 *  describe: api响应的state对应的中文名
 */
object StateName {
    const val NORMAL = "正常"
    const val CANCELED = "已取消"
    const val CLOSED = "已关闭"
    const val RETURENED = "已退货"
    const val EXCHANGED = "已换货"
    const val UNPAID = "未支付"
    const val PAID = "已支付"

}
