/*
 * Shared test helpers, plus SaleTest, which pays sales at the cash register under Robolectric. The
 * helpers find views by walking the tree (views) and fill or pick in the latest dialog. They hand
 * results between screens (answer), build orders (makeOrder, quickLine), and check out and pay
 * (checkout, tapPayType, pay). A sale typically runs makeOrder, then checkout, then pay, and pay
 * clears the pending started screens so the next started() returns a screen opened afterwards.
 * Assertions read the activity models, toasts and the fake server's stored orders and print jobs.
 */
package com.alveno.business

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ImageView
import com.alveno.business.AppTestHost.nextStarted
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.model.itemmodel.ItemCoupon
import com.alveno.business.model.itemmodel.ItemGuide
import com.alveno.business.model.itemmodel.ItemPayType
import com.alveno.business.ui.activity.CashRegisterActivity
import com.alveno.business.ui.activity.ChooseGuideActivity
import com.alveno.business.ui.activity.MakeOrderActivity
import com.alveno.business.ui.activity.OrderDetailsActivity
import com.alveno.business.utils.save
import com.alveno.business.widget.PercentEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Hands what [from] set as its result to [to], as Android does when [from] finishes. */
internal fun answer(from: Activity, to: Activity) = shadowOf(to).receiveResult(from.intent, shadowOf(from).resultCode, shadowOf(from).resultIntent)

/**
 * Depth-first and pre-order: the root comes first if it matches, then each child's matches in
 * child order. For a dialog with two EditTexts in a row, they come back left to right, which is
 * the order fillDialog and quickLine rely on.
 */
internal fun <T : View> views(v: View, c: Class<T>): List<T> =
        (if (c.isInstance(v)) listOf(c.cast(v)) else listOf()) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it), c) } } ?: listOf())

/** Types [texts] into the shown dialog's inputs, in order, and taps its [button] (confirm). */
internal fun fillDialog(vararg texts: String, button: Int = R.id.confirm) {
    // Always acts on the latest dialog Robolectric recorded, whether or not it is still showing.
    val root = ShadowDialog.getLatestDialog().window!!.decorView
    // zip stops at the shorter list. Extra texts are dropped, and inputs beyond the texts keep
    // their content.
    views(root, EditText::class.java).zip(texts).forEach { (e, t) -> e.setText(t) }
    AppTestHost.tap(root.findViewById<View>(button))
}

/** Picks the row [label] of the list in the shown dialog. */
internal fun pick(label: String) {
    // The first AdapterView in the dialog is taken as the list. Rows are matched by their item's
    // toString, and first throws when no row matches.
    val list = views(ShadowDialog.getLatestDialog().window!!.decorView, AdapterView::class.java).first()
    list.performItemClick(null, (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == label }, 0)
}

internal fun click(a: Activity, id: Int) = AppTestHost.tap(a.findViewById<View>(id))
/**
 * Returns the latest toast's text, or null if none was shown.
 */
internal fun toast(): String? = ShadowToast.getTextOfLatestToast()

/** The last job sent to the cloud printer. */
internal fun lastPrintJob() = AppTestHost.server.db.getJSONArray("printJobs").let { it.getJSONObject(it.size - 1) }
/**
 * The cast is unchecked, so a wrong T only fails where the result is used as that type. The !!
 * throws when no screen was started in time.
 */
internal fun <T> started() = nextStarted(30)!!.get() as T
/**
 * Builds a fresh list from the adapter each call, so it reflects amounts and checks set since the
 * last call.
 */
internal fun payTypes(a: Activity, id: Int) = a.findViewById<AdapterView<*>>(id).adapter.let { ad -> (0 until ad.count).map { ad.getItem(it) as ItemPayType } }

/** The make-order screen of the home screen's button, with the customer of [phone] and [codes] typed in. */
internal fun makeOrder(main: Activity, vararg codes: String, phone: String? = null): MakeOrderActivity {
    click(main, R.id.make_order)
    val make = started<MakeOrderActivity>()
    // The customer field is taken to be the only clickable FrameLayout, and single throws
    // otherwise. The phone is typed into the dialog, then the wait runs until the model holds a
    // customer.
    phone?.let { AppTestHost.tap(views(make.window.decorView, android.widget.FrameLayout::class.java).single { it.hasOnClickListeners() }); fillDialog(it); assertTrue(waitFor(30) { make.model.cust != null }) }
    // Barcode entry is opened only when there are codes to scan.
    if (codes.isNotEmpty()) click(make, R.id.titleRight)
    // Waiting for size i + 1 expects each code to add its own line, and lets each scan finish
    // before the next code is set.
    codes.forEachIndexed { i, c -> make.model.barCode = c; click(make, R.id.confirm); assertTrue(waitFor(30) { make.goodsData.size == i + 1 }) }
    return make
}

/** Adds a line to the quick-order screen [fast] by its title bar's add button: barcode, category, price, count and discount. */
internal fun quickLine(fast: Activity, vararg texts: String) {
    // In the title bar, the add button is the only shown ImageView.
    AppTestHost.tap(views(fast.findViewById(R.id.titleBar), ImageView::class.java).single { it.isShown })
    val edit = started<Activity>()
    // Inputs are filled in tree order: barcode, category, price, count, discount.
    views(edit.window.decorView, EditText::class.java).zip(texts).forEach { (f, t) -> f.setText(t) }
    click(edit, R.id.confirm)
    // The edit screen's result is handed back by hand so that the quick-order screen receives the
    // new line.
    answer(edit, fast)
}

internal fun checkout(make: Activity): CashRegisterActivity {
    click(make, R.id.to_payment)
    return started()
}

/** Taps the box of pay [type] in the pay-type grid or list [id]; returns that pay type. */
internal fun tapPayType(a: Activity, id: Int, type: Int): ItemPayType {
    // Position of the type in the adapter, or -1 if it is absent.
    val at = payTypes(a, id).indexOfFirst { it.type == type }
    val list = a.findViewById<AdapterView<*>>(id)
    // List children only cover the visible rows, so the child index is the position minus
    // firstVisiblePosition. For example, at 5 with 2 first visible gives child 3.
    assertTrue(waitFor { list.childCount > at - list.firstVisiblePosition })
    // Each row holds exactly one CheckBox. Tapping it ticks the pay type.
    AppTestHost.tap(views(list.getChildAt(at - list.firstVisiblePosition), android.widget.CheckBox::class.java).single())
    // The list is re-read after the tap so the assertion sees the updated checked flag.
    return payTypes(a, id)[at].also { assertTrue(it.checked) }
}

/** Pays at the cash register by the grid's pay [type]; the paid order prints on the default printer, then home opens. */
internal fun pay(reg: CashRegisterActivity, type: Int) {
    tapPayType(reg, R.id.pay_type_grid, type)
    click(reg, R.id.confirm_btn)
    // orderstatus 2 together with the print toast marks the sale as paid and printed.
    assertTrue(waitFor(30) { reg.order?.orderstatus == 2 && toast() == "打印成功！" })
    // Drops the home screen opened after paying, so a later started() returns the next screen the
    // test opens.
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
}

/** Taps the shown [text] under [root] as a finger would: on its nearest clickable view. */
internal fun tapOn(root: View, text: String) {
    // Climbs parents until one is clickable. Unlike Shop.touch it has no special case for list
    // rows, and the cast throws once it passes the top view.
    var v: View = Shop.find({ root }, text)
    while (!v.isClickable) v = v.parent as View
    AppTestHost.tap(v)
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class SaleTest {

    @Test
    fun scannedGoodsArePaidByCardOnceAPayTypeIsChosen() {
        val reg = checkout(makeOrder(AppTestHost.login(), "6901000000011"))
        assertEquals("199.00", reg.model.finalPrice)
        // Without a ticked pay type, confirming only shows a toast.
        click(reg, R.id.confirm_btn)
        assertEquals("需要至少选择一种支付方式", toast())
        pay(reg, 6)
        // One line, with a count of 1.
        assertEquals(listOf(1), reg.order!!.detaillist!!.map { it.count })
    }

    @Test
    fun aQuickOrderLineIsStoredWithItsCount() {
        val main = AppTestHost.login()
        save(false, "isProductActive")
        click(main, R.id.make_order)
        val fast = started<Activity>()
        click(fast, R.id.confirm)
        assertEquals("请先录入商品！", toast())
        // The title bar's add button opens the line editor.
        AppTestHost.tap(views(fast.findViewById(R.id.titleBar), ImageView::class.java).single { it.isShown })
        val edit = started<Activity>()
        val fields = views(edit.window.decorView, EditText::class.java)
        // the price takes digits only, as a whole number
        fields[2].onCreateInputConnection(EditorInfo()).commitText("199.5", 1)
        assertEquals("1995", fields[2].text.toString())
        // the discount takes a decimal number
        fields[4].onCreateInputConnection(EditorInfo()).commitText("9折", 1)
        assertEquals("9", fields[4].text.toString())
        // A discount of 11 is refused. Changed to 10, the line is 150 × 2 = 300.
        listOf("Q-150", "女装", "150", "2", "11").forEachIndexed { i, t -> fields[i].setText(t) }
        click(edit, R.id.confirm)
        assertEquals("折扣不正确", toast())
        fields[4].setText("10")
        click(edit, R.id.confirm)
        answer(edit, fast)
        // 199 × 1 at 8.5折 is 169.15, shown and charged as 170
        quickLine(fast, "Q-199", "女装", "199", "1", "8.5")
        click(fast, R.id.confirm)
        val reg = started<CashRegisterActivity>()
        // 300 + 170 = 470.00.
        assertEquals("470.00", reg.model.finalPrice)
        pay(reg, 5)
        // The stored order and the printed receipt charge the same amount.
        assertEquals(listOf("470.00", "470.00"), listOf(reg.order!!.finalprice, lastPrintJob().getJSONObject("content").getString("orderPayPrice")))
        // Counts follow the order of detaillist: the count-1 line comes before the count-2 line.
        assertEquals(listOf(1, 2), reg.order!!.detaillist!!.map { it.count })
    }

    @Test
    fun couponAndPointsLowerThePaidOrderSplitBetweenCashAndCard() {
        val reg = checkout(makeOrder(AppTestHost.login(), "6902000000031", phone = "13911110002"))
        // The price of the scanned goods for this customer, before any coupon or points.
        assertEquals("341.05", reg.model.finalPrice)
        click(reg, R.id.use_coupon)
        val coupons = started<Activity>()
        @Suppress("UNCHECKED_CAST")
        val list = coupons.findViewById<RecyclerView>(R.id.recycler_view).adapter as CommonRecyclerAdapter<ItemCoupon>
        // The coupon list loads later, so the wait ensures the coupon row exists before touching
        // it.
        assertTrue(waitFor(30) { list.data.orEmpty().isNotEmpty() })
        Shop.touch(coupons, "九折券")
        click(coupons, R.id.confirm)
        answer(coupons, reg)
        assertTrue(waitFor(30) { reg.model.finalPrice == "306.00" })
        click(reg, R.id.use_point)
        // Entering 100 points lowers the price by 1.00, from 306.00 to 305.00.
        fillDialog("100")
        assertTrue(waitFor(30) { reg.model.finalPrice == "305.00" })

        click(reg, R.id.radioBtnCombineType)
        tapPayType(reg, R.id.pay_type_list, 5).amount = "300"
        click(reg, R.id.confirm_btn)
        // 300 of the 305.00 leaves 5 unassigned, so confirming is refused.
        assertEquals("组合支付价格未分配完全", toast())
        // Now 300 + 5 = 305, the whole price.
        tapPayType(reg, R.id.pay_type_list, 6).amount = "5"
        click(reg, R.id.confirm_btn)
        assertTrue(waitFor(30) { reg.order?.orderstatus == 2 })
        assertEquals("305.00", reg.order!!.finalprice)
        // The coupon and point deductions are stored as strings prefixed with ￥.
        assertEquals("￥34.10", reg.order!!.usecoupon)
        assertEquals("￥1.00", reg.order!!.usepointdeduct)
    }

    @Test
    fun guidesChosenForASaleShareIt() {
        val reg = checkout(makeOrder(AppTestHost.login(), "6901000000012"))
        AppTestHost.tap(reg.window.decorView, "选择导购")
        val choose = started<ChooseGuideActivity>()
        assertTrue(waitFor(30) { choose.adapter.data.orEmpty().size > 1 })
        // Only unchecked guides among the first two are touched, since touching a checked one
        // would uncheck it. Both end up chosen.
        choose.adapter.data!!.take(2).forEach { if (!it.checked) Shop.touch(choose, it.name) }
        click(choose, R.id.finish_btn)
        answer(choose, reg)
        val guides = reg.findViewById<AdapterView<*>>(R.id.guide_list).adapter
        // Two chosen guides split the sale evenly, 50.00 each.
        assertEquals(listOf("50.00", "50.00"), (0 until guides.count).map { (guides.getItem(it) as ItemGuide).percent })
        // a share typed to a third decimal keeps two, and its sign
        val share = views(Shop.rowView(reg.findViewById(R.id.guide_list), 0), PercentEditText::class.java).single()
        share.setText("33.333")
        assertEquals("33.33%", share.text.toString())
    }

    @Test
    fun aDiscountSetOnLinesIsWhatTheStoredOrderCharges() {
        val reg = checkout(makeOrder(AppTestHost.login(), "6901000000011", "6901000000021"))
        val before = reg.model.finalPrice
        // a discount typed and then cancelled leaves the lines as they were
        click(reg, R.id.modify_price_text)
        val cancelled = started<Activity>()
        click(cancelled, R.id.check_all)
        click(cancelled, R.id.operation)
        pick("设置折扣")
        // Both discount inputs are filled, but the dialog is dismissed with cancel, not confirm.
        fillDialog("5", "5", button = R.id.cancel)
        click(cancelled, R.id.confirm)
        answer(cancelled, reg)
        // The price must match the one read before the cancelled edit.
        assertEquals(before, reg.model.finalPrice)

        click(reg, R.id.modify_price_text)
        val modify = started<Activity>()
        click(modify, R.id.check_all)
        click(modify, R.id.operation)
        pick("设置折扣")
        // The same two inputs are filled with 8 and 5, this time confirmed.
        fillDialog("8", "5")
        click(modify, R.id.confirm)
        answer(modify, reg)
        assertEquals("338.30", reg.model.finalPrice)
        pay(reg, 5)
        // The discounted register price is the price stored with the paid order.
        assertEquals("338.30", reg.order!!.finalprice)
    }

    @Test
    fun theOrderTabOpensAnOrdersDetails() {
        val main = AppTestHost.login()
        val row = orderRow(main)
        AppTestHost.tap(orderButton(main, 13))
        pick("详情")
        val details = started<OrderDetailsActivity>()
        // Details load later, so the wait runs until ordernum is filled before prices are
        // compared.
        assertTrue(waitFor(30) { details.model.ordernum.isNotEmpty() })
        assertEquals(row.finalprice, details.model.finalprice)
    }

    /** The cash register of a sale of [codes] to 刘洋, who holds a 满500减50 coupon. */
    private fun register(main: Activity, vararg codes: String): CashRegisterActivity {
        // The phone selects the customer holding the 满500减50 coupon.
        AppTestHost.tap(makeOrder(main, *codes, phone = "13911110001").findViewById(R.id.to_payment))
        return started()
    }

    private fun coupons(reg: CashRegisterActivity): Activity {
        AppTestHost.tap(reg.findViewById(R.id.use_coupon))
        return started()
    }

    /**
     * Opens the coupon list, takes 满500减50, confirms, and hands the result back to the register.
     */
    private fun takeCoupon(reg: CashRegisterActivity) = coupons(reg).let { list ->
        tapOn(list.window.decorView, "满500减50")
        AppTestHost.tap(list.findViewById(R.id.confirm))
        answer(list, reg)
    }

    private fun close(reg: CashRegisterActivity) {
        AppTestHost.tap(reg.findViewById(R.id.finish_btn))
        // Closing the register prompts first, and 残忍拒绝 is the choice that leaves.
        tapOn(Shop.dialog("残忍拒绝").window!!.decorView, "残忍拒绝")
        // Drops the screen opened after closing, so the next register() gets its own screen.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    @Test
    fun theCouponListFiltersByTypeAndTheReceiptNamesTheCouponUsed() {
        val reg = register(AppTestHost.login(), "6901000000011", "6902000000031")
        val list = coupons(reg)
        Shop.find({ list.window.decorView }, "满500减50")
        // 刘洋 holds a 代金券 only
        AppTestHost.tap(list.findViewById(R.id.check_box_coupon))
        Shop.touch({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView }, "折扣券")
        // This customer holds no coupon of the 折扣券 type, so filtering on it returns nothing.
        assertTrue(waitFor(30) { toast() == "没有数据" })
        tapOn(list.window.decorView, "满500减50")
        AppTestHost.tap(list.findViewById(R.id.confirm))
        answer(list, reg)
        assertTrue(waitFor(30) { reg.model.finalPrice == "452.00" })
        pay(reg, 5)
        val receipt = lastPrintJob().getJSONObject("content")
        // The receipt names the order and the coupon value used, 50.00.
        assertEquals(listOf(reg.order!!.id, "50.00"), listOf(receipt.getString("orderId"), receipt.getString("coupons")))
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    fun aCouponNeedsItsMinimumStaysWithItsSaleAndIsUsedOnce() {
        val main = AppTestHost.login()
        val small = register(main, "6901000000011")
        takeCoupon(small)
        // One item at 179.10 is under the 500 minimum, so the coupon is refused and the price
        // stays.
        assertTrue(waitFor(30) { toast() == "未满500元，不能使用满500减50" })
        assertEquals("179.10", small.model.finalPrice)
        close(small)
        val closed = register(main, "6901000000011", "6902000000031")
        takeCoupon(closed)
        assertTrue(waitFor(30) { closed.model.finalPrice == "452.00" })
        close(closed)
        // The coupon taken on the closed sale does not carry over: this sale pays the full 502.20.
        val next = register(main, "6901000000011", "6902000000031")
        pay(next, 5)
        assertEquals("502.20", next.order!!.finalprice)
        val paid = register(main, "6901000000011", "6902000000031")
        takeCoupon(paid)
        // On a paid sale the coupon applies and the order stores 452.00.
        assertTrue(waitFor(30) { paid.model.finalPrice == "452.00" })
        pay(paid, 5)
        assertEquals("452.00", paid.order!!.finalprice)
        val last = register(main, "6901000000011")
        val later = coupons(last)
        // Once the coupon has been used, its row's radio button is disabled in the list.
        assertFalse((Shop.find({ later.window.decorView }, "满500减50").parent as View).findViewById<View>(R.id.radio).isEnabled)
        // The coupon list is finished first, so close acts on the register underneath.
        later.finish()
        close(last)
    }
}
