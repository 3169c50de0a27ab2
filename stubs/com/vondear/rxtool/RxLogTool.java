// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxLogTool.
package com.vondear.rxtool;

import android.util.Log;

public class RxLogTool {
    public static void d(Object msg) {
        Log.d("RxLogTool", String.valueOf(msg));
    }
}
