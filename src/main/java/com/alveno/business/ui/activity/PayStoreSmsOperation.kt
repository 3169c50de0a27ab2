package com.alveno.business.ui.activity

import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.Response
import com.alveno.business.net.Params
import com.alveno.business.ui.dialog.VerifySmsDialog
import retrofit2.Call

internal class PayStoreSmsOperation(
    private val call: Call<*>?,
    private val activity: PaymentActivity,
    private val isFree: Boolean
) : VerifySmsDialog.SmsOperation {
    override fun fetch() {
        val params = Params.companyParams
        // With no customer, "-1" is sent rather than leaving the key out.
        params["customerId"] = activity.getCust()?.customerid ?: "-1"
        params["type"] = "1"
        activity.getApi().sendSMS(params).enqueue(activity.getCallback<Response<Any>> { callback ->
            callback.onSuccess { response ->
                if (response.state == 1) {
                    callback.toastInfo("验证码发送成功！")
                } else {
                    callback.toastError(response.msg ?: "未知错误！")
                }
            }
            callback.onError { callback.toastError("验证码发送失败！") }
        })
    }

    override fun verify(code: String?) {
        val params = Params.companyParams
        params["type"] = "1"
        params["customerId"] = activity.getCust()?.customerid ?: "-1"
        // A null code is sent as "-1", so the server still gets a code and answers the check.
        params["code"] = code ?: "-1"
        activity.getApi().verifySMS(params).enqueue(activity.getCallback<Response<Any>> { callback ->
            callback.onSuccess { response ->
                if (response.state == 1) {
                    // Store payment runs only after the server accepts the code (state 1), and it
                    // reuses the pending call given to this operation.
                    activity.callStorePay(call)
                } else {
                    callback.toastError(response.msg ?: "支付失败！")
                }
            }
            callback.onError { msg -> callback.toastError(msg ?: "支付失败！") }
        })
    }
}
