/*
 * Drives receipt printing for an order. checkPrinter decides whether to print, then picks a
 * printer or opens a chooser (code 102) or bind screen (code 104); onChooseResult routes the
 * device picked there back into toPrint. toPrint posts the order id and device serial through
 * OrderApi; a status of 1 counts as printed, and anything else opens a retry prompt that calls
 * toPrint again. All dialogs, toasts and screens go to the activity RxActivityTool reports as
 * current. The other functions build request maps for binding a printer with a signature,
 * uploading its credentials and setting a default device.
 */
package com.alveno.business.utils

import android.content.Intent
import com.google.gson.JsonObject
import com.vondear.rxtool.RxActivityTool
import com.vondear.rxtool.RxEncryptTool
import com.alveno.business.config.BaseCrashActivity
import com.alveno.business.config.isSingle
import com.alveno.business.config.toast
import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.bean.Response
import com.alveno.business.net.Api
import com.alveno.business.net.Params
import com.alveno.business.net.RequestCallback
import com.alveno.business.net.api.OrderApi
import com.alveno.business.ui.activity.BindPrinterActivity
import com.alveno.business.ui.activity.PrinterListActivity
import com.alveno.business.ui.dialog.LoadingDialog
import com.alveno.business.ui.dialog.PromptDialog

object PrinterUtils {

    private val api by lazy { Api.getApiClient().create(OrderApi::class.java) }
    private val printFormater by lazy { PrintFormater() }

    /**
     * Each call makes a new LoadingDialog on the activity that is current at that moment, so call
     * it while the intended screen is in front.
     */
    fun <T> getCallback(function: RequestCallback<T>.() -> Unit): RequestCallback<T> =
        RequestCallback(LoadingDialog(RxActivityTool.currentActivity()), function, {})


    fun checkPrinter(orderId: String) {
        // When printing is not wanted, notNoticePrintExit runs only if the current activity is a
        // BaseCrashActivity; otherwise the call just returns.
        if (!shouldNoticePrint()) {
            (RxActivityTool.currentActivity() as? BaseCrashActivity<*, *>)?.notNoticePrintExit()
            return
        }
        val printers = getPrinters()
        if (printers != null) {
            // A single printer is used directly; with several, getDefaultPrinter chooses, and a
            // null from it opens PrinterListActivity in "choose" mode, whose result should come
            // back through onChooseResult.
            val bean = if (printers.isSingle()) printers[0] else getDefaultPrinter()

            bean?.let { toPrint(it.device, orderId) } ?: (RxActivityTool.currentActivity().apply {
                startActivityForResult(
                    Intent(
                        this,
                        PrinterListActivity::class.java
                    ).putExtra("operation", "choose").putExtra("orderId", orderId), 102
                )
            })
            return
        }


        // With no printer list at all, the user is sent to bind one only if canChooseVersion
        // allows it; otherwise only a toast is shown.
        RxActivityTool.currentActivity().apply {
            if (canChooseVersion())
                startActivityForResult(
                    Intent(
                        this,
                        BindPrinterActivity::class.java
                    ).putExtra("orderId", orderId), 104
                )
            else
                toast("如需打印小票,请先至打印设备管理中添加打印机")
        }
    }

    /**
     * Only codes 102, 103 and 104 print; any other code is ignored.
     */
    fun onChooseResult(requestCode: Int, deviceNo: String, orderId: String) {
        when (requestCode) {
            102, 103, 104 -> {
                toPrint(deviceNo, orderId)
            }
        }
    }

    private fun toPrint(deviceNo: String, orderId: String) {
        // The request is the company parameters plus the order id and the device number under
        // "sn".
        api.print(Params.getCompanyParams().apply {
            this["orderId"] = orderId
            this["sn"] = deviceNo
        }).enqueue(getCallback<Response<JsonObject>> {
            onSuccess {
                // Only status 1 is success; any other status leads to the retry prompt rather than
                // the error path.
                if (it.data!!["status"].asInt == 1) {
                    (RxActivityTool.currentActivity() as? BaseCrashActivity<*, *>)?.notNoticePrintExit()
                    toastSuccess("打印成功！")
                } else
                    handlePrintError(deviceNo, orderId)

            }

            onError {
                // A null message falls back to a fixed failure text, and notNoticePrintExit still
                // runs.
                toastError(it ?: "打印失败!")
                (RxActivityTool.currentActivity() as? BaseCrashActivity<*, *>)?.notNoticePrintExit()
            }
        })
    }

    private fun handlePrintError(deviceNo: String, orderId: String) {
        try {
            // Cancelling calls notNoticePrintExit, or toasts if the activity is not a
            // BaseCrashActivity; retrying resends with the same arguments, so it can repeat as
            // often as the user retries.
            PromptDialog(RxActivityTool.currentActivity(), PromptDialog.RETRY_PINT, {
                (RxActivityTool.currentActivity() as? BaseCrashActivity<*, *>)?.notNoticePrintExit()
                ?: this.toastInfo("打印失败!")
            }, {
                toPrint(deviceNo, orderId)

            }).also {
                it.show()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Built once and then reused by getBindParams, so each call overwrites keys in the same map it
     * returned before.
     */
    private val params1 by lazy {
        hashMapOf<String, Any>(
            "unm" to "demo_user")
    }

    private val params2 by lazy {
        hashMapOf<String, Any>(
            "user" to "demo_user@mail.example"
        )
    }


    // Version "1" signs the device number with MD5, other versions sign a timestamp with SHA-1
    fun getBindParams(version: String, deviceNo: String, pwd: String): HashMap<String, Any> {
        return if (version == "1") {
            params1.apply {
                this["op"] = "add"
                this["dno"] = deviceNo
                // The key is the lowercase MD5 hex of the device number followed by a fixed
                // suffix.
                this["key"] = RxEncryptTool.encryptMD5ToString(deviceNo + "YOUR_PRINTER_SECRET")
                    .toLowerCase()
                this["mode"] = "|0"
                this["msgno"] = ""
                this["content"] = ""
            }
        } else {
            // Seconds since the epoch, e.g. 1700000000123 ms gives "1700000000"; the same string
            // is signed and sent as stime.
            val time = (System.currentTimeMillis() / 1000).toString()
            params2.apply {
                this["sig"] =
                    RxEncryptTool.encryptSHA1ToString("demo_user@mail.example" + "YOUR_API_KEY" + time).toLowerCase()
                this["stime"] = time
                this["apiname"] = "Open_printerAddlist"
                // Device number and password are joined with '#', e.g. "ABC#123".
                this["printerContent"] = "$deviceNo#$pwd"

            }
        }
    }


    fun getUploadParams(deviceNo: String, pwd: String, version: String): HashMap<String, Any> {
        return Params.getCompanyParams().apply {
            this["deviceCode"] = deviceNo
            this["password"] = pwd
            this["version"] = version
        }
    }

    fun setDefaultDeviceParams(deviceId: String): HashMap<String, Any> {
        return Params.getCompanyParams().apply {
            this["id"] = deviceId
        }
    }

}
