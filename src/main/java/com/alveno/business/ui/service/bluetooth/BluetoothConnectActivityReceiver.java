/*
 * Handles Bluetooth pairing requests only for the device the app is bonding. It takes over the
 * ordered pairing broadcast and tries PIN "1234", then "0000". It reports the outcome as a
 * "com.alveno.business.bluetooth.bindResult" broadcast carrying a boolean "result" and the
 * "device".
 */
package com.alveno.business.ui.service.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BluetoothConnectActivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast action reaching this receiver is ignored.
        if (BluetoothDevice.ACTION_PAIRING_REQUEST.equals(intent.getAction())) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // Only a device the app asked to bond is answered; any other pairing is left to the user
            if (device != null && !device.getAddress().equals(BluetoothPrintService.bonding)) return;
            try {
                //1.确认配对
                abortBroadcast();
                boolean setPin = ClsUtils.setPin(device.getClass(), device, "1234");
                if(!setPin){
                    // The second PIN is tried only when the first attempt returns false.
                    setPin = ClsUtils.setPin(device.getClass(), device, "0000");
                }
                Intent intent1 = new Intent("com.alveno.business.bluetooth.bindResult");
                intent1.putExtra("result",setPin);
                intent1.putExtra("device",device);
                context.sendBroadcast(intent1);
            } catch (Exception e) {
                // A failure result is still broadcast, so anything waiting for the bind result
                // hears back with false.
                e.printStackTrace();
                Intent intent1 = new Intent("com.alveno.business.bluetooth.bindResult");
                intent1.putExtra("result", false);
                intent1.putExtra("device", device);
                context.sendBroadcast(intent1);
            }
        }
    }
}
