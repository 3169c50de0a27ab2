/*
 * Drives return and exchange of a paid sale through the app's screens under Robolectric, then
 * checks what the fake server stored and printed. Each test first makes and pays a sale with the
 * shared helpers from SaleTest.kt. goodsOf then finds that sale from the home tile by its order
 * number and records the sale's id in the field sale. After settle confirms the payment screen,
 * madeFromSale reads back the orders stored with that id as their parent. The order matters:
 * goodsOf must run before madeFromSale, or the filter still compares against the empty initial id.
 */
package com.alveno.business

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.GridView
import com.alibaba.fastjson.JSONObject
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.ui.activity.CashRegisterActivity
import com.alveno.business.ui.activity.MakeOrderActivity
import com.alveno.business.ui.activity.ReturnExchangeActivity
import com.alveno.business.ui.activity.ReturnExchangePaymentActivity
import com.alveno.business.utils.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class ReturnExchangeTest {

    /** The stored orders made from the sale [findSale] found, once the job is done. */
    private var sale = ""
    /**
     * Keeps every stored order whose parentId is the recorded sale id. A test that settles one
     * return or one exchange therefore expects exactly one element here.
     */
    private fun madeFromSale() = AppTestHost.server.db.getJSONArray("orders").map { it as JSONObject }.filter { it.getString("parentId") == sale }

    /** The last receipt sent to the cloud printer. */
    private fun lastReceipt() = lastPrintJob().getJSONObject("content")

    /** A card sale of [code] to a silver member (5% off), then the home tile 商品退换 and its order number: the goods of the sale. */
    private fun findSale(main: Activity, code: String): ReturnExchangeActivity {
        val reg = checkout(makeOrder(main, code, phone = "13911110002"))
        pay(reg, 6)
        // Ticking check_all selects every line of the sale. do_return and do_exchange then act on
        // the whole sale rather than on a single row.
        return goodsOf(main, reg).also { click(it, R.id.check_all) }
    }

    /** The home tile 商品退换 and the number of the sale paid at [reg]: the goods of the sale. */
    private fun goodsOf(main: Activity, reg: CashRegisterActivity): ReturnExchangeActivity {
        // This is set before the search so that madeFromSale compares against this sale's id. The
        // search itself is typed by ordernum, which is a different field of the same order.
        sale = reg.order!!.id
        // This is a lambda so the view tree is walked again on each poll, because the home grid is
        // filled later. Only a grid whose first item is a ResourceModel counts as the tile grid.
        val grids = { views(main.window.decorView, GridView::class.java).filter { it.adapter?.count ?: 0 > 0 && it.adapter.getItem(0) is ResourceModel } }
        assertTrue(waitFor(30) { grids().isNotEmpty() })
        val grid = grids().first()
        // Clicks the position whose label matches. first throws if no tile carries that label.
        grid.performItemClick(null, (0 until grid.adapter.count).first { (grid.adapter.getItem(it) as ResourceModel).label == "商品退换" }, 0)
        val find = started<Activity>()
        find.findViewById<EditText>(R.id.order_num).setText(reg.order!!.ordernum)
        click(find, R.id.find_by_order)
        val goods = started<ReturnExchangeActivity>()
        // Returns only once the found sale's goods have loaded into data.
        assertTrue(waitFor(30) { goods.data.isNotEmpty() })
        return goods
    }

    /** Confirms the settlement (by the sale's pay [type], the one offered, when given) and its prompt; the server's answer shows as the toast [done]. */
    private fun settle(pay: ReturnExchangePaymentActivity, type: String? = "刷卡", done: String = "操作成功!") {
        // Maps every offered pay type to whether its label starts with type. Comparing with
        // listOf(true) asserts that exactly one pay type is offered and that it matches. A null
        // type skips this check, for payments split over several types.
        type?.let { t -> assertEquals(listOf(true), payTypes(pay, R.id.pay_type_list).map { it.label.startsWith(t) }) }
        click(pay, R.id.confirm_btn)
        // The confirm button opens a prompt dialog. Its own confirm must be tapped before anything
        // reaches the server.
        assertTrue(waitFor(30) { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.confirm)?.isShown == true })
        AppTestHost.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm))
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(waitFor(30) { ShadowToast.showedToast(done) })
    }

    @Test
    fun aCardSaleFoundByItsNumberIsRefundedByCard() {
        val goods = findSale(AppTestHost.login(), "6902000000032")
        click(goods, R.id.do_return)
        val pay = started<ReturnExchangePaymentActivity>()
        // The refund due is the sale's full price, because every line was selected.
        assertEquals(341.05f, pay.model.curFinalPrice)
        settle(pay)
        // the stored return refunds the sale
        assertEquals(listOf("-341.05"), madeFromSale().map { o -> "%.2f".format(o.getJSONArray("details").sumOf { (it as JSONObject).getDoubleValue("finalprice") }) })
    }

    @Test
    fun aCombinedSaleIsRefundedSplitToTheCent() {
        val main = AppTestHost.login()
        val reg = checkout(makeOrder(main, "6902000000032", phone = "13911110002"))
        // Switches the register to the combined mode, where amounts are typed into the pay-type
        // list instead of ticking one grid box.
        click(reg, R.id.radioBtnCombineType)
        // The sale is split as 300 + 41.05 = 341.05, the full price.
        tapPayType(reg, R.id.pay_type_list, 5).amount = "300"
        tapPayType(reg, R.id.pay_type_list, 6).amount = "41.05"
        click(reg, R.id.confirm_btn)
        // This repeats what pay() does, for the combined list. It waits for orderstatus 2 and the
        // print toast, then clears pending started screens so goodsOf sees only its own.
        assertTrue(waitFor(30) { reg.order?.orderstatus == 2 && ShadowToast.getTextOfLatestToast() == "打印成功！" })
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val goods = goodsOf(main, reg).also { click(it, R.id.check_all) }
        click(goods, R.id.do_return)
        val pay = started<ReturnExchangePaymentActivity>()
        // the same split back, whose cents a float sum does not meet exactly
        payTypes(pay, R.id.pay_type_list).first { it.type == 5 }.amount = "300"
        payTypes(pay, R.id.pay_type_list).first { it.type == 6 }.amount = "41.05"
        // Null skips the single-pay-type check, since two types are offered here.
        settle(pay, null)
        // Each child order's detail finalprices are summed and formatted to two decimals. Exactly
        // one refund of -341.05 must exist.
        assertEquals(listOf("-341.05"), madeFromSale().map { o -> "%.2f".format(o.getJSONArray("details").sumOf { (it as JSONObject).getDoubleValue("finalprice") }) })
    }

    @Test
    fun anExchangeSettlesTheDifferenceAgainstTheOriginalSale() {
        val goods = findSale(AppTestHost.login(), "6902000000032")
        click(goods, R.id.do_exchange)
        val make = started<Activity>()
        // Opens the list of goods being given back, which must show the sold barcode.
        click(make, R.id.to_exchange_goods)
        assertTrue(AppTestHost.visibleTexts(started<Activity>().window.decorView).contains("6902000000032"))
        // titleRight opens barcode entry on the make-order screen, as in makeOrder.
        click(make, R.id.titleRight)
        (make as MakeOrderActivity).model.barCode = "6901000000021"
        click(make, R.id.confirm)
        // Each scan is awaited before the next barcode is set, so both end up as separate lines.
        assertTrue(waitFor(30) { make.goodsData.size == 1 })
        make.model.barCode = "6901000000011"
        click(make, R.id.confirm)
        assertTrue(waitFor(30) { make.goodsData.size == 2 })
        // The two T-shirts at 189.05 each
        assertTrue(AppTestHost.visibleTexts(make.window.decorView).contains("￥378.10"))
        click(make, R.id.to_payment)
        val pay = started<ReturnExchangePaymentActivity>()
        // The new goods cost 378.10 and the returned sale 341.05, so 378.10 − 341.05 = 37.05 is
        // left to pay.
        assertEquals(37.05f, pay.model.curFinalPrice)
        settle(pay)
        // the receipt printed is the exchange order's, 陈静's
        val exchange = madeFromSale().single()
        // Printing happens after the toast, so this waits until the latest print job belongs to
        // the exchange order.
        assertTrue(waitFor(30) { lastReceipt().getString("orderId") == exchange.getString("id") })
        // The receipt carries the exchange order's number and the original sale's customer phone.
        assertEquals(listOf(exchange.getString("ordernum"), "13911110002"), listOf(lastReceipt().getString("orderNo"), lastReceipt().getString("telPhone")))
    }

    @Test
    fun anExchangeInAShopWithoutTheProductCheckStoresEachNewQuickOrderLineWithItsCountAndBarcode() {
        val main = AppTestHost.login()
        // With this flag stored as false, make_order opens the quick-order screen that quickLine
        // fills, not MakeOrderActivity.
        save(false, "isProductActive")
        click(main, R.id.make_order)
        val fast = started<Activity>()
        // Q-150: 150 × 2 at 9 gives 270. Q-80 below: 80 × 1 at 10 gives 80, the amount later given
        // back.
        quickLine(fast, "Q-150", "女装", "150", "2", "9")
        quickLine(fast, "Q-80", "女装", "80", "1", "10")
        click(fast, R.id.confirm)
        val reg = started<CashRegisterActivity>()
        pay(reg, 5)
        // check_all is not ticked here, so only the row tapped next is selected.
        val goods = goodsOf(main, reg)
        tapOn(goods.window.decorView, "Q-80")
        click(goods, R.id.do_exchange)
        val swap = started<Activity>()
        quickLine(swap, "Q-60", "女装", "60", "2", "9.5")
        quickLine(swap, "Q-33", "女装", "33", "1", "9.5")
        click(swap, R.id.confirm)
        val pay = started<ReturnExchangePaymentActivity>()
        // 60 × 2 at 9.5折 is 114 and 33 × 1 at 9.5折 is 31.35, shown as 32, against the 80 paid for the line given back
        assertTrue(AppTestHost.visibleTexts(pay.window.decorView).containsAll(listOf("￥114.0", "￥32.0")))
        // The new lines cost 114 + 32 = 146, less the 80 returned, which leaves 66.
        assertEquals(66f, pay.model.curFinalPrice)
        // Exchanges answer with their own success toast and offer more than one pay type, so the
        // type check is skipped.
        settle(pay, null, "换货成功！")
        // The payment screen closes itself after success.
        assertTrue(pay.isFinishing)
        val exchange = madeFromSale().single().getJSONArray("details").map { it as JSONObject }
        assertEquals(mapOf("Q-60" to listOf(2.0, 114.0), "Q-33" to listOf(1.0, 32.0)),
                exchange.associate { it.getString("barcode") to listOf(it.getDoubleValue("count"), it.getDoubleValue("finalprice")) })
        // Reads the original sale back from the server to see how its lines were marked.
        val lines = AppTestHost.server.db.getJSONArray("orders").map { it as JSONObject }.single { it.getString("id") == sale }.getJSONArray("details").map { it as JSONObject }
        assertEquals(mapOf("Q-150" to "", "Q-80" to "已换货"), lines.associate { it.getString("barcode") to it.getString("state") })
        // what the store reads as collected: the exchange order less the line given back
        assertEquals(66.0, exchange.sumOf { it.getDoubleValue("finalprice") } - lines.single { it.getString("barcode") == "Q-80" }.getDoubleValue("finalprice"), 1e-9)
    }
}
