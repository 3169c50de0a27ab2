package com.alveno.business

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.alveno.business.ui.fragment.BossReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The owner's saved comparisons (B6-B9): made, listed, opened and deleted. */
@RunWith(RobolectricTestRunner::class)
class CompareTest {

    private fun compares(): Activity {
        AppTestHost.tap(bossTab<BossReportFragment>(1).findViewById<View>(R.id.report_compare))
        return AppTestHost.nextStarted()!!.get()
    }

    /** Opens the screen [from]'s [id] starts; [fill] fills it in and confirms; its result goes back to [from]. */
    private fun create(from: Activity, id: Int, fill: (Activity) -> Unit) {
        AppTestHost.tap(from.findViewById<View>(id))
        val screen = AppTestHost.nextStarted()!!.get()
        fill(screen)
        assertTrue(AppTestHost.waitFor { screen.isFinishing })
        shadowOf(from).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun shops(screen: Activity, vararg rows: Int) {
        val list = screen.findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { list.adapter.count == 2 })
        for (i in rows) list.performItemClick(null, i, i.toLong())
        AppTestHost.tap(screen.findViewById<View>(R.id.confirm))
    }

    /** Opens the saved comparison, which shows [texts] and [trend] points of sales; then deletes it. */
    private fun openAndDelete(list: Activity, trend: Int, vararg texts: String) {
        val rows = list.findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { rows.adapter.count == 1 })
        AppTestHost.tap(list.findViewById<View>(R.id.confirm))
        val details = AppTestHost.nextStarted()!!.get()
        sees(details, *texts)
        assertEquals(trend, points(openSection(details.findViewById(R.id.rv), 1)))
        assertTrue(AppTestHost.waitFor { rows.childCount == 1 })
        AppTestHost.tap(all(rows.getChildAt(0)).filterIsInstance<ImageView>().last())
        assertTrue(AppTestHost.waitFor { rows.adapter.count == 0 })
    }

    @Test
    fun b6b7b9TwoShopsMakeAShopComparison() {
        val list = compares()
        create(list, R.id.create_compare) { shops(it, 0); assertEquals("必须选择两个以上的店铺", ShadowToast.getTextOfLatestToast()); shops(it, 1) }
        sees(list, "示范店", "东区店")
        // Each shop's sales a day, from the first of the month (the app's unpadded date) to today
        openAndDelete(list, 2 * Calendar.getInstance()[Calendar.DATE], "示范店", "东区店")
    }

    @Test
    fun b8b9OneShopAndTwoRangesMakeATimeComparison() {
        val list = compares()
        AppTestHost.tap(list.findViewById<View>(R.id.compare_time))
        create(list, R.id.create_compare) { dates ->
            create(dates, R.id.brand) { shops(it, 0) }
            sees(dates, "示范店")
            AppTestHost.tap(dates.findViewById<View>(R.id.date_1))
            pickRange(3, 2)
            sees(dates, day(3))
            AppTestHost.tap(dates.findViewById<View>(R.id.confirm))
            assertEquals("至少选择两组对比时间", ShadowToast.getTextOfLatestToast())
            AppTestHost.tap(dates.findViewById<View>(R.id.date_2))
            pickRange(1, 0)
            sees(dates, day(1))
            AppTestHost.tap(dates.findViewById<View>(R.id.confirm))
        }
        sees(list, day(3), day(0))
        // Not filed under the shop tab
        AppTestHost.tap(list.findViewById<View>(R.id.compare_brand))
        assertTrue(AppTestHost.waitFor { !shown(list.window.decorView).contains(day(3)) })
        AppTestHost.tap(list.findViewById<View>(R.id.compare_time))
        openAndDelete(list, 4, day(3), day(0))
    }
}
