package com.alveno.business

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.alveno.business.Shop.next
import com.alveno.business.StockSteps.report
import com.alveno.business.StockSteps.section
import com.alveno.business.StockSteps.tapItem
import com.alveno.business.StockSteps.tapRow
import com.alveno.business.ui.activity.CargoDetailsActivity
import com.alveno.business.ui.activity.CargoListActivity
import com.alveno.business.ui.activity.GoodsListActivity
import com.alveno.business.ui.activity.StockStateActivity
import com.alveno.business.ui.activity.StockStateDetailsActivity
import com.alveno.business.widget.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** G1 and the screens its sections open: G5, G7 (to G6) and G8 (to G9). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StockSteps.TALL)
class StockReportTest {

    @Test
    fun theReportShowsTheStockBySectionAndASupplierRowListsThatSuppliersGoods() {
        val rv = report()
        val texts = AppTestHost.visibleTexts(rv)
        assertTrue(texts.toString(), texts.containsAll(listOf("夏", "冬", "2023", "外套", "男装", "30", "华南服装厂", "江南织造")))
        assertTrue(rv.findViewById<TextView>(R.id.stockCount).text.toString().toInt() > 0)
        tapRow(section(rv, 6), "江南织造")
        assertEquals("江南织造", next<GoodsListActivity>().findViewById<TitleBar>(R.id.titleBar).titleText)
    }

    @Test
    fun aSeasonsGoodsOpenTheStockOfTheTappedGoods() {
        tapRow(section(report(), 1), "冬")
        val goods = next<GoodsListActivity>()
        tapItem(goods.findViewById<ListView>(R.id.goodsListView))
        val details = next<StockStateDetailsActivity>()
        assertTrue(AppTestHost.waitFor { details.stockModel != null })
        assertEquals("C3003", details.goodsModel?.styleCode)
        assertEquals(listOf("L"), details.stockModel!!.sizeList!!.map { it.size })
    }

    @Test
    fun slowMovingGoodsOpenTheirStockDetails() {
        AppTestHost.tap(report().findViewById<View>(R.id.to_stock_state))
        val state = next<StockStateActivity>()
        AppTestHost.tap(state.findViewById<View>(R.id.bad))
        tapItem(state.findViewById<ListView>(R.id.listView))
        val details = next<StockStateDetailsActivity>()
        assertTrue(AppTestHost.waitFor { details.findViewById<TextView>(R.id.stock_info).text.startsWith("调货情况") })
    }

    @Test
    fun everyDocumentTypeLoadsAndATransferOutOpensItsDocument() {
        AppTestHost.tap(report("east").findViewById<View>(R.id.to_cargo_list))
        val cargo = next<CargoListActivity>()
        for (b in listOf(R.id.btn1, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn2)) {
            AppTestHost.tap(cargo.findViewById<View>(b))
        }
        tapItem(cargo.findViewById<ListView>(R.id.listView))
        val details = next<CargoDetailsActivity>()
        val title = details.findViewById<TitleBar>(R.id.title_bar)
        assertTrue(AppTestHost.waitFor { title.titleText == "发货单详情" })
    }
}
