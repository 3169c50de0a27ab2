// Stand-in for MobSDK (Mob's share/sign-in platform, not served): a plain stand-in; it keeps the context it was
// started with.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
