/*
 * Adapts Retrofit's Callback into a set of replaceable lambdas. The constructor shows an optional
 * loading dialog and then runs the builder block on the new instance, where callers register
 * success, error, finish and failure handlers. Retrofit later calls onResponse or onFailure. These
 * map HTTP codes and exception types to messages for onError, call onFinish, and dismiss the
 * dialog, which is held only weakly.
 */
package com.alveno.business.net

import com.google.gson.JsonSyntaxException
import com.alveno.business.config.toastError
import com.alveno.business.ui.dialog.LoadingDialog
import com.alveno.business.utils.mlog
import java.io.EOFException
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class RequestCallback<T>(dialog: LoadingDialog?, function: (RequestCallback<T>.() -> Unit)?
, onFinish:()->Unit = {}
) : Callback<T> {

     protected var onSuccess: (T) -> Unit = {}
     protected open var onError: (String) -> Unit = { toastError(it) }
     protected open var onFinish: () -> Unit=onFinish
     protected var onFailed: () -> Unit = {}

    // Held weakly so a pending request does not keep the dialog reachable; once it has been
    // collected, dismissal is skipped.
    private val dialog: WeakReference<LoadingDialog?> = WeakReference(dialog)

    init {
        if (dialog != null) {
            try {
                dialog.show()
            } catch (e: Exception) {
                e.toString()
            }

        }
        // Runs after the defaults above are set, so handlers registered in the block replace them.
        function?.invoke(this)
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        val dialog = dialog.get()
        dialog?.dismiss()
        // Here onFinish runs before the error handler, whereas onResponse calls it after the
        // success or error handler.
        onFinish()
        when (t) {
            is JsonSyntaxException, is IllegalStateException -> onError("网络繁忙！")
            is EOFException -> {
                t.printStackTrace()
                onError("数据异常,请重新登陆")
            }
            is SocketTimeoutException -> onError("请求超时")
            is ConnectException -> onError("无法连接服务器，请稍后再试")
            else -> {
                mlog.debug(t?.javaClass?.name)
                // For other throwables only a non-null message reaches onError; a null throwable
                // or a null message produces no error callback.
                t?.message?.apply(onError)
            }
        }
        // The request never reached an answer (no connection, timeout...).
        onFailed()
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        try {
            mlog.response("$response")
        } catch (e: Exception) {
            mlog.e("$response")
        }
        val code = response?.code()
        when {
            // Any 2xx counts as success; for example, a 204 with no body gives null data and falls
            // through to the final else branch.
            code in 200..299 -> {
                val data = response?.body()
                data ?: mlog.debug("服务器异常")
                try {
                    // Wrapped API responses are checked by their isSuccess flag; a failed one
                    // passes its msg to onError, or a default text when msg is null.
                    if (data is com.alveno.business.model.bean.Response<*>) {
                        if (data.isSuccess) {
                            onSuccess(data as T)
                        } else {
                            onError(data.msg ?: "服务器繁忙")
                        }
                    } else if (data != null) {
                        onSuccess(data)
                    } else
                        onError("服务器繁忙")
                } catch (e: Exception) {
                    onError("服务器繁忙")
                }
            }
            code == 408 -> onError("请求失败，请检查网络设置")
            code == 504 -> onError("服务器响应失败，请稍后再试")
            else -> onError("服务器忙  ${response?.code()}")
        }
        // onFinish runs for every status code after the success or error handler, and the dialog
        // is dismissed after that.
        onFinish()
        try {
            val dialog = dialog.get()
            dialog?.dismiss()
        } catch (_: Exception) {

        }
    }

    fun onSuccess(function: (T) -> Unit) {
        // Wraps the caller's handler so an exception in it shows a toast and is logged instead of
        // escaping onResponse.
        onSuccess = {data->
            try {
                function(data)
            } catch (e: Exception) {
                toastError("网络繁忙!")
                mlog.debug(e.message)

            }

        }
    }

    // Open so subclasses can compose behaviour around the handler, as StateRequestCallback does.
    open fun onError(function: (String) -> Unit) {
        onError = function
    }

    open fun onFinish(function: () -> Unit) {
        onFinish = function
    }

    fun onFailed(function: () -> Unit) {
        onFailed = function
    }



}
