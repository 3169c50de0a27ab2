package com.alveno.business

import android.app.Activity
import android.graphics.Rect
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentActivity
import android.support.design.widget.TabLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.model.bean.BossProductStyleBean
import com.alveno.business.ui.activity.MessageCenterActivity
import com.alveno.business.ui.activity.withNotice
import com.alveno.business.ui.beside
import com.alveno.business.ui.activity.boss.BossActivity
import com.alveno.business.ui.activity.boss.BossIndexFragment
import com.alveno.business.ui.activity.boss.BossProductSearchActivity
import com.alveno.business.ui.fragment.BossMineFragment
import com.alveno.business.ui.fragment.BossReportFragment
import com.alveno.business.ui.fragment.BossStockFragment
import com.github.mikephil.charting.charts.BarLineChartBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** Opens section [pos] of a report's sections (its toggle unchecked); returns the section's view. */
internal fun openSection(rv: RecyclerView, pos: Int): View {
    assertTrue(AppTestHost.waitFor { rv.findViewHolderForAdapterPosition(pos) != null })
    val item = rv.findViewHolderForAdapterPosition(pos)!!.itemView
    AppTestHost.tap(item.findViewById<CheckBox>(R.id.toggle))
    return item
}

/** The number of points a section's chart draws, once it draws any. */
internal fun points(section: View): Int {
    val chart = first<BarLineChartBase<*>>(section)!!
    AppTestHost.waitFor { (chart.data?.entryCount ?: 0) > 0 }
    return chart.data?.entryCount ?: 0
}

/** Logs in as the owner, bosscorp/boss, and shows the tab [T] at [index]; returns its view. */
internal inline fun <reified T : Fragment> bossTab(index: Int): View {
    val boss = AppTestHost.login("bosscorp", "boss") as FragmentActivity
    assertTrue(AppTestHost.waitFor { boss.supportFragmentManager.fragments.any { it is T && it.view != null } })
    boss.findViewById<TabLayout>(R.id.menu).getTabAt(index)!!.select()
    return boss.supportFragmentManager.fragments.first { it is T }.view!!
}

/** The owner's screens, logged in as bosscorp/boss through the login screen. */
@RunWith(RobolectricTestRunner::class)
class BossTest {

    @Test
    fun theOwnerLandsOnFourTabs() {
        val boss = AppTestHost.login("bosscorp", "boss")
        assertTrue(boss is BossActivity)
        sees(boss, "首页", "报表", "库存", "我的")
    }

    /** The [n] texts after [label] on [v], once it shows them. */
    private fun after(v: View, label: String, n: Int): List<String> {
        fun t() = AppTestHost.visibleTexts(v)
        AppTestHost.waitFor { t().indexOf(label).let { it >= 0 && t().size > it + n && t()[it + 1].any(Char::isDigit) } }
        return t().let { it.subList(it.indexOf(label) + 1, it.indexOf(label) + 1 + n) }
    }

    @Test
    fun homeRanksTheShops() {
        val home = bossTab<BossIndexFragment>(0)
        sees(home, "示范店", "东区店")
        // 东区店 sold two T-shirts for 378.10 today (order 11 of the seed); each row shows today's figures twice under 今日
        assertEquals(listOf("￥378.10", "1单2件", "￥378.10", "1单2件"), after(home, "东区店", 4))
        val (amount, count) = after(home, "示范店", 2)
        val (orders, pieces) = Regex("(\\d+)单(\\d+)件").find(count)!!.destructured
        assertEquals("%.2f".format(378.10 + amount.removePrefix("￥").toDouble()), after(home, "今日总销售额(元）", 1)[0])
        assertEquals("${1 + orders.toInt()}单${2 + pieces.toInt()}件", after(home, "今日累积销量", 1)[0])
    }

    @Test
    fun aShopOpensItsDashboard() {
        val home = bossTab<BossIndexFragment>(0)
        Shop.touch({ home }, "东区店")
        val dashboard = AppTestHost.nextStarted()!!.get()
        sees(dashboard, "今日报表", "销售报表")
        // 东区店's day (order 11 of the seed): 378.10 in one order of two pieces, nothing returned
        val day = listOf("378.10", "1", "2", "378.10", "0.00")
        // the figures, each beside its label
        val figures = { Shop.texts(dashboard).filter { it.matches(Regex("[\\d.]+")) }.take(5) }
        AppTestHost.waitFor { figures() == day }
        assertEquals(day, figures())
    }

    @Test
    fun monthlySalesByShop() {
        val home = bossTab<BossIndexFragment>(0)
        AppTestHost.tap(home.findViewById<View>(R.id.radio_btn_2))
        AppTestHost.tap(home.findViewById<View>(R.id.title_2))
        val month = AppTestHost.nextStarted()!!.get()
        sees(month, "示范店", "东区店")
        // 东区店's month is order 11 of the seed (today): 378.10, two pieces, one order
        assertEquals(listOf("￥378.10", "2件", "1单"), after(month.window.decorView, "东区店", 3))
        // 示范店's paid orders of the seed (days ago, amount, pieces), those since the first of the month
        val d = Calendar.getInstance()[Calendar.DATE]
        val orders = listOf(Triple(0, 2216.00, 4), Triple(0, 199.00, 1), Triple(1, 530.10, 2), Triple(2, 179.10, 1), Triple(20, 1169.10, 1)).filter { it.first < d }
        assertEquals(listOf("￥%.2f".format(orders.sumOf { it.second }), "${orders.sumOf { it.third }}件", "${orders.size}单"), after(month.window.decorView, "示范店", 3))
    }

    @Test
    fun theMembersSpendingOnTheCustomerTabIsTheirOrdersToTheCent() {
        val reports = bossTab<BossReportFragment>(1)
        AppTestHost.tap(reports.findViewById<View>(R.id.cust))
        AppTestHost.tap(reports.findViewById<View>(R.id.date_chooser))
        AppTestHost.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "自定义")
        pickRange(2, 0)
        val basics = openSection(reports.findViewById(R.id.rv), 0)
        // the members' orders of these three days: 530.10, 199.00 and 179.10 at 示范店, 378.10 at 东区店; a walk-in's 2216.00 besides
        assertTrue(AppTestHost.waitFor { after(basics, "展开", 2) == listOf("1286.30", "会员消费额") })
        assertEquals(listOf("3502.30", "本月消费额"), after(basics, "未命名", 2))
    }

    @Test
    fun datePresetsAndTheSalesTrendOfTheMonth() {
        val reports = bossTab<BossReportFragment>(1)
        AppTestHost.tap(reports.findViewById<View>(R.id.date_chooser))
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        sees(popup, "今日", "本周", "本月", "本年", "自定义")
        AppTestHost.tap(popup, "本年")
        sees(reports, "本年")
        AppTestHost.tap(reports.findViewById<View>(R.id.date_chooser))
        AppTestHost.tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "本月")
        // One point a day from the first of the month, with the app's unpadded dates
        assertEquals(Calendar.getInstance()[Calendar.DATE], points(openSection(reports.findViewById(R.id.rv), 1)))
    }

    @Test
    fun allShopsTickedAreWhatTheReportSends() {
        val reports = bossTab<BossReportFragment>(1)
        val fragment = (reports.context as FragmentActivity).supportFragmentManager.fragments.first { it is BossReportFragment } as BossReportFragment
        assertTrue(AppTestHost.waitFor { fragment.brandChooser != null })
        AppTestHost.tap(reports.findViewById<View>(R.id.brand_chooser))
        val shops = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        Shop.touch({ shops }, "东区店")
        AppTestHost.tap(shops.findViewById<View>(R.id.all))
        sees(shops, "全不选", "确认(2)")
        AppTestHost.tap(shops.findViewById<View>(R.id.confirm))
        val basic = openSection(reports.findViewById(R.id.rv), 0)
        sees(basic, "￥3502.30")
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theBasicsOpenTheMonthsPayTypesUnderSpendingAndTopUps() {
        val db = AppTestHost.server.db
        val since = day(0).take(8) + "01"
        val month = { o: JSONObject -> o.getIntValue("companyId") in listOf(1, 11) && o.getString("createdate") >= since }
        val stored = { name: String -> db.getJSONArray(name).map { it as JSONObject } }
        // a member who joins today and buys (示范店's sale of today again), beside the seed's member 5, who joins today and buys nothing
        db.getJSONArray("customers").add((stored("customers").first { it.getString("id") == "5" }.clone() as JSONObject).fluentPut("id", "12"))
        db.getJSONArray("orders").add((stored("orders").first { it.getString("id") == "3" }.clone() as JSONObject).fluentPut("id", "12").fluentPut("customerid", "12"))
        // and a member of long standing (13) who bought a year ago and returns it today (stored as the stand-in stores a return), buying nothing else
        val earlier = stored("orders").first { it.getString("id") == "5" }
        db.getJSONArray("customers").add((stored("customers").first { it.getString("id") == "1" }.clone() as JSONObject).fluentPut("id", "13"))
        db.getJSONArray("orders").add((earlier.clone() as JSONObject).fluentPut("id", "13").fluentPut("customerid", "13").fluentPut("orderstatus", 5))
        val back = JSONObject(mapOf("id" to "14", "productid" to "102", "count" to -1, "price" to 199, "discount" to 1.0, "finalprice" to -199, "state" to ""))
        db.getJSONArray("orders").add((earlier.clone() as JSONObject).fluentPut("id", "14").fluentPut("customerid", "13").fluentPut("ordertype", 2)
                .fluentPut("createdate", day(0) + " 11:00:00").fluentPut("parentId", "13").fluentPut("details", JSONArray(listOf<Any>(back))))
        val reports = bossTab<BossReportFragment>(1)
        val basic = openSection(reports.findViewById(R.id.rv), 0)
        assertTrue(AppTestHost.waitFor { AppTestHost.visibleTexts(basic).any { it.startsWith("￥") && it.trimEnd('0', '.') != "￥" } })
        // VIP成交人数: the members who bought this month and had joined before it
        val buyers = stored("orders").filter { month(it) && it.getIntValue("orderstatus") in listOf(2, 5) && it.getIntValue("ordertype") != 2 }.map { it.getString("customerid") }
        val old = stored("customers").filter { it.getString("id") in buyers && it.getString("createdate") < since }
        assertEquals("${old.size}", after(basic, "VIP成交人数", 1)[0])
        // 消费: the month's cash sales of the owner's two shops
        AppTestHost.tap(basic.findViewById(R.id.costLl))
        assertEquals("￥%.2f".format(monthsCashSales(1, 11)), beside({ basic }, "现金"))
        // 储值: the month's top-ups, those without a pay type counted as cash
        val topUps = db.getJSONArray("accountFlows").map { it as JSONObject }.filter { month(it) && it.getString("flowtype") == "1" && it.getString("accounttype") == "1" }
        AppTestHost.tap(basic.findViewById(R.id.storeLl))
        assertEquals("￥%.2f".format(topUps.filter { it.getString("rechargeSource") !in listOf("1", "2", "3") }.sumOf { it.getDoubleValue("amount") }), beside({ basic }, "现金"))
        assertEquals("￥%.2f".format(topUps.filter { it.getString("rechargeSource") == "1" }.sumOf { it.getDoubleValue("amount") }), beside({ basic }, "微信"))
        // no empty band between 营业收入 and the figures below it
        val gap = onScreen(Shop.find({ basic }, "单量")).top - onScreen(Shop.find({ basic }, "营业收入")).bottom
        assertTrue("$gap px", gap in 0 until basic.resources.displayMetrics.heightPixels)
        // the figure rows follow each other, and 营业趋势 follows the last of them
        val lists = basic.findViewById<ViewGroup>(R.id.content).getChildAt(0) as ViewGroup
        val figureLists = (1..3).map { lists.getChildAt(it) as ViewGroup }
        val rows = figureLists.flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
        rows.map { onScreen(it) }.zipWithNext { a, b -> assertTrue("${b.top - a.bottom} px", b.top - a.bottom <= a.height()) }
        figureLists.forEach { holdsItsLastRow(it) }
        val rv = reports.findViewById<RecyclerView>(R.id.rv)
        rv.scrollBy(0, onScreen(rows.last()).top - onScreen(rv).top)
        AppTestHost.waitFor(1) { false }
        val trend = onScreen(Shop.find({ rv }, "营业趋势")).top - onScreen(rows.last()).bottom
        assertTrue("$trend px", trend in 0..rows.last().height)
        assertTrue(AppTestHost.answered())
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    fun theOwnersMessageEntriesOpenTheMessageCentre() = withNotice(10) {
        val boss = AppTestHost.login("bosscorp", "boss") as FragmentActivity
        val pages = listOf(BossIndexFragment::class.java to R.id.message_center_btn, BossReportFragment::class.java to R.id.messageCenterBtn, BossStockFragment::class.java to R.id.messageCenterBtn)
        pages.forEachIndexed { i, (page, entry) ->
            assertTrue(AppTestHost.waitFor { boss.supportFragmentManager.fragments.any { page.isInstance(it) && it.view != null } })
            boss.findViewById<TabLayout>(R.id.menu).getTabAt(i)!!.select()
            val view = boss.supportFragmentManager.fragments.first { page.isInstance(it) }.view!!
            if (i == 0) {
                // 首页's icon, word 消息 and unread count stand side by side, none over another
                val count = view.findViewById<TextView>(R.id.msgDot)
                val icon = view.findViewById<View>(R.id.msgIcon)
                val word = Shop.find({ view }, "消息")
                assertTrue(AppTestHost.waitFor { count.isShown && count.text == "1" && count.width > 0 && word.width > 0 && icon.width > 0 })
                for ((a, b) in listOf(count to word, icon to word, icon to count)) assertFalse("${onScreen(a)} ${onScreen(b)}", Rect.intersects(onScreen(a), onScreen(b)))
            }
            AppTestHost.tap(view.findViewById<View>(entry))
            val centre = AppTestHost.nextStarted()!!.get()
            assertTrue(centre is MessageCenterActivity)
            // the owner's unread message, once come
            sees(centre, "调货通知")
        }
    }

    @Test
    fun stockByShopAndTheAllChannelGate() {
        val stock = bossTab<BossStockFragment>(2)
        // the pieces and value (price times stock) of each shop's goods in the seed, then both shops'
        sees(stock, "示范店|35|￥10865.0|东区店|18|￥4542.0")
        sees(stock, "53.0|￥15407.0")
        AppTestHost.tap(stock.findViewById<View>(R.id.title_edit))
        assertEquals("未开通全渠道访问权限！", ShadowToast.getTextOfLatestToast())
    }

    /** Searches [code] on the product search, started as its own screen (the seed owner lacks all-channel access). */
    private fun search(code: String, search: Activity = Robolectric.buildActivity(BossProductSearchActivity::class.java).setup().get()): Activity {
        search.findViewById<EditText>(R.id.title_edit).apply { setText(code); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        return search
    }

    @Test
    fun searchingAStyleOpensItsStockOnlyWhenItExists() {
        AppTestHost.login("bosscorp", "boss")
        val screen = search("")
        assertEquals("请先输入商品款号", ShadowToast.getTextOfLatestToast())
        search("Z9999", screen)
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "未找到该款号" })
        search("A1001", screen)
        assertTrue(AppTestHost.nextStarted() != null)
    }

    @Test
    fun aStylesStockByShop() {
        AppTestHost.login("bosscorp", "boss")
        search("A1001")
        val result = AppTestHost.nextStarted()!!.get()
        sees(result, "A1001", "纯棉T恤")
        val rows = result.findViewById<RecyclerView>(R.id.recycler_view).adapter as CommonRecyclerAdapter<BossProductStyleBean>
        assertTrue(AppTestHost.waitFor { rows.itemCount == 2 })
        // each shop's colours and sizes of A1001 with their stock in the seed
        assertEquals(listOf("示范店" to listOf("红色 M" to "8", "红色 L" to "5", "白色 M" to "6", "白色 L" to "0"), "东区店" to listOf("红色 M" to "12")),
                rows.data!!.map { it.datemodel!!.companyname to it.heads!!.zip(it.stock!!.map { s -> s.normal }) })
    }

    @Test
    fun mineShowsTheOwner() {
        val mine = bossTab<BossMineFragment>(3)
        sees(mine, "赵强")
        // bosscorp's two shops (示范店, 东区店), their five persons of the seed, and their members as the store holds them
        val members = AppTestHost.server.db.getJSONArray("customers").count { (it as JSONObject).getIntValue("companyId") in listOf(1, 11) }
        val t = AppTestHost.visibleTexts(mine)
        assertEquals(listOf("2", "店铺", "5", "员工", "$members", "会员"), t.subList(t.indexOf("店铺") - 1, t.indexOf("会员") + 1))
    }
}
