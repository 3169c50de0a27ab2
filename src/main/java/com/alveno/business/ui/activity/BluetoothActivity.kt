/*
 * Lets the user pick a Bluetooth printer and, when the launching intent carries a receipt, print
 * it. After location permission is granted, the activity binds BluetoothPrintService and registers
 * itself as its BleListener. The service's callbacks fill two lists: paired printers in adapter
 * (rv1) and newly found ones in adapter2 (rv2). Tapping a found device asks the service to pair
 * with it, and a successful pairing moves it to the paired list and prints. Print callbacks drive
 * a loading dialog and toasts.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.support.v7.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerViewViewAdapter
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.request
import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.bean.PrintInfo
import com.alveno.business.model.itemmodel.PrinterModel
import com.alveno.business.ui.dialog.LoadingDialog
import com.alveno.business.ui.service.bluetooth.BluetoothPrintService
import com.alveno.business.ui.service.bluetooth.BluetoothPrintService.BleListener
import com.alveno.business.ui.service.bluetooth.BluetoothPrintService.BluetoothPrintBinder
import com.alveno.business.utils.PrintFormater
import com.alveno.business.utils.addBluetoothPrinter

import kotlinx.android.synthetic.main.activity_bluetooth.*

class BluetoothActivity : BaseActivity(), BleListener {
    // Stays null until onServiceConnected, so every call made through it before then is skipped.
    private var mBinder: BluetoothPrintBinder? = null
    // Paired printers shown in rv1; each row's action prints or records the printer, as set by
    // pairedPrinter.
    private val adapter by lazy {
        CommonRecyclerViewViewAdapter<PrinterModel>(this, R.layout.item_bluetooth_rcy_layout, ArrayList())
    }
    // Devices found by scanning, shown in rv2; each row's action asks the service to pair with
    // that device.
    private val adapter2 by lazy {
        CommonRecyclerViewViewAdapter<PrinterModel>(this, R.layout.item_bluetooth_rcy_layout, ArrayList())
    }

    // Parsed once, on first access, from the "printInfo" string extra; the code treats the result
    // as possibly null.
    private val printInfo by lazy {
        JSON.parseObject(intent.getStringExtra("printInfo"), PrintInfo::class.java)
    }
    private val loadingDialog by lazy {
        LoadingDialog(this).apply {
            setCancelable(true)
        }
    }

    override fun getLayoutId() = R.layout.activity_bluetooth

    override fun initData() {
        rv1.layoutManager = LinearLayoutManager(this)
        rv2.layoutManager = LinearLayoutManager(this)
        rv1.adapter = adapter
        rv2.adapter = adapter2

        // Binding happens only after the permission is granted; a refusal just shows a toast, so
        // mBinder stays null.
        request(Manifest.permission.ACCESS_COARSE_LOCATION, this)
            .subscribe {
                if (!it) {
                    toastInfo("需要定位权限才能进行设备扫描")
                } else {
                    // Stores whether binding started; onDestroy reads this to decide whether to
                    // unbind.
                    bindService = bindService(
                        Intent(this, BluetoothPrintService::class.java),
                        connection,
                        Context.BIND_AUTO_CREATE
                    )
                }
            }
    }

    override fun initListener() {
        back_btn.setOnClickListener { finish() }
        refresh_btn.setOnClickListener {
            // When mBinder is null, startScan is not called and the error toast is shown instead.
            mBinder?.startScan() ?: toastError("请打开定位权限，否则可能无法搜索到设备")
        }
    }

    //服务绑定回调
    private var bindService = false
    private val connection by lazy {
        object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {

            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                bindService = true
                // The listener is registered before the scan starts so that the first results
                // reach this activity.
                mBinder = service as BluetoothPrintBinder
                mBinder?.setBleListener(this@BluetoothActivity)
                mBinder?.startScan()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The flag is set when binding starts, so nothing is unbound when location
        // permission was refused.
        if (bindService) unbindService(connection)
    }

    ///////////////////////////////////////////BleListener回调/////////////////////////////////////////////////

    //发现设备
    override fun onFoundDevice(device: BluetoothDevice) {
        val model = PrinterModel(device, function = {
            mBinder?.bindDevice(it)
        })
        // A device already in either list is not added again. This check, and the remove in
        // onBindDevice, rely on a new PrinterModel for the same device being equal to the existing
        // one.
        if (adapter2.data?.contains(model) != true && adapter.data?.contains(model) != true)
            adapter2.add(model)
    }

    //搜索到已经配对的设备
    override fun onBindedList(devices: Set<BluetoothDevice>) {
        devices.forEach { device ->
            adapter.add(pairedPrinter(device))
        }
    }

    // A paired printer's row prints the receipt when there is one and the service is bound;
    // otherwise it hands the printer back to the caller.
    private fun pairedPrinter(device: BluetoothDevice) = PrinterModel(device, function = {
        if (printInfo != null && mBinder != null)
            mBinder!!.print(
                it,
                PrintFormater().formatReceipt3(printInfo!!, labelWidth = getType())
            )
        else {
            addBluetoothPrinter()
            toastInfo("已配对设备")
        }
    })

    // The first radio button gives labelWidth 0 and any other choice gives 1.
    private fun getType() = if (print_type.checkedRadioButtonId == R.id.print_type_1) 0 else 1

    //连接失败
    override fun onConnectFailed() {
        toastError("蓝牙连接失败！")
    }

    //绑定失败
    override fun onBindFailed() {
        toastError("绑定失败！")
    }

    //绑定成功
    override fun onBindDevice(device: BluetoothDevice) {
        // This model has no row action; it is built only to find the matching row to remove.
        val model = PrinterModel(device)
        adapter2.remove(model)
        // Moves the device from the found list to the paired list and gives it the paired-row
        // action.
        adapter.add(pairedPrinter(device))
        addBluetoothPrinter()
        // Prints right away only when the intent carried a receipt.
        printInfo?.run {
            mBinder?.print(device, PrintFormater().formatReceipt3(this, labelWidth = getType()))
        }
    }

    //开始打印
    override fun onPrintStart() {
        // Unlike the end and success callbacks, this is not posted to the UI thread, so it must be
        // called on the main thread.
        loadingDialog.show()
        toastInfo("打印中，请稍候...")
    }

    //打印结束
    override fun onPrintEnd() {
        // Posted to the UI thread because this callback may arrive on another thread.
        runOnUiThread {
            loadingDialog.dismiss()
        }
    }

    //打印成功
    override fun onPrintSuccess() {
        runOnUiThread {
            toastSuccess("打印成功")
        }
    }
}
