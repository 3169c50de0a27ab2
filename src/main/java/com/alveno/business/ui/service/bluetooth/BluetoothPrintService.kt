/*
 * A bound service that drives a Bluetooth printer. Its receiver turns adapter-state, device-found
 * and bond-change broadcasts into BleListener calls, and its binder starts scans, bonds devices
 * and prints. startScan turns the adapter on first when needed and leaves pendingScan set, so the
 * receiver restarts the scan once the adapter reports STATE_ON. print writes each byte array over
 * an RFCOMM socket on a new thread and reports start, result and end on the main thread.
 */
package com.alveno.business.ui.service.bluetooth

import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import java.util.UUID

/**
 * 蓝牙打印服务：搜索设备、配对、打印
 */
class BluetoothPrintService : Service() {

    private val adapter: BluetoothAdapter? by lazy { BluetoothAdapter.getDefaultAdapter() }

    /**
     * Holds a single listener: setBleListener replaces it, and events that arrive before one is
     * set are dropped.
     */
    private var listener: BleListener? = null

    private val binder = BluetoothPrintBinder()

    /**
     * Set only while an enable started by startScan is still in progress.
     */
    private var pendingScan = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A state change is handled here and returns early, since it carries no device
                // extra.
                if (pendingScan && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR) == BluetoothAdapter.STATE_ON) {
                    pendingScan = false
                    binder.startScan()
                }
                return
            }
            // Device events that carry no device are ignored.
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
            when (intent.action) {
                BluetoothDevice.ACTION_FOUND -> listener?.onFoundDevice(device)
                BluetoothDevice.ACTION_BOND_STATE_CHANGED -> {
                    val state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.ERROR)
                    val previous = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, BluetoothDevice.ERROR)
                    // Reaching bonded reports the device, and falling from bonding back to none
                    // reports a failure; other transitions, such as none to bonding, report
                    // nothing.
                    if (state == BluetoothDevice.BOND_BONDED) listener?.onBindDevice(device)
                    else if (state == BluetoothDevice.BOND_NONE && previous == BluetoothDevice.BOND_BONDING) listener?.onBindFailed()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Registered for the service's whole life and unregistered in onDestroy.
        registerReceiver(receiver, IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_FOUND)
            addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
            addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        })
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        adapter?.cancelDiscovery()
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    inner class BluetoothPrintBinder : Binder() {

        fun setBleListener(bleListener: BleListener) {
            listener = bleListener
        }

        // 已配对的设备，再搜索新设备
        fun startScan() {
            val bt = adapter ?: return
            // If the adapter is off and enable() starts turning it on, the scan waits for the
            // STATE_ON broadcast instead of running now.
            if (!bt.isEnabled && bt.enable()) {
                pendingScan = true
                return
            }
            // Paired devices are handed over first, and discovery then reports new devices one at
            // a time through ACTION_FOUND.
            listener?.onBindedList(bt.bondedDevices ?: emptySet())
            // A discovery already running is cancelled, so startDiscovery begins a fresh pass.
            if (bt.isDiscovering) bt.cancelDiscovery()
            bt.startDiscovery()
        }

        fun bindDevice(device: BluetoothDevice) {
            // Discovery is stopped before bonding and printing, because an active scan slows down
            // connections.
            adapter?.cancelDiscovery()
            bonding = device.address
            // A false result from createBond reports failure at once; otherwise the outcome
            // arrives through the bond-state broadcast.
            if (!device.createBond()) listener?.onBindFailed()
        }

        fun print(device: BluetoothDevice, data: List<ByteArray>) {
            adapter?.cancelDiscovery()
            listener?.onPrintStart()
            // connect blocks, so the socket work runs off the main thread.
            Thread {
                try {
                    // use closes the socket after writing, including when an exception is thrown.
                    device.createRfcommSocketToServiceRecord(SPP_UUID).use { socket ->
                        socket.connect()
                        socket.outputStream.apply {
                            data.forEach { write(it) }
                            flush()
                        }
                    }
                    Handler(Looper.getMainLooper()).post { listener?.onPrintSuccess() }
                } catch (e: Exception) {
                    // Any exception, whether from connect or from a write, is reported as a
                    // connect failure.
                    Handler(Looper.getMainLooper()).post { listener?.onConnectFailed() }
                } finally {
                    // Posted from finally, so onPrintEnd follows onPrintSuccess or onConnectFailed
                    // in every case.
                    Handler(Looper.getMainLooper()).post { listener?.onPrintEnd() }
                }
            }.start()
        }
    }

    interface BleListener {
        fun onFoundDevice(device: BluetoothDevice)
        fun onBindedList(devices: Set<BluetoothDevice>)
        fun onConnectFailed()
        fun onBindFailed()
        fun onBindDevice(device: BluetoothDevice)
        fun onPrintStart()
        fun onPrintEnd()
        fun onPrintSuccess()
    }

    companion object {
        // 串口（SPP）服务
        private val SPP_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

        // 正在配对的设备地址，只有它的配对请求会被自动确认
        @JvmField
        var bonding: String? = null
    }
}
