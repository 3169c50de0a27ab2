/*
 * Drives the settings screens end to end under Robolectric. Each test logs in through
 * SettingsSteps.mine, taps into settings with open, and then checks toasts, started activities and
 * the stored login. All tests share AppTestHost's fake server, so the password test sets the
 * password back before it ends. The WeChat test binds twice, which checks that binding an already
 * bound clerk still reports success.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.ui.activity.SettingsSteps.mine
import com.alveno.business.ui.activity.SettingsSteps.open
import com.alveno.business.Shop.texts
import com.alveno.business.ui.activity.SettingsSteps.toast
import com.alveno.business.ui.activity.boss.BossActivity
import com.alveno.business.utils.loginInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The settings hub, logging out, binding WeChat and changing the password. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Test
    fun ownerOpensSettingsShowingTheWeChatBindStateAndItsEntries() {
        val home = mine("bosscorp", "boss")
        assertTrue(home is BossActivity)
        // The owner's home is BossActivity, so settings is reached through boss_setting here,
        // while the other accounts use to_setting.
        val settings = open(home, R.id.boss_setting)
        assertTrue(texts(settings).containsAll(listOf("未绑定", "修改密码", "活动设置", "退出登录")))
        assertTrue(open(settings, R.id.to_live_setting) is LiveActivityListActivity)
    }

    @Test
    fun loggingOutClearsTheLoginAndOpensTheLoginScreen() {
        val settings = open(mine(), R.id.to_setting)
        AppTestHost.tap(settings.findViewById<View>(R.id.login_out))
        // Logout first asks in a dialog, and the checks below expect the login to be cleared only
        // once its confirm button is tapped.
        AppTestHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
        val login = AppTestHost.nextStarted()!!
        assertTrue(login.get() is LoginActivity)
        // The default is true, so this passes only if LoginActivity was started with autoLogin
        // explicitly set to false.
        assertFalse(login.intent.getBooleanExtra("autoLogin", true))
        assertEquals("", loginInfo.loginId)
    }

    @Test
    fun bindingWeChatStoresItOnTheServerAndSettingsReadsBound() {
        val home = mine("democorp", "guide1")
        repeat(2) {
            // Settings is reopened from home on each pass, so each bind starts from a newly opened
            // settings screen.
            val bind = open(open(home, R.id.to_setting), R.id.to_bind_wx)
            AppTestHost.tap(bind.findViewById<View>(R.id.confirm_btn))
            toast("绑定成功")
            // WeChat's answer for the signed-in clerk
            assertTrue(AppTestHost.waitFor { loginInfo.clerk?.unionId == "wx-democorp/guide1" })
            // Settings is opened again, so the status read is the one loaded after the bind.
            assertEquals("已绑定", open(home, R.id.to_setting).findViewById<TextView>(R.id.weChat_bind_status).text)
        }
    }

    /**
     * repeat defaults to new, so callers pass it only to test a mismatch; the tests read only the
     * toasts that follow.
     */
    private fun changePassword(home: Activity, old: String, new: String, repeat: String = new): Activity {
        val reset = open(open(home, R.id.to_setting), R.id.to_reset_pwd)
        reset.findViewById<TextView>(R.id.old_pwd).text = old
        reset.findViewById<TextView>(R.id.new_pwd).text = new
        reset.findViewById<TextView>(R.id.repeat_new_pwd).text = repeat
        AppTestHost.tap(reset.findViewById<View>(R.id.confirm_btn))
        return reset
    }

    @Test
    fun changingThePasswordChecksTheFieldsThenAsksForANewLogin() {
        val home = mine("democorp", "guide2")
        // The cases run in this order: empty field, mismatch, wrong old password, then success.
        // Each failing case leaves the password as 123456, so the next call can still use it as
        // the old one.
        changePassword(home, "123456", "")
        toast("输入信息不能为空!")
        changePassword(home, "123456", "654321", "654322")
        toast("两次密码不一致")
        changePassword(home, "000000", "654321")
        toast("原密码错误")
        changePassword(home, "123456", "654321")
        toast("修改成功,请重新登陆！")
        // A successful change sends the user back to the login screen.
        assertTrue(AppTestHost.nextStarted()!!.get() is LoginActivity)
        // The new password logs in; the old one is set back for the other tests.
        changePassword(mine("democorp", "guide2", "654321"), "654321", "123456")
        toast("修改成功,请重新登陆！")
    }
}
