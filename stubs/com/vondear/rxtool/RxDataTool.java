// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxDataTool.
package com.vondear.rxtool;

public class RxDataTool {
    /** True for a non-empty string of digits, optionally signed and with one decimal point. */
    public static boolean isNumber(String str) {
        return str != null && str.matches("[-+]?(\\d+(\\.\\d*)?|\\.\\d+)");
    }
}
