package com.alveno.business

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.model.itemmodel.SellerItemModel
import com.alveno.business.ui.activity.CustomerReportActivity
import com.alveno.business.ui.activity.TodayReportActivity
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.MyBarChart
import com.alveno.business.widget.ReportScrollView
import com.alveno.business.widget.SwitchLabel
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/** The texts a screen shows, joined. */
internal fun shown(v: View) = AppTestHost.visibleTexts(v).joinToString("|")

/** Waits until [v] shows each of [texts] (within a shown text); fails with what it shows. */
internal fun sees(v: View, vararg texts: String) =
        assertTrue(shown(v), AppTestHost.waitFor { shown(v).let { s -> texts.all { it in s } } })

internal fun sees(a: Activity, vararg texts: String) = sees(a.window.decorView, *texts)

/** The view's rect on screen, as laid out. */
internal fun onScreen(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }

/** A list's last row ends within the list. */
internal fun holdsItsLastRow(list: ViewGroup) = list.getChildAt(list.childCount - 1).bottom.let { assertTrue("$it > ${list.height} px", it <= list.height) }

/** Scrolled to its end, the report's content shows no text under its warning bar or back-to-top button. */
internal fun endsClear(report: Activity) {
    val scroll = first<ReportScrollView>(report.window.decorView)!!.apply { scrollTo(0, getChildAt(0).height) }
    AppTestHost.settle(report.window.decorView)
    val over = listOf(R.id.warning_view, R.id.float_top).mapNotNull { report.findViewById<View>(it) }.filter { it.isShown }.map { onScreen(it) }
    assertTrue(over.isNotEmpty())
    val visible = onScreen(scroll)
    for (t in all(scroll).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotEmpty() }) {
        val r = onScreen(t)
        if (Rect.intersects(r, visible)) for (o in over) assertFalse("${t.text} $r $o", Rect.intersects(r, o))
    }
}

/** [v] and every view under it. */
internal fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

internal inline fun <reified T : View> first(v: View): T? = all(v).filterIsInstance<T>().firstOrNull()

/**
 * Taps row [at] of [list] as a finger would, once it has one: the row scrolled on screen, and the view
 * [on] picks in it (the row itself by default) shown and at least 1 px wide and high, is touched at its
 * middle; the list answers the touch. [at] is read again until the touch, as rows may move while a list loads.
 */
internal fun tapRow(list: AdapterView<*>, at: () -> Int, on: (View) -> View = { it }) {
    assertTrue(AppTestHost.waitFor { list.adapter != null && at() in 0 until list.adapter.count })
    lateinit var v: View
    val seen = Rect()
    assertTrue("row ${at()} can't be tapped", AppTestHost.waitFor(3) {
        v = on(Shop.rowView(list, at()))
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        v.isShown && v.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0 && list.getPositionForView(v) == at()
    })
    val from = IntArray(2).also { list.getLocationInWindow(it) }
    val to = IntArray(2).also { v.getLocationInWindow(it) }
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, to[0] - from[0] + v.width / 2f, to[1] - from[1] + v.height / 2f, 0))
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 10L))
}

/** Taps row [i] of [list] once it has one, and returns the screen it opens. */
internal fun row(list: AdapterView<*>, i: Int = 0): Activity = row(list, { i })

/** Taps row [at] of [list], on the view [on] picks in it, and returns the screen it opens. */
internal fun row(list: AdapterView<*>, at: () -> Int, on: (View) -> View = { it }): Activity {
    tapRow(list, at, on)
    return AppTestHost.nextStarted()!!.get()
}

/** The day [daysAgo] days before today, as the app's pickers write it. */
internal fun day(daysAgo: Int): String =
        SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }.time)

/** The month's cash sales of the shops [companies], worked out from the stored orders (card payments aside). */
internal fun monthsCashSales(vararg companies: Int): Double = AppTestHost.server.db.getJSONArray("orders").map { it as JSONObject }.filter {
    it.getIntValue("companyId") in companies && it.getIntValue("paytype") == 3 && it.getIntValue("isPos") != 1 && it.getString("createdate") >= day(0).take(8) + "01"
}.sumOf { o -> o.getJSONArray("details").sumOf { (it as JSONObject).getDoubleValue("finalprice") } }

/** In the date-range dialog on top, picks [from] to [to] days ago on the wheels and confirms. */
internal fun pickRange(from: Int, to: Int) {
    val d = ShadowDialog.getLatestDialog().window!!.decorView
    fun pick(daysAgo: Int) {
        val c = Calendar.getInstance().apply { add(Calendar.DATE, -daysAgo) }
        val wheels = all(d).filterIsInstance<WheelView>()
        listOf(c[Calendar.YEAR] - 2000, c[Calendar.MONTH], c[Calendar.DATE] - 1).forEachIndexed { i, item ->
            wheels[i].currentItem = item
            wheels[i].onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        }
    }
    AppTestHost.tap(d.findViewById<View>(R.id.choose_start))
    pick(from)
    AppTestHost.tap(d.findViewById<View>(R.id.choose_end))
    pick(to)
    AppTestHost.tap(d.findViewById<View>(R.id.confirm))
}

/** The view [id] of the shop's home screen, once its page shows. */
internal fun <T : View> homeView(home: Activity, id: Int): T {
    assertTrue(AppTestHost.waitFor { home.findViewById<T>(id) != null })
    return home.findViewById(id)
}

/** Opens the tile [label] of the shop's home screen. */
internal fun tile(home: Activity, label: String): Activity {
    val grid = homeView<GridView>(home, R.id.grid)
    // the shop's config puts 进店客户 first when it arrives: wait for it, so no tile moves under the touch
    assertTrue(AppTestHost.waitFor { grid.adapter != null && grid.adapter.count > 0 && (grid.adapter.getItem(0) as ResourceModel).label == "进店客户" })
    // on its label (its warning count beside is a button of its own), wherever the tiles that come later put it
    return row(grid, { (0 until grid.adapter.count).indexOfFirst { (grid.adapter.getItem(it) as ResourceModel).label == label } }) { it.findViewById(R.id.label) }
}

/** The shop's reports, logged in as democorp/admin through the login screen. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest {

    private fun saleReport() = tile(AppTestHost.login(), "销售报表").also { sees(it, "员工贡献", "李娜") }

    @Test
    fun todayReportListsTodaysOrders() {
        val report = tile(AppTestHost.login(), "今日报表") as TodayReportActivity
        sees(report, day(0), "单量")
        // Today's stored order sold the white M T-shirt
        assertTrue(AppTestHost.waitFor { report.model.normalModels.any { o -> o.data!!.any { it.barcode == "6901000000021" } } })
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun saleReportSumsTheStoredOrdersOfTheChosenDates() {
        val report = saleReport()
        // the month's 大单: every order the list holds is laid out whole inside it
        val big = report.findViewById<AutoListView>(R.id.bigOrderListView)
        assertTrue(AppTestHost.waitFor { big.adapter?.count == 4 && big.childCount > 0 })
        AppTestHost.settle(report.window.decorView)
        assertEquals(4, big.childCount)
        holdsItsLastRow(big)
        // with the warning shown, a jump to 基础数据 lands its heading below the index bar, the bar marking it
        val scroll = report.findViewById<ReportScrollView>(R.id.root)
        val (bar, warning) = listOf(R.id.index_view, R.id.warning_view).map { report.findViewById<View>(it) }
        assertTrue(warning.isShown)
        scroll.scrollTo(0, 300)
        AppTestHost.tap(report.findViewById<View>(R.id.index_2))
        // the smooth scroll's time passes, then the frame that draws its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scroll.computeScroll()
        val heading = Shop.find({ scroll }, "基础数据")
        assertTrue("${onScreen(heading)} ${onScreen(bar)}", onScreen(heading).top >= onScreen(bar).bottom)
        // neither the heading nor the back-to-top button covers the warning bar, or it them
        for (v in listOf(heading, report.findViewById<View>(R.id.float_top))) assertFalse(Rect.intersects(onScreen(v), onScreen(warning)))
        assertEquals(R.id.index_2, report.findViewById<RadioGroup>(R.id.index_group).checkedRadioButtonId)
        endsClear(report)
        scroll.scrollTo(0, 0)
        AppTestHost.tap(report.findViewById<View>(R.id.date_chooser))
        pickRange(2, 1)
        // Orders of two and one days ago: 179.10 + 189.05 + 341.05
        sees(report, day(2), "709.20")
        // a warning stands on its figure's line, right of the figure, and the figure lists hold their last rows whole
        val warns = all(report.window.decorView).filter { it is ImageView && it.isShown && it.id in listOf(R.id.warn_1_tv, R.id.warn_2_tv) }
        assertTrue(warns.isNotEmpty())
        for (warn in warns) {
            val row = generateSequence(warn.parent as View) { it.parent as? View }.first { it.findViewById<View>(R.id.textView31) != null }
            val (w, f) = listOf(warn, row.findViewById(if (warn.id == R.id.warn_1_tv) R.id.textView31 else R.id.textView33)).map { onScreen(it) }
            assertTrue("$w $f", w.top < f.bottom && f.top < w.bottom && w.left >= f.right)
        }
        all(report.window.decorView).filterIsInstance<AutoListView>().filter { it.childCount > 0 && it.getChildAt(0).findViewById<View>(R.id.warn_1_tv) != null }.forEach { holdsItsLastRow(it) }
    }

    @Test
    fun theSeasonFilterOfTheProductRankingKeepsThatSeason() {
        val report = saleReport()
        AppTestHost.tap(report.findViewById<View>(R.id.summer))
        Shop.touch({ report.findViewById<AutoListView>(R.id.productListView) }, "查看更多")
        val ranking = AppTestHost.nextStarted()!!.get()
        sees(ranking, "A1001")
        assertFalse(shown(ranking.window.decorView).contains("B2002"))
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    fun moreUnderTheProductRankingOpensTheWholeRanking() {
        val report = saleReport()
        tapOn(report.findViewById(R.id.productListView), "查看更多")
        sees(AppTestHost.nextStarted()!!.get(), "A1001", "B2002", "C3003", "D4004", "E5005")
    }

    @Test
    fun employeeContributionListsTheStaff() {
        val report = saleReport()
        AppTestHost.tap(report.findViewById<View>(R.id.to_sale_rank))
        sees(AppTestHost.nextStarted()!!.get(), "李娜", "张伟")
    }

    @Test
    fun aCategoryListsOnlyItsOwnGoods() {
        val report = saleReport()
        val goods = row(first<AutoListView>(report.findViewById(R.id.categoryLayout1))!!)
        sees(goods, "上衣(2024夏)")
        assertFalse(shown(goods.window.decorView).contains("裤装"))
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun customerLevelsShowTheStoreOfEachLevel() {
        val report = tile(AppTestHost.login(), "客群分析")
        AppTestHost.tap(report.findViewById(R.id.content), "客户等级")
        sees(report, "金卡会员", "合计")
        // each level's bar is its store (a set of its own), 普通会员's holds none
        val bars = all(report.findViewById(R.id.content)).filterIsInstance<MyBarChart>().single { (it.data?.dataSetCount ?: 0) > 1 }.barData
        assertEquals(listOf(0f, 300f, 500f), bars.dataSets.map { it.getEntryForIndex(0).y })
        // with every section open, the last one's rows scroll clear of the back-to-top button
        for (label in all(report.findViewById(R.id.content)).filterIsInstance<SwitchLabel>().filter { !it.checked }) AppTestHost.tap(label)
        sees(report, "孙浩")
        endsClear(report)
    }

    @Test
    fun theRankFooterOpensTheRankOfTheChosenDates() {
        val home = AppTestHost.login()
        // each of the shop's five customers buys today and yesterday: more than the four the rank first shows
        val orders = AppTestHost.server.db.getJSONArray("orders")
        val sale = orders.map { it as JSONObject }.first { it.getIntValue("companyId") == 1 && it.getIntValue("ordertype") == 1 }
        for (c in 1..5) for (d in 0..1) orders.add((sale.clone() as JSONObject).apply { put("id", "9$c$d"); put("customerid", "$c"); put("createdate", day(d) + " 12:00:00") })
        val report = tile(home, "客群分析") as CustomerReportActivity
        AppTestHost.tap(report.findViewById(R.id.content), "消费排行")
        val rank = report.findViewById<AutoListView>(R.id.costRankListView)
        assertTrue(AppTestHost.waitFor { rank.footerViewsCount == 1 })
        val month = report.model.consume
        AppTestHost.tap(report.findViewById<View>(R.id.choose_rank_date))
        pickRange(1, 1)
        assertTrue(AppTestHost.waitFor { report.model.consume !== month })
        AppTestHost.tap(rank.footer)
        // yesterday's rank, whole
        assertEquals(report.model.consume, (0 until rank.adapter.count).map { rank.adapter.getItem(it) })
    }

    @Test
    fun aShopOfTwoLevelsShowsTheStoreOfEach() {
        val home = AppTestHost.login()
        // 金卡会员 is given up: its member counts as 普通会员
        AppTestHost.server.db.getJSONArray("levels").removeAt(2)
        val report = tile(home, "客群分析")
        AppTestHost.tap(report.findViewById(R.id.content), "客户等级")
        sees(report, "银卡会员", "合计")
    }

    @Test
    fun activeCustomersAreThoseWhoBoughtLately() {
        val report = tile(AppTestHost.login(), "客群分析")
        AppTestHost.tap(report.findViewById(R.id.content), "活跃度")
        val active = row(report.findViewById<ListView>(R.id.activeListView))
        sees(active, "刘洋", "陈静")
    }

    private fun staff() = AppTestHost.login().let { home ->
        AppTestHost.tap(homeView<View>(home, R.id.staff_list))
        AppTestHost.nextStarted()!!.get()
    }

    /** The report of the salesperson [name], opened from the staff list. */
    private fun seller(name: String): Activity {
        val list = staff().findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { list.adapter != null && list.adapter.count > 2 })
        return row(list, (0 until list.adapter.count).first { (list.adapter.getItem(it) as SellerItemModel).name == name })
    }

    @Test
    fun staffListShowsTheShopsStaff() {
        sees(staff(), "王芳", "李娜", "张伟")
    }

    @Test
    fun oneSalespersonsReport() {
        sees(seller("张伟"), "张伟", "日明细", "199.00")
    }

    /** The figures beside the captions after [report]'s salesperson's name: month's sales, to members, to others, rank. */
    private fun basics(report: Activity, name: String) = AppTestHost.visibleTexts(report.window.decorView).let { t -> t.dropWhile { it != name } }
            .let { t -> listOf("销售额", "会员消费", "散客消费", "业绩排名").map { t.getOrNull(t.indexOf(it) + 1) } }

    @Test
    fun theStaffReportSplitsItsMembersSalesToTheCentAndRanksAmongTheShopsClerks() {
        // 王芳's 179.10 to a member (two days ago) and 李娜's 530.10 (a day ago) moved to today, so the month holds them whatever its day
        for (o in AppTestHost.server.db.getJSONArray("orders").map { it as JSONObject }.filter { it.getString("id") in listOf("2", "4") }) o["createdate"] = day(0) + " 09:00:00"
        val list = staff().findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { list.adapter != null && list.adapter.count > 2 })
        val at = { name: String -> (0 until list.adapter.count).first { (list.adapter.getItem(it) as SellerItemModel).name == name } }
        // 王芳 sold 179.10 to a member and 2216.00 to a walk-in, the most of the shop's clerks
        val wang = row(list, at("王芳"))
        assertTrue(AppTestHost.waitFor { basics(wang, "王芳") == listOf("2395.10", "179.10", "2216.00", "1") })
        // 张伟's 199.00 comes after 王芳's and 李娜's month
        val zhang = row(list, at("张伟"))
        assertTrue(AppTestHost.waitFor { basics(zhang, "张伟") == listOf("199.00", "199.00", "0.00", "3") })
    }

    @Test
    fun yearMonthAndDayOfASalesperson() {
        AppTestHost.tap(seller("张伟").findViewById<View>(R.id.personal_year_details))
        val today = Calendar.getInstance()
        // This month in the year, then today in the month: the order sold today
        val month = row(AppTestHost.nextStarted()!!.get().findViewById<ListView>(R.id.listView), today[Calendar.MONTH])
        sees(row(month.findViewById<ListView>(R.id.listView), today[Calendar.DATE] - 1), "199.00", day(0).replace("-", "/") + "业绩")
    }
}
