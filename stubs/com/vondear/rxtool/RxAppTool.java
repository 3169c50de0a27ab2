// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxAppTool.
package com.vondear.rxtool;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class RxAppTool {
    /** True when this app's process is not the one in the foreground. */
    public static boolean isAppBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(context.getPackageName())) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
