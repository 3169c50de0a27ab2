/*
 * Checks the login screen against the test server. Typed shop, account and password lead either to
 * a home screen that depends on the account, or to an error that keeps the screen open. login
 * fills the three fields of a freshly built LoginActivity and taps login. Each test then looks at
 * the next started activity, at toasts, or at the field's error. startFresh runs before every
 * test, so one test's login does not leak into the next.
 */
package com.alveno.business.ui.activity

import android.support.design.widget.TabLayout
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.ui.activity.boss.BossActivity
import com.alveno.business.utils.hasLogin
import com.rengwuxian.materialedittext.MaterialEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Clears earlier logins and stored fields. Otherwise hasLogin and the prefilled password would
     * already hold at the start.
     */
    @Before
    fun startFresh() = AppTestHost.startFresh()

    private fun login(shop: String, account: String, password: String): LoginActivity {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are set.
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<MaterialEditText>(R.id.shop).setText(shop)
        activity.findViewById<MaterialEditText>(R.id.account).setText(account)
        activity.findViewById<MaterialEditText>(R.id.pwd).setText(password)
        AppTestHost.tap(activity.findViewById<android.view.View>(R.id.login))
        return activity
    }

    @Test
    fun shopClerkOpensTheShopHomeWithItsFourTabs() {
        login("democorp", "admin", "123456")
        val main = AppTestHost.nextStarted()!!.get()
        assertTrue(main is MainActivity)
        assertTrue(hasLogin())
        val tabs = main.findViewById<TabLayout>(R.id.menu)
        // The tabs arrive after loading, so their count is polled instead of read once.
        assertTrue(AppTestHost.waitFor { tabs.tabCount == 4 })
        assertEquals("客户", tabs.getTabAt(1)!!.text)
    }

    @Test
    fun ownerOpensTheOwnerScreens() {
        login("bosscorp", "boss", "123456")
        assertTrue(AppTestHost.nextStarted()!!.get() is BossActivity)
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndStays() {
        val activity = login("democorp", "admin", "654321")
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "密码错误" })
        // A null here means no screen was started after the refused login.
        assertNull(AppTestHost.nextStarted(1))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theLoginScreenComesBackFilledAndLogsInAgain() {
        login("bosscorp", "boss", "123456")
        assertTrue(AppTestHost.nextStarted()!!.get() is BossActivity)
        // A second login screen in the same test comes up with the fields the earlier login
        // stored.
        val again = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        assertEquals("123456", again.findViewById<MaterialEditText>(R.id.pwd).text.toString())
        AppTestHost.tap(again.findViewById<android.view.View>(R.id.login))
        assertTrue(AppTestHost.nextStarted()!!.get() is BossActivity)
    }

    @Test
    fun anEmptyFieldIsRefusedBeforeAnyRequest() {
        val activity = login("democorp", "", "123456")
        assertTrue(activity.findViewById<MaterialEditText>(R.id.account).error != null)
        // No dialog was shown at all. The test takes this to mean the empty account was refused
        // before any request was sent.
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(AppTestHost.nextStarted(1))
    }
}
