/*
 * Lets the user pick one of two printer entries from a grid and bind it with a device number and
 * key entered in a dialog. Tapping an item marks it checked and stores it in checkedItem, which
 * the confirm button requires. The dialog callback calls the version-specific bind endpoint and,
 * only on success, uploads the same credentials. A state of 1 from that upload runs autoLogin,
 * then returns RESULT_OK with the device number and the incoming orderId.
 */
package com.alveno.business.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.JsonObject
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.bean.Printer2Result
import com.alveno.business.model.bean.PrinterDevice
import com.alveno.business.net.PrinterRequestCallback
import com.alveno.business.net.api.PrintApi
import com.alveno.business.ui.dialog.BindPrinterDialog
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.neverNoticeBindPrinter

//绑定打印机
class BindPrinterActivity: ApiActivity<PrintApi>() {

    /**
     * Intent extras are read once on first access; isNotice controls whether the "never notice"
     * option is shown.
     */
    private val isNotice by lazy { intent.getBooleanExtra("isNotice", false) }
    private val operation by lazy { intent.getStringExtra("operation") }
    private val orderId by lazy { intent.getStringExtra("orderId") }

    /**
     * The grid offers two fixed entries, the second with version "2"; the checked entry's version
     * picks the bind endpoint and is sent with the upload.
     */
    private val adapter by lazy {
        CommonAdapter<PrinterDevice>(
            this,
            R.layout.item_printer_bind,
            ArrayList<PrinterDevice>().apply {
                add(PrinterDevice())
                add(PrinterDevice().apply { version = "2" })
            }
        )
    }

    /**
     * Stays null until a grid item is tapped.
     */
    var checkedItem: PrinterDevice? = null

    override fun getLayoutId() = R.layout.activity_bind_printer

    override fun initData() {
        if(isNotice)
            findViewById<TextView>(R.id.never_notice_tv).visibility = View.VISIBLE
        findViewById<GridView?>(R.id.gridView).adapter = adapter
    }

    override fun initListener() {
        findViewById<GridView?>(R.id.gridView).setOnItemClickListener { parent, view, position, id ->
            val printerDevice = adapter.getItem(position) as PrinterDevice
            // Sets checked only on entries equal to the tapped one, so the previous selection is
            // cleared.
            adapter.data?.forEach {
                it.checked = printerDevice == it
            }
            checkedItem = printerDevice
        }
        findViewById<TextView>(R.id.never_notice_tv).setOnClickListener {
            neverNoticeBindPrinter()
            finish()
        }
        findViewById<ImageView?>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<Button?>(R.id.cancel_btn).setOnClickListener {
            finish()
        }
        findViewById<Button?>(R.id.sure_btn).setOnClickListener {
            if(checkedItem == null)
                toastInfo("请先选择一台打印机！")
            else {
               showBindDialog()
            }
        }
    }

    private fun showBindDialog() {
        var mDialog: BindPrinterDialog? = BindPrinterDialog(this) { deviceNo, deviceKey ->
            val version = checkedItem?.version!!
            // Only a version of exactly "1" uses bindPrinter1 with a String response; any other
            // value goes to bindPrinter2 with a Printer2Result response.
            if(version== "1"){
                api.bindPrinter1(PrinterUtils.getBindParams(version, deviceNo, deviceKey)).enqueue(getPrinterCallback<String>(version){
                    onSuccess {
                        uploadPrinter(deviceNo, deviceKey)
                    }
                    onError {
                        toastError("绑定失败！")
                    }
                })
            } else {
                api.bindPrinter2(PrinterUtils.getBindParams(version, deviceNo, deviceKey)).enqueue(getPrinterCallback<Printer2Result>(version){
                    onSuccess {
                        uploadPrinter(deviceNo, deviceKey)
                    }
                    onError {
                        toastError("绑定失败！")
                    }
                })
            }
        }
        mDialog?.setOnDismissListener {
            mDialog = null
        }
        mDialog?.show()
    }

    private fun <T> getPrinterCallback(version: String, block: PrinterRequestCallback<T>.() -> Unit) = PrinterRequestCallback(loadingDialog, version, block)

    private fun uploadPrinter(acc: String, pwd: String) {
        // Falls back to "-1" when nothing is checked, but the dialog only opens after a selection.
        val version = checkedItem?.version?:"-1"
        api.uploadPrinterInfo(PrinterUtils.getUploadParams(acc, pwd, version)).enqueue(getCallback<JsonObject> {
            onSuccess {
                // If the response or its "state" field is missing, no toast is shown; any state
                // other than 1 counts as failure.
                it?.get("state")?.let { state ->
                    if(state.asInt== 1) {
                        // The result is set and the activity finished only inside autoLogin's
                        // completion block.
                        autoLogin(loadingDialog) {
                            toastSuccess("绑定成功！")
                            setResult(RESULT_OK, Intent().putExtra("deviceNo", acc).putExtra("orderId", orderId))
                            finish()
                        }
                    } else {
                        toastError("绑定失败！")
                    }
                }
            }
            onError {
                toastError("绑定失败")
            }
        })
    }

}
