/*
 * Tests the shop home screen: the dashboard labels, the mine tab's chart and rate, the update and
 * first-use prompts, and how pushed notices change the unread count. withNotice puts an unread
 * notice into the test server's notices array for the length of a block. The finally removes it
 * even when the block fails, so tests that run later see the original data. home logs in, waits
 * for the pager's adapter, then selects the requested page.
 */
package com.alveno.business.ui.activity

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import cn.jpush.android.api.JPushInterface
import com.alveno.business.ui.activity.boss.BossActivity
import com.alveno.business.utils.needLearn
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.charts.LineChart
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An unread notice for [company]'s staff, as a transfer or a report leaves one, while [block] runs. */
internal fun withNotice(company: Int, block: () -> Unit) {
    // The server db outlives a single test, so the notice is added in place and taken out again in
    // finally.
    val notices = AppTestHost.server.db.getJSONArray("notices")
    // Has id 99 for the given company, the TUNE_MANIFEST_IN type that the pushed message in the
    // foreground test also carries, and an empty readers array.
    val notice = JSONObject(mapOf("id" to "99", "companyId" to company, "title" to "调货通知", "noticeType" to "TUNE_MANIFEST_IN", "createAt" to "2026-01-01 08:00:00",
            "targets" to JSONArray(), "readers" to JSONArray()))
    notices.add(notice)
    try {
        block()
    } finally {
        notices.remove(notice)
    }
}

/** The shop's home screen: its tabs, dashboard, mine tab, unread count, and what it starts. */
@RunWith(RobolectricTestRunner::class)
class ClerkHomeTest {

    private fun texts(main: android.app.Activity) = AppTestHost.visibleTexts(main.window.decorView)

    /** The home screen with its pages set up, showing page [tab]. */
    private fun home(tab: Int, account: String = "admin"): MainActivity {
        val main = AppTestHost.login(account = account) as MainActivity
        val pager = main.findViewById<ViewPager>(R.id.pager)
        assertTrue(AppTestHost.waitFor { pager.adapter != null })
        pager.currentItem = tab
        return main
    }

    @Test
    fun dashboardShowsTodaysFiguresUnderTheirLabels() {
        val main = home(0)
        // Waits for a name from the day's data, so the labels are checked on a loaded dashboard.
        assertTrue(AppTestHost.waitFor { texts(main).contains("王芳") })
        assertTrue(texts(main).containsAll(listOf("订单数", "销售件数", "营业收入", "退换金额")))
        // No shown text may begin with "label".
        assertFalse(texts(main).any { it.startsWith("label") })
    }

    @Test
    fun mineTabDrawsTheMonthsSalesDayByDayAndItsRate() {
        val main = home(3)
        val chart = main.findViewById<LineChart>(R.id.line_chart)
        // Waits for the chart data and a percentage text such as 12.5%. A %% text would mean the
        // sign was added twice.
        assertTrue(AppTestHost.waitFor { chart.data != null && texts(main).any { Regex("[\\d.]+%").matches(it) } })
        assertFalse(texts(main).any { it.contains("%%") })
        // Lays the chart out at 480×320 and draws it once, so its axes are computed before the x
        // formatter is read.
        chart.layout(0, 0, 480, 320)
        chart.draw(Canvas(Bitmap.createBitmap(480, 320, Bitmap.Config.ARGB_8888)))
        // The first x value must format as two digits, a slash and 01, so the first point is the
        // month's first day.
        assertTrue(chart.xAxis.valueFormatter.getFormattedValue(0f, chart.xAxis)!!.matches(Regex("\\d\\d/01")))
    }

    @Test
    fun newerVersionOnTheServerAsksToUpdateAndSkippingKeepsItQuietNextStart() {
        val version = AppTestHost.server.db.getJSONObject("version")
        // Raises the server's version for this test only; finally sets it back because the db is
        // shared.
        version["versionCode"] = "0.3.1.8"
        try {
            AppTestHost.login()
            val prompt = AppTestHost.dialogWith("有新版本更新，请更新")!!
            AppTestHost.tap(prompt.window!!.decorView, "跳过")
            // Builds a second home screen from scratch. After the skip, no update prompt may
            // appear within a wait of 2.
            Robolectric.buildActivity(MainActivity::class.java).setup()
            assertNull(AppTestHost.dialogWith("有新版本更新，请更新", 2))
        } finally {
            version["versionCode"] = "0.3.0.0"
        }
    }

    @Test
    fun firstUsePromptShowsUntilNeverAgainIsTicked() {
        val main = AppTestHost.login()
        val prompt = AppTestHost.dialogWith("去学习中心了解使用方法")!!
        // The prompt leaves the home screen working
        AppTestHost.tap(main.findViewById<View>(R.id.message_center_btn))
        assertTrue(AppTestHost.nextStarted()!!.get() is MessageCenterActivity)
        prompt.findViewById<CheckBox>(R.id.never_notice_btn).isChecked = true
        AppTestHost.tap(prompt.findViewById<View>(R.id.cancel_btn))
        // needLearn turns false once ticking never-again and cancelling has stored the choice.
        assertTrue(AppTestHost.waitFor { !needLearn() })
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertNull(AppTestHost.dialogWith("去学习中心了解使用方法", 2))
    }

    /** JPush hands a pushed message to the app's receiver; in front the app announces it, behind another app it doesn't. */
    @Test
    fun aPushedNoticeRefreshesTheUnreadCountOnlyInTheForeground() {
        val main = home(0, "guide2")
        assertTrue(AppTestHost.waitFor { texts(main).contains("张伟") })
        val model = main.model
        val before = model.newsCount.toInt()
        val app = RuntimeEnvironment.getApplication()
        // Sets the only running process entry to the app's package with the given importance. It
        // then broadcasts a JPush message-received intent, with the package as its category, so
        // the app's receiver gets it.
        fun push(importance: Int) {
            shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(
                    ActivityManager.RunningAppProcessInfo().also { it.processName = app.packageName; it.importance = importance }))
            app.sendBroadcast(Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory(app.packageName)
                    .putExtra(JPushInterface.EXTRA_MESSAGE, "调货通知").putExtra(JPushInterface.EXTRA_EXTRA, """{"type":"TUNE_MANIFEST_IN"}"""))
        }
        withNotice(1) {
            push(ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
            // With the app in the background, the count must stay the same for the whole wait of
            // 2.
            assertFalse(AppTestHost.waitFor(2) { model.newsCount != "$before" })
            push(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND)
            // In the foreground the count goes up by exactly one, for example from 3 to 4,
            // counting the notice that withNotice added.
            assertTrue(AppTestHost.waitFor { model.newsCount == "${before + 1}" })
        }
    }

    @Test
    fun ownersPagesGetTheUnreadCountThatCameBeforeThem() {
        AppTestHost.login("bosscorp", "boss")
        withNotice(10) {
            // The count answers before the pages are laid out and subscribe
            val boss = Robolectric.buildActivity(BossActivity::class.java).create().start().resume()
            AppTestHost.waitFor(3) { false }
            boss.visible()
            val dots = listOf(R.id.msgDot, R.id.msgDot1, R.id.msgDot2, R.id.msgDot3)
            // All four dot views must show 1 together, so every page got the count that arrived
            // before it.
            assertTrue(AppTestHost.waitFor { dots.all { boss.get().findViewById<TextView>(it)?.run { isShown && text == "1" } == true } })
        }
    }
}
