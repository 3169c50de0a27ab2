/*
 * Sends debug messages to RxLogTool with a fixed prefix. The other members (v, d, e, j, request
 * and response) have empty bodies, so calling them writes nothing.
 */
package com.alveno.business.utils

import com.vondear.rxtool.RxLogTool

object mlog {
    private const val INFO_TAG = "YOUSHU_INFO"
    private const val DATA_TAG = "YOUSHU_DATA"
    private const val ERROR_TAG = "YOUSHU_ERROR"
    private const val REQUEST = "REQUEST"
    private const val RESPONSE = "RESPONSE"

    fun v(msg: String?) {
    }

    fun debug(msg: String?) {
        RxLogTool.d("youshu_debug,msg:$msg")
    }

    fun d(msg: String?) {
    }

    fun e(msg: String?) {
    }

    fun j(msg: Any?) {
    }

    fun request(msg: String?) {
    }

    fun response(msg: String?) {
    }
}
