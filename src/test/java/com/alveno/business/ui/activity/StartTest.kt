/*
 * Exercises app start-up and the return from the background. backFromBackground logs in, builds
 * MainActivity, marks the process as cached through the shadow ActivityManager, stops the activity
 * and runs a step. It then marks the process as foreground and restarts the activity. The two
 * background tests put their change in that step: one clears stored data, the other puts text on
 * the clipboard. They then check how the app reacts on return.
 */
package com.alveno.business.ui.activity

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.utils.clearData
import com.alveno.business.utils.hasLogin
import com.mob.MobSDK
import com.nostra13.universalimageloader.core.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app does as it starts, and when it comes back from the background. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Replaces the shadow's process list with one entry for this package, so a lookup of running
     * processes sees the app only at the given importance.
     */
    private fun inFront(front: Boolean) = shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
            RunningAppProcessInfo().apply {
                processName = app.packageName
                importance = if (front) RunningAppProcessInfo.IMPORTANCE_FOREGROUND else RunningAppProcessInfo.IMPORTANCE_CACHED
            }))

    /** The home screen after a login, sent to the background and brought back after [meanwhile]. */
    private fun backFromBackground(meanwhile: () -> Unit) {
        AppTestHost.login()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The process is cached before pause and stop, and foreground again before restart and
        // resume, so each lifecycle call sees the matching importance.
        inFront(false)
        home.pause().stop()
        meanwhile()
        inFront(true)
        home.restart().resume()
    }

    @Test
    fun startUpReadiesImagesAndSharing() {
        assertTrue(AppTestHost.waitFor { ImageLoader.getInstance().isInited && MobSDK.getContext() != null })
    }

    @Test
    fun demoLoginOpensTheDemoShop() {
        AppTestHost.startFresh()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        AppTestHost.tap(login.findViewById<View>(R.id.simulate_login))
        assertTrue(AppTestHost.nextStarted()!!.get() is MainActivity)
    }

    @Test
    fun returningFromTheBackgroundLogsInAgainSilently() {
        // clearData forgets the user's login info but keeps the auto-login params, as SpUtilsTest
        // checks.
        backFromBackground { clearData() }
        assertTrue(AppTestHost.waitFor { hasLogin() })
    }

    @Test
    fun weChatIdCopiedMeanwhileOpensThatCustomer() {
        backFromBackground {
            app.getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("wx", "liuyang_wx"))
        }
        val details = AppTestHost.nextStarted()!!
        // The customer id arrives as a string extra; "1" is the customer the fake server holds for
        // the copied id.
        assertEquals("1", details.get().intent.getStringExtra("youshu.customer.id"))
    }
}
