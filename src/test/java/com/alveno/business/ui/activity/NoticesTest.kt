package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.design.widget.TabLayout
import android.view.View
import android.widget.ListView
import cn.jpush.android.api.JPushInterface
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.day
import com.alveno.business.config.getOrderId
import com.alveno.business.model.itemmodel.MessageItem
import com.alveno.business.push.PushMsgReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The message centre and pushed notices, each opening the screen of what it tells. */
@RunWith(RobolectricTestRunner::class)
class NoticesTest {

    /** The opened screens' answers land in this test, not in the next one's start (a report's rebind animates). */
    @After
    fun answersLand() = assertTrue(AppTestHost.answered())

    private fun messageCentre(account: String): ListView {
        val main = AppTestHost.login(account = account)
        AppTestHost.tap(main.findViewById<View>(R.id.message_center_btn))
        val list = AppTestHost.nextStarted()!!.get().findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { (list.adapter?.count ?: 0) > 0 })
        return list
    }

    private fun open(list: ListView, type: String): Activity {
        shadowOf(list).performItemClick((0 until list.adapter.count).first { (list.adapter.getItem(it) as MessageItem).noticeType == type })
        return AppTestHost.nextStarted()!!.get()
    }

    @Test
    fun newOrderNoticeOpensItsOrder() {
        val details = open(messageCentre("guide1"), "NEW_ORDER")
        assertTrue(details is OrderDetailsActivity)
        assertEquals("4", getOrderId(details.intent))
    }

    @Test
    fun reportNoticesOpenTheWeeklyAndMonthlyReportsEndingOnTheirDate() {
        val list = messageCentre("guide2")
        for ((type, title) in listOf("WEEK_REPORT" to "周报表", "MONTH_REPORT" to "月报表")) {
            val report = open(list, type) as SaleReportActivity
            assertTrue(AppTestHost.visibleTexts(report.window.decorView).contains(title))
            assertTrue(report.model.endDate.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        }
    }

    /** Opens a pushed notice as JPush hands it to the app, and returns the screen it opened. */
    private fun openPush(extra: String): Activity {
        val home = AppTestHost.login()
        // a notice is routed by the module list, which the home screen loads before its tabs
        assertTrue(AppTestHost.waitFor(20) { home.findViewById<TabLayout>(R.id.menu).tabCount == 4 })
        PushMsgReceiver().onReceive(RuntimeEnvironment.getApplication(),
                Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra))
        return AppTestHost.nextStarted()!!.get()
    }

    @Test
    fun openedPushOfACustomerNoticeShowsThatCustomer() {
        val details = openPush("""{"type":"MODEL","moduleId":"7","modelid":"1"}""")
        assertTrue(details is CustomerDetailsActivity)
        assertTrue(AppTestHost.waitFor(20) { AppTestHost.visibleTexts(details.window.decorView).contains("刘洋") })
    }

    @Test
    fun aPushedWeekReportOpensEndingOnItsDate() {
        val day = day(3)
        // the day of its noticeAt, or the date a push without noticeAt carries
        for (date in listOf(""""noticeAt":"$day 08:00:00"""", """"date":"$day"""")) {
            val report = openPush("""{"type":"WEEK_REPORT","title":"周报",$date}""") as SaleReportActivity
            assertTrue(AppTestHost.visibleTexts(report.window.decorView).contains("周报表"))
            assertEquals(day, report.model.endDate)
        }
    }

    @Test
    fun vipArrivalPushShowsTheMembersSnapshot() {
        val face = openPush("""{"type":"VIP_CUSTOMER","noticeParams":"{\"customerName\":\"刘洋\",\"customerId\":\"1\"}"}""")
        assertTrue(face is FaceInActivity)
        assertEquals("刘洋", face.title)
    }
}
