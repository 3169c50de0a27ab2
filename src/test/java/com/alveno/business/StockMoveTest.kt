/*
 * Tests stock search, stock in and out, and transfers between two shops, driven through the
 * StockSteps and Shop helpers. A transfer runs in two halves: transferFromEast sends pieces out of
 * the east shop, then pendingTransfer opens the receiving shop's newest pending document from its
 * documents list. Finally, answer confirms or rejects that document. Stock counts are read before
 * and after each move and compared by the number of pieces moved. Some tests change the fake
 * server's stored products directly to set up a case.
 */
package com.alveno.business

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alveno.business.StockSteps.choose
import com.alveno.business.StockSteps.confirmOperation
import com.alveno.business.StockSteps.count
import com.alveno.business.StockSteps.edit
import com.alveno.business.Shop.next
import com.alveno.business.StockSteps.operation
import com.alveno.business.StockSteps.pickType
import com.alveno.business.StockSteps.report
import com.alveno.business.StockSteps.row
import com.alveno.business.StockSteps.search
import com.alveno.business.StockSteps.section
import com.alveno.business.StockSteps.stock
import com.alveno.business.StockSteps.tapItem
import com.alveno.business.StockSteps.tapRow
import com.alveno.business.model.itemmodel.ProductModel
import com.alveno.business.ui.activity.CargoDetailsActivity
import com.alveno.business.ui.activity.CargoListActivity
import com.alveno.business.ui.activity.MakeOrderActivity
import com.alveno.business.ui.activity.StockInActivity
import com.alveno.business.ui.activity.StockStateDetailsActivity
import com.alveno.business.widget.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Stock search, moves in and out and transfers between shops. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = StockSteps.TALL)
class StockMoveTest {

    /** The east shop sends [n] pieces of B2002 blue 30 to the demo shop (调拨出库). */
    private fun transferFromEast(n: Int) {
        // Colour 03 of style B2002 in the east shop is moved out, as a transfer to the demo shop.
        val op = operation(search("B2002", "east"), "调出库存", "03")
        pickType(op, "调拨出库")
        choose(op, "示范服饰旗舰店")
        // Size 30, n pieces, confirmed once the 调出成功 toast appears.
        confirmOperation(op, "30", n, "调出成功")
    }

    /** The newest document of the documents list's tab [tab], opened. */
    private fun document(tab: Int): CargoDetailsActivity {
        AppTestHost.tap(report().findViewById<View>(R.id.to_cargo_list))
        val cargo = next<CargoListActivity>()
        // 调出单（出）, the list it opens on, has come (its loading dialog gone) before another tab is asked for
        AppTestHost.waitFor { ShadowDialog.getLatestDialog()?.isShowing != true }
        // tab is the id of the tab button to show before opening its first document.
        AppTestHost.tap(cargo.findViewById(tab))
        tapItem(cargo.findViewById<ListView>(R.id.listView))
        return next()
    }

    /** The demo shop's newest pending transfer, opened from the documents list (调出单（入）), its buttons shown. */
    private fun pendingTransfer(): CargoDetailsActivity {
        val details = document(R.id.btn2)
        // The confirm button only shows once the pending document has loaded.
        assertTrue(AppTestHost.waitFor { details.findViewById<View>(R.id.confirm).isShown })
        return details
    }

    /**
     * As a class member, this answer takes precedence over the top-level answer(from, to) inside
     * this class. It taps a button and waits until the status reads status.
     */
    private fun answer(details: CargoDetailsActivity, button: Int, status: String) {
        AppTestHost.tap(details.findViewById<View>(button))
        val shown = details.findViewById<TextView>(R.id.status)
        assertTrue(AppTestHost.waitFor { shown.isShown && shown.text == status })
    }

    @Test
    fun aStyleSearchShowsItsStockPerColour() {
        val found = search("A1001")
        // Exactly the colours 01 and 02, in that order.
        assertEquals(listOf("01", "02"), found.model.stock!!.map { it.colorCode })
    }

    @Test
    fun goodsStockedInFromASupplierAddToTheStockAndOpenAsTheirPurchase() {
        val found = search("C3003")
        val before = count(found, "04", "L")
        val op = operation(found, "调入库存", "04")
        op.findViewById<EditText>(R.id.input).setText("8")
        pickType(op, "进货入库")
        choose(op, "江南织造")
        confirmOperation(op, "L", 2, "入库成功", found)
        // The stock of colour 04, size L has grown by the 2 pieces moved in.
        assertTrue(AppTestHost.waitFor { count(found, "04", "L") == before + 2 })
        // its row under 进货单（入） opens the purchase's own details
        val document = document(R.id.btn4)
        // The document must be a purchase document showing the style C3003.
        assertTrue(AppTestHost.waitFor { document.findViewById<TitleBar>(R.id.title_bar).titleText == "进货单详情" && "C3003" in AppTestHost.visibleTexts(document.window.decorView) })
    }

    @Test
    fun aTransferOutNeedsATargetShopChosenFromTheOtherShops() {
        val op = operation(search("A1001"), "调出库存", "01")
        AppTestHost.tap(op.findViewById<View>(R.id.confirm))
        // Confirming before a type is picked is refused with this toast.
        assertEquals("请先选择供应商", ShadowToast.getTextOfLatestToast())
        pickType(op, "调拨出库")
        AppTestHost.tap(op.findViewById<View>(R.id.target_shop))
        val shops = next<Activity>().findViewById<ListView>(R.id.list_view)
        assertTrue(AppTestHost.waitFor { shops.adapter.count > 0 })
        // Only one other shop is offered as a transfer target.
        assertEquals(listOf("示范服饰东区店"), (0 until shops.adapter.count).flatMap { AppTestHost.visibleTexts(row(shops, it)) })
    }

    @Test
    fun shortGoodsOfAnOrderAreStockedInAndGoBackOut() {
        AppTestHost.tap(AppTestHost.login().findViewById<View>(R.id.make_order))
        val order = next<MakeOrderActivity>()
        AppTestHost.tap(order.findViewById<View>(R.id.titleRight))
        order.model.barCode = "6901000000022"
        // Confirming a short barcode asks whether to stock it in. Answering 是 opens the stock-in
        // screen.
        fun stockIn(): StockInActivity {
            AppTestHost.tap(order.findViewById<View>(R.id.confirm))
            AppTestHost.tap(AppTestHost.dialogWith("该商品库存不足,是否调入")!!.window!!.decorView, "是")
            return next()
        }
        // The one text of the first row that contains 季节.
        fun season(stockIn: StockInActivity) = AppTestHost.visibleTexts(row(stockIn.findViewById<ListView>(R.id.list), 0)).single { "季节" in it }
        val summer = stockIn()
        assertTrue("季节 夏" in season(summer))
        // a goods row with no season is stocked in with none
        summer.onBackPressed()
        // Blanks the season of every stored product with this barcode, so the next stock-in screen
        // reads it afresh.
        AppTestHost.server.db.getJSONArray("products").map { it as JSONObject }.filter { it.getString("barcode") == "6901000000022" }.forEach { it["season"] = "" }
        val stockIn = stockIn()
        assertTrue("季节 暂无" in season(stockIn))
        edit(row(stockIn.findViewById<ListView>(R.id.list), 0))!!.setText("1")
        stockIn.findViewById<EditText>(R.id.input).setText("12")
        AppTestHost.tap(stockIn.findViewById<View>(R.id.confirm))
        // A discount of 12 is refused.
        assertEquals("折扣错误！", ShadowToast.getTextOfLatestToast())
        // a lone point is no discount either, and the screen stays
        ShadowToast.reset()
        stockIn.findViewById<EditText>(R.id.input).setText(".")
        AppTestHost.tap(stockIn.findViewById<View>(R.id.confirm))
        assertEquals("折扣错误！", ShadowToast.getTextOfLatestToast())
        stockIn.findViewById<EditText>(R.id.input).setText("8")
        AppTestHost.tap(stockIn.findViewById<View>(R.id.confirm))
        // Discount 8 is accepted and one piece is stocked in.
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "入库成功，共1件" })

        // Back to the supplier, so the goods are short again
        val found = search("A1001")
        // Colour 02, size L of A1001 now holds the one piece stocked in.
        assertEquals(1, count(found, "02", "L"))
        val op = operation(found, "调出库存", "02")
        pickType(op, "退货出库")
        choose(op, "华南服装厂")
        confirmOperation(op, "L", 1, "调出成功", found)
        // Returning that piece to the supplier brings the stock back to 0.
        assertTrue(AppTestHost.waitFor { count(found, "02", "L") == 0 })
    }

    @Test
    fun aConfirmedTransferBringsItsPiecesIn() {
        val before = stock("B2002", "03", "30")
        transferFromEast(1)
        answer(pendingTransfer(), R.id.confirm, "该发货单已确认")
        // The confirmed transfer adds its one piece to the demo shop.
        assertEquals(before + 1, stock("B2002", "03", "30"))
    }

    @Test
    fun aRejectedTransferGoesBackToTheSendingShop() {
        val before = stock("B2002", "03", "30", "east")
        transferFromEast(1)
        // Sending the piece takes it from the east shop at once, before the demo shop answers.
        assertEquals(before - 1, stock("B2002", "03", "30", "east"))
        answer(pendingTransfer(), R.id.reject, "该发货单已拒绝")
        // The rejection returns the piece to the east shop.
        assertEquals(before, stock("B2002", "03", "30", "east"))
    }

    @Test
    fun theSendingShopSeesItsTransferWithoutSigningIt() {
        transferFromEast(1)
        AppTestHost.tap(report("east").findViewById(R.id.to_cargo_list))
        tapItem(next<CargoListActivity>().findViewById<ListView>(R.id.listView))
        val sent = next<CargoDetailsActivity>()
        assertTrue(AppTestHost.waitFor { sent.findViewById<TitleBar>(R.id.title_bar).titleText == "发货单详情" })
        // The sending shop sees its own document without a confirm button.
        assertFalse(sent.findViewById<View>(R.id.confirm).isShown)
        // the demo shop sends it back
        answer(pendingTransfer(), R.id.reject, "该发货单已拒绝")
    }

    @Test
    fun aTransferInOnTheStockDetailsOpensItsDocument() {
        transferFromEast(1)
        answer(pendingTransfer(), R.id.confirm, "该发货单已确认")
        // Opens row 秋 of the report's second section, then its first goods row.
        tapRow(section(report(), 1), "秋")
        tapItem(next<Activity>().findViewById<ListView>(R.id.goodsListView))
        val details = next<StockStateDetailsActivity>()
        // Opens the movement whose type is 调入, the confirmed transfer.
        tapItem(details.findViewById<ListView>(R.id.content)) { (it as ProductModel).optTypeName == "调入" }
        val document = next<CargoDetailsActivity>()
        assertTrue(AppTestHost.waitFor { AppTestHost.visibleTexts(document.window.decorView).contains("该发货单已确认") })
    }
}
