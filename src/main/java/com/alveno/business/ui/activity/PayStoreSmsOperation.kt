/*
 * Drives the SMS check for store payments. fetch asks the server to text a code to the current
 * customer, and verify sends back the entered code. Only once the server accepts the code does
 * verify run the payment call held since construction, through the activity. Both requests use the
 * company parameters with type "1".
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.Response
import com.alveno.business.net.Params
import com.alveno.business.ui.dialog.VerifySmsDialog
import retrofit2.Call

internal class PayStoreSmsOperation(
    private val call: Call<Response<PayResult>>,
    private val activity: PaymentActivity,
    private val isFree: Boolean
) : VerifySmsDialog.SmsOperation {
    override fun fetch() {
        val params = Params.companyParams
        // Without a customer, "-1" is sent as the id.
        params["customerId"] = activity.cust?.customerid ?: "-1"
        params["type"] = "1"
        activity.api.sendSMS(params).enqueue(activity.getCallback<Response<Any>> {
            onSuccess { response ->
                if (response.state == 1) {
                    toastInfo("验证码发送成功！")
                } else {
                    toastError(response.msg ?: "未知错误！")
                }
            }
            onError { toastError("验证码发送失败！") }
        })
    }

    override fun verify(code: String?) {
        val params = Params.companyParams
        params["type"] = "1"
        params["customerId"] = activity.cust?.customerid ?: "-1"
        // A null code is sent as "-1".
        params["code"] = code ?: "-1"
        activity.api.verifySMS(params).enqueue(activity.getCallback<Response<Any>> {
            onSuccess { response ->
                if (response.state == 1) {
                    // The held payment call runs only at this point.
                    activity.callStorePay(call)
                } else {
                    toastError(response.msg ?: "支付失败！")
                }
            }
            onError { msg -> toastError(msg ?: "支付失败！") }
        })
    }
}
