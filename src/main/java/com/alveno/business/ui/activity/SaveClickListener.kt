/*
 * Handles the save click by building the customer parameter map from the model. It edits the
 * customer when the activity already holds a customer id and adds one otherwise, then passes the
 * id from a successful response to uploadFlow.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.alveno.business.config.isTel
import com.alveno.business.config.toastInfo
import com.alveno.business.utils.FileUtil
import java.io.File

internal class SaveClickListener(private val activity: EditCustomerActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing is sent while the model reports that it cannot make a request.
        if (!activity.model.canRequest()) {
            return
        }
        val map = activity.model.getModuleParam("customer")
        map["model.remark"] = activity.model.remark ?: ""
        if (activity.model.headimg != null) {
            // The image file is sent as Base64, and it is left out when the conversion returns
            // null.
            val s = FileUtil.fileToBase64(File(activity.model.headimg!!))
            if (s != null) {
                map["headImg"] = s
            }
        }
        // The phone number is added only when it passes isTel.
        if (isTel(activity.model.phone)) {
            map["cust.phone"] = activity.model.phone
        }
        if (activity.model.baseinfo != null && activity.model.baseinfo?.custid?.isNotEmpty() == true)
            map["cust.id"] = activity.model.baseinfo?.custid ?: ""
        // A set customerId selects the edit path. Otherwise the add path also attaches faceurl
        // when the activity holds a headImg.
        val request = (if (activity.customerId != null) {
            map["modelId"] = activity.model.customerid
            activity.api.editCustomer(map)
        } else {
            null
        }) ?: activity.api.addCustomer(map.apply {
            if (activity.headImg != null) {
                map["faceurl"] = activity.headImg!!
            }
        })
        request.enqueue(activity.getCallback {
            onSuccess {
                val data = it.data
                if (data != null) {

                    // When state is 1, a customerId from the response is used first, with the
                    // activity's own id as the fallback. Otherwise a modelId calls uploadFlow with
                    // the true flag, and with neither field a busy message is shown.
                    if (data.has("state") && data["state"].asInt==1) {
                        if (data.has("customerId"))
                            activity.uploadFlow(data["customerId"].asString)
                        else {
                            activity.customerId?.let { it1 -> activity.uploadFlow(it1) }
                        }
                    } else if (data.has("modelId")) {
                        activity.uploadFlow(data["modelId"].asString, true)
                    } else {
                        this@getCallback.toastInfo("服务器繁忙！")
                    }
                }
            }
        })
    }
}
