/*
 * Sets up the application process. It stores itself in a static slot for global access and starts
 * RxTool on the main thread. LoadSir, JPush, the image loader and MobSDK are set up on a worker
 * thread at background priority. It also installs MultiDex when the base context is attached,
 * reports whether this process is in the foreground, and asks for garbage collection on low
 * memory.
 */
package com.alveno.business.config

import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.content.Context
import android.support.multidex.MultiDex
import cn.jpush.android.api.BasicPushNotificationBuilder
import cn.jpush.android.api.JPushInterface
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadSir
import com.mob.MobSDK
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.vondear.rxtool.RxTool
import com.alveno.business.R
import com.alveno.business.loadsir.EmptyCallback
import com.alveno.business.loadsir.ErrorCallback
import com.alveno.business.loadsir.LoadingCallback
import com.alveno.business.loadsir.NetworkErrorCallback
import com.alveno.business.loadsir.TimeOutCallback

/**
 *  describe: Application
 */
class YouShuApp : Application() {

    override fun onCreate() {
        super.onCreate()
        // Assigned first so that context works from then on; reading context before onCreate sets
        // it throws, because instance is lateinit.
        instance = this
        RxTool.init(this)
        // Nothing waits for this thread, so code that runs right after onCreate cannot count on
        // the SDKs being ready yet.
        Thread {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND)
            //启动应用即初始化JPush
            initLoadSir()
            initJPush()
            //universal异步加载
            ImageLoader.getInstance().run { init(ImageLoaderConfiguration.createDefault(this@YouShuApp)) }
            //mob，分享sdk
            MobSDK.init(this)
        }.start()
    }


    private fun initLoadSir() {
        // Registers the load-state callbacks globally, with SuccessCallback as the state shown by
        // default.
        LoadSir.beginBuilder()
                .addCallback(ErrorCallback())
                .addCallback(EmptyCallback())
                .addCallback(LoadingCallback())
                .addCallback(TimeOutCallback())
                .addCallback(NetworkErrorCallback())
                .setDefaultCallback(SuccessCallback::class.java)
                .commit()

    }


    private fun initJPush() {
        JPushInterface.setDebugMode(false)
        JPushInterface.init(this)
        BasicPushNotificationBuilder(this).run {
            statusBarDrawable = R.mipmap.launch_icon
            notificationFlags = Notification.FLAG_SHOW_LIGHTS or Notification.FLAG_AUTO_CANCEL
            notificationDefaults = Notification.DEFAULT_VIBRATE
            // Registers this builder under id 1 with the launcher icon, lights, auto-cancel and
            // vibration.
            JPushInterface.setPushNotificationBuilder(1, this)
        }
    }


    /**
     * MultiDex 加载其他方法，分包
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    /**
     * 判断您的程序是否运行在前台，即是否可见。
     */
    fun isAppOnForeground(): Boolean {
        val activityManager = applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val packageName = applicationContext.packageName
        val runningAppProcesses = activityManager
                .runningAppProcesses ?: return false
        for (info in runningAppProcesses) {
            // True only for a process named like the package with foreground importance; a visible
            // or background process gives false.
            if (info.processName == packageName && info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    /**
     *低内存启动gc
     */
    override fun onLowMemory() {
        super.onLowMemory()
        System.gc()
    }

    companion object {
        private lateinit var instance: YouShuApp

        /**
         * 获取Application
         */
        val context: YouShuApp
            get() = instance
    }
}
