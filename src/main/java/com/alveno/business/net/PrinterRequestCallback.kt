/*
 * Adapts a Retrofit Callback for printer requests, with handlers set through a builder block.
 * Construction shows the dialog and runs the block, then onResponse passes the raw response to
 * onResult before deciding between onSuccess and onError. The outcome depends on version, and the
 * dialog is dismissed after the handlers run.
 */
package com.alveno.business.net

import com.alveno.business.model.bean.Printer2Result
import com.alveno.business.ui.dialog.LoadingDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PrinterRequestCallback<T>(val dialog: LoadingDialog?,
                                val version: String= "1",
                                val function: PrinterRequestCallback<T>.() -> Unit):
    Callback<T>{

    private var onResult:(Response<T>?)->Unit = {}
    private var onError:()->Unit = {}
    private var onSuccess:(T)->Unit = {}

    init {
        dialog?.show()
        // Property initializers run before this block, so handlers set here are not overwritten by
        // the empty defaults.
        function.invoke(this)
    }

    override fun onFailure(call: Call<T>?, t: Throwable?) {
        dialog?.dismiss()
        onError.invoke()
    }

    override fun onResponse(call: Call<T>?, response: Response<T>?) {
        onResult.invoke(response)
        response?.body()?.let {
            if (version == "1") {
                // Version "1" treats a body whose text is "0" or "-150" as success.
                if (it.toString() == "0" || it.toString() == "-150") {
                    onSuccess.invoke(it)
                }
                else onError.invoke()
            } else if (it is Printer2Result) {
                if (it.ret == "0" && it.data != null && it.data.toString().contains("添加过")) {
                    onSuccess.invoke(it)
                } else if (it.ret == "0") {
                    onSuccess.invoke(it)
                } else onError.invoke()
            }
        }?: onError.invoke()
        dialog?.dismiss()
    }

    fun onResponse(function:(Response<T>?) -> Unit){
        onResult = function
    }

    fun onError(function:() -> Unit){
        onError = function
    }

    fun onSuccess(function: (T) -> Unit){
        onSuccess = function
    }
}
