/*
 * Looks up BluetoothDevice's setPin by reflection, passes it the string's bytes in the default
 * charset, and returns the boolean it gives back.
 */
package com.alveno.business.ui.service.bluetooth;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Method;

/**
 * 蓝牙配对的反射调用
 */
public class ClsUtils {

    /**
     * 用 PIN 码确认配对
     */
    public static boolean setPin(Class<?> btClass, BluetoothDevice btDevice, String str) throws Exception {
        Method setPinMethod = btClass.getMethod("setPin", byte[].class);
        return (Boolean) setPinMethod.invoke(btDevice, (Object) str.getBytes());
    }
}
