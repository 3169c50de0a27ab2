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
        bossTab<BossReportFragment>(1).findViewById<View>(R.id.report_compare).performClick()
        return AppTestHost.nextStarted()!!.get()
    }

    /** Opens the screen [from]'s [id] starts; [fill] fills it in and confirms; its result goes back to [from]. */
    private fun create(from: Activity, id: Int, fill: (Activity) -> Unit) {
        from.findViewById<View>(id).performClick()
        val screen = AppTestHost.nextStarted()!!.get()
        fill(screen)
        assertTrue(AppTestHost.waitFor { screen.isFinishing })
        shadowOf(from).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    private fun shops(screen: Activity, vararg rows: Int) {
        val list = screen.findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { list.adapter.count == 2 })
        for (i in rows) list.performItemClick(null, i, i.toLong())
        screen.findViewById<View>(R.id.confirm).performClick()
    }

    /** Opens the saved comparison, which shows [texts] and [trend] points of sales; then deletes it. */
    private fun openAndDelete(list: Activity, trend: Int, vararg texts: String) {
        val rows = list.findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { rows.adapter.count == 1 })
        list.findViewById<View>(R.id.confirm).performClick()
        val details = AppTestHost.nextStarted()!!.get()
        sees(details, *texts)
        assertEquals(trend, points(openSection(details.findViewById(R.id.rv), 1)))
        assertTrue(AppTestHost.waitFor { rows.childCount == 1 })
        all(rows.getChildAt(0)).filterIsInstance<ImageView>().last().performClick()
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
        list.findViewById<View>(R.id.compare_time).performClick()
        create(list, R.id.create_compare) { dates ->
            create(dates, R.id.brand) { shops(it, 0) }
            sees(dates, "示范店")
            dates.findViewById<View>(R.id.date_1).performClick()
            pickRange(3, 2)
            sees(dates, day(3))
            dates.findViewById<View>(R.id.confirm).performClick()
            assertEquals("至少选择两组对比时间", ShadowToast.getTextOfLatestToast())
            dates.findViewById<View>(R.id.date_2).performClick()
            pickRange(1, 0)
            sees(dates, day(1))
            dates.findViewById<View>(R.id.confirm).performClick()
        }
        sees(list, day(3), day(0))
        // Not filed under the shop tab
        list.findViewById<View>(R.id.compare_brand).performClick()
        assertTrue(AppTestHost.waitFor { !shown(list.window.decorView).contains(day(3)) })
        list.findViewById<View>(R.id.compare_time).performClick()
        openAndDelete(list, 4, day(3), day(0))
    }
}
