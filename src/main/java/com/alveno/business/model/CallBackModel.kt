package com.alveno.business.model

import com.alveno.business.callback.CallBack1
import com.alveno.business.callback.Callback
import com.alveno.business.model.viewmodel.ApiModel

/**
 * Subclasses read these callbacks, which stay null until a setter is called.
 */
open class CallBackModel:ApiModel() {
    protected var callback:Callback?=null
    protected var callback2:Callback?=null
    protected  var callback3:CallBack1?=null

    /**
     * Each call replaces the earlier callback. With no argument it stores a no-op.
     */
    fun setCallback(function: () -> Unit={}){
        this.callback= object : Callback {
            override fun callback() {
                function.invoke()
            }
        }
    }
    fun setCallback2(function: () -> Unit={}){
        this.callback2= object : Callback {
            override fun callback() {
                function.invoke()
            }
        }
    }

    /**
     * Same as the setters above, but the callback passes a String to function.
     */
    fun setCallback3(function:(String)->Unit={}){
        this.callback3=object : CallBack1 {
            override fun callback(param: String) {
                function.invoke(param)
            }
        }
    }

}
