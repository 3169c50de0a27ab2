/*
 * Extends RequestCallback to drive a page-state wrapper. It shows loading on construction unless
 * disabled, and marks success before running the caller's handler. It maps error messages to
 * timeout, network or generic error views, and calls the wrapper's finish before the caller's
 * finish. stateEnqueue connects the wrapper's retry clicks to re-sending a clone of the call.
 */
package com.alveno.business.net

import android.view.View
import com.alveno.business.config.toastError
import com.alveno.business.loadsir.ErrorCallback
import com.alveno.business.loadsir.NetworkErrorCallback
import com.alveno.business.loadsir.RequestViewWrapper
import com.alveno.business.loadsir.TimeOutCallback
import com.alveno.business.loadsir.onClick
import retrofit2.Call

class StateRequestCallback<T>  constructor(
        var wrapper: RequestViewWrapper,
        disable: Boolean = false,
        function: ( (StateRequestCallback<T>))->Unit,
        val finish: () -> Unit = {},
        val error:(String)->Unit = {}

) : RequestCallback<T>(null, null,{}) {


    init {
        // Must run before function(this) so the constructor's error and finish lambdas are
        // installed first; later calls in the block replace them but still keep the wrapper
        // update.
        initFunc()
        function(this)
        if (!disable) {
            wrapper.loading()
        }
    }

    private fun initFunc() {
        onError(error)
        onFinish(finish)
    }

    override fun onFinish(function: () -> Unit) {
        onFinish = {
            wrapper.finish()
            function()
        }
    }

    override fun onError(function: (String) -> Unit) {
        onError={
            handleError(it)
            function(it)
        }
    }
    fun empty(){
        wrapper.empty()
    }
    fun loading(){
        wrapper.loading()
    }
    fun onStateSuccess(function: (T,StateRequestCallback<T>)->Unit){
        onSuccess={data ->
            try {
                // The success view is shown before the caller's code runs; if that code throws,
                // the wrapper switches to the error view.
                wrapper.success()
                function(data,this)
            }catch (e: Exception){
                toastError("网络繁忙!")
                handleError("网络繁忙!")
                e.printStackTrace()

            }
        }
    }

    fun addOnRefresh(func: (View) -> Unit){
        wrapper.loadSirRef?.get()?.onClick(TimeOutCallback::class.java,func)
        wrapper.loadSirRef?.get()?.onClick(NetworkErrorCallback::class.java,func)
        wrapper.loadSirRef?.get()?.onClick(ErrorCallback::class.java,func)
    }
    private fun handleError(error:String?){
        // Matches the exact messages RequestCallback produces for SocketTimeoutException and
        // ConnectException; any other text, including server messages, shows the generic error
        // view.
        when(error){
            "请求超时"->{
                wrapper.timeOut()
            }
            "无法连接服务器，请稍后再试"->{
                wrapper.networkError()
            }
            else->{
                wrapper.error()
            }
        }

    }
}

/**
 * 带状态的网络请回调
 *
 */
fun <T> Call<T>.stateEnqueue(callback: StateRequestCallback<T>) {

    // Cloned before enqueue because a Retrofit Call runs only once; each retry re-enqueues the
    // clone, which clones again, so repeated retries keep working.
    val call = clone()
    callback.addOnRefresh {
        callback.loading()
        call.stateEnqueue(callback)
    }
    enqueue(callback)
}

@JvmName("stateEnqueueCall")
fun <T> stateEnqueue(call: Call<T>, callback: StateRequestCallback<T>) = call.stateEnqueue(callback)
