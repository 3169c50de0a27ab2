/*
 * Wraps one Bluetooth device as a printer list entry. mac and name are copied from the device in
 * init. A click passes the device to the supplied function.
 */
package com.alveno.business.model.itemmodel

import android.bluetooth.BluetoothDevice
import android.view.View
import com.alveno.business.model.CallBackModel

class PrinterModel(val device: BluetoothDevice, val function: (BluetoothDevice) -> (Unit) = {}) : CallBackModel() {

    var mac: String
    var name: String
    /**
     * 设置点击事件
     */
    fun onClick(view: View) {

        // The default function does nothing, so a click has no effect unless one is supplied.
        function.invoke(device)
    }

    override fun hashCode(): Int {
        // Only device is hashed. Models that are equal share an equal device, so the hash stays
        // consistent with equals.
        return device.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PrinterModel

        if (device != other.device) return false
        if (mac != other.mac) return false
        if (name != other.name) return false

        return true
    }


    init {
        mac = device.address
        // A device that reports no name is shown as "未知设备" instead of null.
        name = if (device.name ==null) "未知设备" else device.name
    }


}
