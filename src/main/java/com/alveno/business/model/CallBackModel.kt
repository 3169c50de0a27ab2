package com.alveno.business.model

import com.alveno.business.model.viewmodel.ApiModel

/**
 * Subclasses read these callbacks, which stay null until set. Callers set them as properties
 * (model.callback = { }) or through the setters below.
 */
open class CallBackModel:ApiModel() {
    // Transient, so models handed on as JSON (fastjson, Gson) leave their lambdas out
    @Transient
    var callback: (() -> Unit)? = null
    @Transient
    var callback2: (() -> Unit)? = null
    @Transient
    var callback3: ((String) -> Unit)? = null

    /**
     * Each call replaces the earlier callback. With no argument it stores a no-op.
     */
    @JvmName("setCallbackFunction")
    fun setCallback(function: () -> Unit={}){
        this.callback = function
    }
    @JvmName("setCallback2Function")
    fun setCallback2(function: () -> Unit={}){
        this.callback2 = function
    }

    /**
     * Same as the setters above, but the callback passes a String to function.
     */
    @JvmName("setCallback3Function")
    fun setCallback3(function:(String)->Unit={}){
        this.callback3 = function
    }

    /**
     * Subclasses run a callback as callback?.callback().
     */
    protected fun (() -> Unit).callback() = invoke()
    protected fun ((String) -> Unit).callback(param: String) = invoke(param)
}
