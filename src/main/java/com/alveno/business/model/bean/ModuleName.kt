package com.alveno.business.model.bean

/**
 * @description 按模块名称则模块功能
 */

object ModuleName{
    /**
     * Const values are inlined at each use, so dependent code must be recompiled after changing
     * one.
     */
    const val account = "account"//账户
    const val accountFlow = "accountFlow"
    const val style_lib = "style_lib"//款式库
    const val product = "product"//库存
    const val order = "order"//订单
    const val orderDetail = "orderDetail" // 开单权限
    const val customer = "customer"//客户
    const val customerFollowRecord = "customerFollowRecord"//跟进记录
    const val saleReturn = "saleReturn" // 退货
}
