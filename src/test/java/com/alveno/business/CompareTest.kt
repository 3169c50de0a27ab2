package com.alveno.business

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import com.alveno.business.widget.AutoListView
import com.alveno.business.ui.fragment.BossReportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The owner's saved comparisons: made, listed, opened and deleted. */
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
    private fun openAndDelete(list: Activity, trend: Int, vararg texts: String) = opened(list) { details ->
        sees(details, *texts)
        assertEquals(trend, points(openSection(details.findViewById(R.id.rv), 1)))
    }

    /** Opens the one saved comparison for [check], then deletes it. */
    private fun opened(list: Activity, check: (Activity) -> Unit) {
        val rows = list.findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { rows.adapter.count == 1 })
        AppTestHost.tap(list.findViewById<View>(R.id.confirm))
        check(AppTestHost.nextStarted()!!.get())
        assertTrue(AppTestHost.waitFor { rows.childCount == 1 })
        AppTestHost.tap(all(rows.getChildAt(0)).filterIsInstance<ImageView>().last())
        assertTrue(AppTestHost.waitFor { rows.adapter.count == 0 })
    }

    @Test
    fun twoShopsMakeAShopComparison() {
        val list = compares()
        create(list, R.id.create_compare) { shops(it, 0); assertEquals("必须选择两个以上的店铺", ShadowToast.getTextOfLatestToast()); shops(it, 1) }
        sees(list, "示范店", "东区店")
        // Each shop's sales a day, from the first of the month (the app's unpadded date) to today
        openAndDelete(list, 2 * Calendar.getInstance()[Calendar.DATE], "示范店", "东区店")
    }

    @Test
    fun oneShopAndTwoRangesMakeATimeComparison() {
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

    /** A time comparison of 示范店 over the day ranges [ranges] (days ago, from and to; null leaves that range empty), made and listed. */
    private fun timeCompare(vararg ranges: Pair<Int, Int>?): Activity {
        val list = compares()
        AppTestHost.tap(list.findViewById<View>(R.id.compare_time))
        create(list, R.id.create_compare) { dates ->
            create(dates, R.id.brand) { shops(it, 0) }
            sees(dates, "示范店")
            ranges.forEachIndexed { i, r -> if (r != null) { AppTestHost.tap(dates.findViewById(listOf(R.id.date_1, R.id.date_2, R.id.date_3)[i])); pickRange(r.first, r.second) } }
            AppTestHost.tap(dates.findViewById(R.id.confirm))
        }
        return list
    }

    /** Waits until the rows of section [pos] of a comparison's [details], each as its shown texts, satisfy [ok]; fails with them. */
    private fun rowsOf(details: Activity, pos: Int, ok: (List<List<String>>) -> Boolean) {
        val list = first<AutoListView>(openSection(details.findViewById(R.id.rv), pos))!!
        val rows = { (0 until list.childCount).map { AppTestHost.visibleTexts(list.getChildAt(it)) } }
        assertTrue(rows().toString(), AppTestHost.waitFor { ok(rows()) })
    }

    @Test
    fun anEmptyMiddleRangeKeepsItsColumn() {
        opened(timeCompare(2 to 2, null, 20 to 20)) { details ->
            // 销售额: two days ago 179.10, nothing in the empty range, twenty days ago 1169.10
            rowsOf(details, 0) { it.getOrNull(1) == listOf("销售额", "179.10", "0.00", "1169.10") }
        }
    }

    @Test
    fun categorySharesSitUnderTheirOwnTitles() {
        val list = compares()
        create(list, R.id.create_compare) { shops(it, 0, 1) }
        // 示范店's lines of the seed (days ago, category, amount), those since the first of the month; 东区店 sold two 上衣 for 378.10 today
        val d = Calendar.getInstance()[Calendar.DATE]
        val lines = listOf(Triple(0, 0, 199.0), Triple(0, 0, 259.0), Triple(1, 0, 189.05), Triple(2, 0, 179.10), Triple(0, 1, 359.0), Triple(1, 1, 341.05),
                Triple(0, 2, 1299.0), Triple(0, 2, 299.0), Triple(20, 2, 1169.10)).filter { it.first < d }
        val shares = listOf("上衣", "裤装", "外套").mapIndexed { i, name -> lines.filter { it.second == i }.let { l ->
            listOf(name, "件数", "${l.size}", if (i == 0) "2" else "0", "金额", "%.2f".format(l.sumOf { it.third }), if (i == 0) "378.10" else "0.00") } }
        opened(list) { details -> rowsOf(details, 2) { rows -> rows.map { it.take(7) } == shares } }
        // twenty days ago only a 外套 sold, two and one days ago two 上衣 and one 裤装
        opened(timeCompare(20 to 20, 2 to 1)) { details ->
            rowsOf(details, 2) { rows -> rows.map { it.take(4) } == listOf(listOf("上衣", "总数", "0", "2"), listOf("裤装", "总数", "0", "1"), listOf("外套", "总数", "1", "0")) }
        }
    }
}
