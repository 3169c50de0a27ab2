package com.alveno.business.ui.activity

import android.app.Activity
import android.support.design.widget.TabLayout
import android.view.View
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.ui.dialog.PromptDialog
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Steps shared by the settings, version and live-promotion tests. */
internal object SettingsSteps {
    /** Runs the main looper with its clock going on (layout passes wait for the next frame) until [done] holds. */
    fun frames(seconds: Int = 10, done: () -> Boolean) =
            AppTestHost.waitFor(seconds) { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); done() }

    /** Logs in and taps the home screen's last tab, 我的 (its entries answer once it shows). */
    fun mine(shop: String = "democorp", account: String = "admin", password: String = "123456"): Activity {
        val home = AppTestHost.login(shop, account, password)
        val tabs = home.findViewById<TabLayout>(R.id.menu)
        frames { tabs.tabCount > 0 }
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        frames(1) { false }
        return home
    }

    /** Taps the view [id] of [from] and returns the screen it opens. */
    fun open(from: Activity, id: Int): Activity {
        frames { from.findViewById<View>(id) != null }
        AppTestHost.tap(from.findViewById<View>(id))
        return AppTestHost.nextStarted()!!.get()
    }

    fun toast(text: String) = assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == text })

    /** Answers yes to the prompt on top. */
    fun confirmPrompt() {
        assertTrue(AppTestHost.waitFor { (ShadowDialog.getLatestDialog() as? PromptDialog)?.isShowing == true })
        AppTestHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
    }
}
