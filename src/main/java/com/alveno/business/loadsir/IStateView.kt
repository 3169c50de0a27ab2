package com.alveno.business.loadsir

/**
 * Request state contract; finish() runs after any outcome, separately from the result states.
 */
interface IStateView {
    /**
     * 请求数据
     */
    fun loading()
    /**
     * 请求数据成功，数据结果
     */
    fun success()
    /**
     * 数据请求成功，数据为空
     */
    fun empty()
    /**
     * 数据请求失败
     */
    fun error()
    /**
     * 网络异常
     */
    fun networkError()

    /**
     * 数据请求超时
     */
    fun timeOut()

    /**
     * 数据结束请求 以上是数据请求状态
     */
    fun finish()
}
