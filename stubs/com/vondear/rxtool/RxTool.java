// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxTool: keeps the application context for the other tools.
package com.vondear.rxtool;

import android.content.Context;

public class RxTool {
    private static Context context;

    public static void init(Context context) {
        RxTool.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("RxTool.init(context) has not been called");
        }
        return context;
    }
}
