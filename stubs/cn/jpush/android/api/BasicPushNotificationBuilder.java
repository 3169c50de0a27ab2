// Stand-in for the JPush Android SDK 3.x cn.jpush.android.api.BasicPushNotificationBuilder (push service, not
// served): the look of pushed notifications, kept as the app sets it.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
    }
}
