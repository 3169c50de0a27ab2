/*
 * Robolectric tests that walk a clerk through the shop stock report using the StockSteps helpers.
 * Each test logs in and opens a screen, then taps rows and takes the newly started screen with
 * next<T>(). Lists and details load asynchronously, so every check polls with AppTestHost.waitFor
 * before it asserts. The tests rely on the seeded server data, such as the supplier 江南织造 with
 * styles B2002 and C3003. The tall-screen qualifier lets every report section be laid out at once.
 */
package com.alveno.business

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.alveno.business.Shop.next
import com.alveno.business.StockSteps.choose
import com.alveno.business.StockSteps.confirmOperation
import com.alveno.business.StockSteps.operation
import com.alveno.business.StockSteps.pickType
import com.alveno.business.StockSteps.report
import com.alveno.business.StockSteps.search
import com.alveno.business.StockSteps.section
import com.alveno.business.StockSteps.tapItem
import com.alveno.business.StockSteps.tapRow
import com.alveno.business.model.itemmodel.ProductStateModel
import com.alveno.business.model.itemmodel.StockGoodsItem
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

/** The stock report and the screens its sections open. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StockSteps.TALL)
class StockReportTest {

    @Test
    fun theReportShowsTheStockBySectionAndASupplierRowListsThatSuppliersGoods() {
        // report() returns only after the RecyclerView has one child per adapter item, so
        // section() can find any section's view holder.
        val rv = report()
        val texts = AppTestHost.visibleTexts(rv)
        // The first argument is the failure message, so a failing run prints every text the report
        // shows.
        assertTrue(texts.toString(), texts.containsAll(listOf("夏", "冬", "2023", "外套", "男装", "30", "华南服装厂", "江南织造")))
        // toInt() throws on a blank or non-numeric count, which fails the test with an exception
        // rather than an assertion message.
        assertTrue(rv.findViewById<TextView>(R.id.stockCount).text.toString().toInt() > 0)
        // Section 6 is the supplier list, as numbered in StockSteps.section.
        tapRow(section(rv, 6), "江南织造")
        val goods = next<GoodsListActivity>()
        assertEquals("江南织造", goods.findViewById<TitleBar>(R.id.titleBar).titleText)
        val list = goods.findViewById<ListView>(R.id.goodsListView)
        // The goods list fills from the server after the screen opens; asserting before the first
        // row arrives would see an empty adapter.
        assertTrue(AppTestHost.waitFor { list.adapter.count > 0 })
        // Lists compare in order, so the goods must come back as B2002 first, then C3003.
        assertEquals(listOf("B2002", "C3003"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as StockGoodsItem).styleCode })
    }

    @Test
    fun aSeasonsGoodsOpenTheStockOfTheTappedGoods() {
        // Section 1 is the season list.
        tapRow(section(report(), 1), "冬")
        val goods = next<GoodsListActivity>()
        // With the default test, tapItem taps the first row whatever its item, which the next
        // checks expect to be C3003.
        tapItem(goods.findViewById<ListView>(R.id.goodsListView))
        val details = next<StockStateDetailsActivity>()
        // stockModel stays null until the details load; the !! below depends on this wait.
        assertTrue(AppTestHost.waitFor { details.stockModel != null })
        assertEquals("C3003", details.goodsModel?.styleCode)
        assertEquals(listOf("L"), details.stockModel!!.sizeList!!.map { it.size })
    }

    @Test
    fun slowMovingGoodsOpenTheirStockDetails() {
        AppTestHost.tap(report().findViewById<View>(R.id.to_stock_state))
        val state = next<StockStateActivity>()
        // R.id.bad switches the state screen to its slow-moving tab before a row is tapped.
        AppTestHost.tap(state.findViewById<View>(R.id.bad))
        tapItem(state.findViewById<ListView>(R.id.listView))
        val details = next<StockStateDetailsActivity>()
        assertTrue(AppTestHost.waitFor { details.findViewById<TextView>(R.id.stock_info).text.startsWith("调货情况") })
    }

    @Test
    fun theOtherTabStartsFromItsFirstPage() {
        // eleven more slow-moving styles: two pages of them
        StockSteps.addStyles(11)
        AppTestHost.tap(report().findViewById<View>(R.id.to_stock_state))
        val state = next<StockStateActivity>()
        val list = state.findViewById<ListView>(R.id.listView)
        // The function re-reads the adapter on each call, so a later comparison sees the list as
        // it is at that moment.
        fun styles() = (0 until list.adapter.count).map { (list.adapter.getItem(it) as ProductStateModel).styleCode }
        assertTrue(AppTestHost.waitFor { list.adapter.count > 0 })
        // Snapshot of the first tab's styles, compared after switching back.
        val selling = styles()
        AppTestHost.tap(state.findViewById<View>(R.id.bad))
        // An exact count of 10 shows that the slow-moving tab's first page holds only part of the
        // added styles.
        assertTrue(AppTestHost.waitFor { list.adapter.count == 10 })
        // Load-more is invoked directly with the refresh layout rather than through a swipe.
        state.onLoadMore(state.findViewById(R.id.refresh_layout))
        assertTrue(AppTestHost.waitFor { list.adapter.count > 10 })
        AppTestHost.tap(state.findViewById<View>(R.id.good))
        // Returning to R.id.good must show exactly the first snapshot, not the paging state left
        // by the other tab.
        assertTrue(AppTestHost.waitFor { styles() == selling })
    }

    @Test
    fun eachDocumentTypeListsItsOwnDocumentsAndATransferOutOpensItsDocument() {
        // the east shop makes one document of each kind; its transfer to the demo shop is in the seed
        val kinds = listOf("进货入库" to R.id.btn4, "补货入库" to R.id.btn5, "其他入库" to R.id.btn3, "退货出库" to R.id.btn7, "报损出库" to R.id.btn8, "其他出库" to R.id.btn9)
        // The search runs as the east shop, so the documents made below belong to that shop.
        val found = search("B2002", "east")
        for ((kind, _) in kinds) {
            // A kind whose name ends in 入库 is a stock-in; every other kind goes through the
            // stock-out action.
            val stockIn = kind.endsWith("入库")
            val op = operation(found, if (stockIn) "调入库存" else "调出库存", "03")
            pickType(op, kind)
            choose(op, "江南织造")
            // Only stock-in kinds fill the input field on the operation screen.
            if (stockIn) op.findViewById<EditText>(R.id.input).setText("8")
            // Passing the search screen lets it receive the result and search again before the
            // next kind is operated.
            confirmOperation(op, "30", 1, if (stockIn) "入库成功" else "调出成功", found)
        }
        AppTestHost.tap(report("east").findViewById(R.id.to_cargo_list))
        val cargo = next<CargoListActivity>()
        fun rows() = cargo.data.map { it.swapProductOrderNo }
        assertTrue(AppTestHost.waitFor { rows().isNotEmpty() })
        // The list first shown is kept for the final comparison after tapping btn1.
        val transfers = rows()
        // seen gathers the order numbers of every tab visited so far.
        val seen = HashSet(transfers)
        for ((kind, b) in kinds) {
            AppTestHost.tap(cargo.findViewById(b))
            // 调出单（其他） opens on 待签收, none; an outgoing of the shop's own is done (已签收)
            if (b == R.id.btn9 && AppTestHost.waitFor { rows().isEmpty() }) AppTestHost.tap(cargo.findViewById(R.id.not_single))
            // Each kind's tab must list some documents and none already seen on an earlier tab;
            // the kind is the failure message.
            assertTrue(kind, AppTestHost.waitFor { rows().isNotEmpty() && rows().none { it in seen } })
            seen += rows()
        }
        AppTestHost.tap(cargo.findViewById(R.id.btn1))
        // Back on btn1, the list must equal the one first shown, in the same order.
        assertTrue(AppTestHost.waitFor { rows() == transfers })
        tapItem(cargo.findViewById<ListView>(R.id.listView))
        val details = next<CargoDetailsActivity>()
        val title = details.findViewById<TitleBar>(R.id.title_bar)
        // The title is set once the document has loaded, so it is polled rather than read at once.
        assertTrue(AppTestHost.waitFor { title.titleText == "发货单详情" })
    }
}
