/*
 * Exercises the order tab of the home screen for a logged-in clerk. ordersPage logs in, moves the
 * pager to the order tab and waits for the all-orders page to load. It then taps the title bar's
 * type control and returns that page. rows reads the page's ListView adapter, and the other
 * helpers are built on it: shows, button, sortedBy. The tests then drive sort boxes, the filter
 * screen, photo upload, cancelling and shipping. After each step they poll the rows, the toasts
 * and the test server's stored orders. Picker and filter screens hand their results back with
 * receiveResult, which has to run before the calling screen can react.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.Shop
import com.alveno.business.model.itemmodel.OrderModel
import com.alveno.business.ui.fragment.OrderContainerFragment
import com.alveno.business.ui.fragment.OrderFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The order tab: all orders with their sort boxes, and the online orders from the title bar's 线上订单. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class OrderTabsTest {

    /** The order tab's first page, after tapping the title bar's order type [type]. */
    private fun ordersPage(type: Int): OrderFragment {
        val main = AppTestHost.login()
        val pager = main.findViewById<ViewPager>(R.id.pager)
        // The pager's adapter is set once the home screen has loaded. Before that, setting the
        // page index would do nothing.
        assertTrue(AppTestHost.waitFor { pager.adapter != null })
        // Index 2 is the page that holds OrderContainerFragment, which the next line looks up.
        pager.currentItem = 2
        val container = (main as MainActivity).supportFragmentManager.fragments.first { it is OrderContainerFragment }
        var page: OrderFragment? = null
        // The first page shows all orders once it has loaded
        assertTrue(AppTestHost.waitFor {
            // The fragment is looked up again on every poll, because the container can add its
            // pages after this starts. The page with orderType 1 is the one the comment above
            // describes.
            page = container.childFragmentManager.fragments.firstOrNull { (it as OrderFragment).model.orderType == 1 } as OrderFragment?
            page?.view != null && rows(page!!).isNotEmpty()
        })
        // The type is tapped only after the page has rows, so the returned page is live when the
        // test uses it.
        AppTestHost.tap(main.findViewById<View>(type))
        return page!!
    }

    private fun rows(page: OrderFragment): List<OrderModel> {
        val list = page.view!!.findViewById<ListView>(R.id.listView)
        // A missing adapter counts as zero rows, so polls made before loading return an empty list
        // instead of failing.
        return (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it) as OrderModel }
    }

    private fun shows(page: OrderFragment, id: String) = AppTestHost.waitFor { rows(page).any { it.id == id } }

    /** The button at binding slot [n] of the row of order [id], the row scrolled on screen (13 more, 18 cancel, 19 ship). */
    private fun button(page: OrderFragment, id: String, n: Int): View =
            Shop.bound(Shop.rowView(page.view!!.findViewById<ListView>(R.id.listView), rows(page).indexOfFirst { it.id == id }), n)

    /** Checks the order's one line by typing its [barcode] on the goods check. */
    private fun checkGoods(check: GoodsCheckActivity, barcode: String) {
        // The goods check must show its single line before the title's right control and the
        // barcode input are used.
        assertTrue(AppTestHost.waitFor { check.findViewById<ListView>(R.id.listView).adapter.count == 1 })
        AppTestHost.tap(check.findViewById(R.id.titleRight))
        check.findViewById<EditText>(R.id.barCodeInput).setText(barcode)
        AppTestHost.tap(check.findViewById(R.id.confirm))
    }

    private fun pick(dialog: Dialog, text: String) {
        val list = dialog.findViewById<ListView>(R.id.listView)
        // The adapter's items are compared directly with text, so the dialog's list must hold
        // plain strings.
        shadowOf(list).performItemClick((0 until list.adapter.count).first { list.adapter.getItem(it) == text })
    }

    /** Taps a sort box and waits for the list in that order. */
    private fun sortedBy(page: OrderFragment, box: Int, key: (OrderModel) -> String, descending: Boolean): Boolean {
        AppTestHost.tap(page.view!!.findViewById<View>(box))
        return AppTestHost.waitFor {
            val keys = rows(page).map(key)
            // Requiring more than one key stops an empty or single-row list from passing as sorted
            // in either direction.
            keys.size > 1 && keys == if (descending) keys.sortedDescending() else keys.sorted()
        }
    }

    @Test
    fun sortBoxesSortByAmountBothWaysAndByTimeAscending() {
        val page = ordersPage(R.id.all_order)
        // The amount is zero-padded so that text order matches numeric order. For example, 199
        // becomes "000000199.00" and 25.5 becomes "000000025.50". This holds for non-negative
        // amounts below a billion.
        val amount = { o: OrderModel -> "%012.2f".format(o.finalprice.toDouble()) }
        // Taps on the same box alternate the direction this test expects, descending first and
        // then ascending, and the time box is checked the same way.
        assertTrue(sortedBy(page, R.id.amount_box, amount, true))
        assertTrue(sortedBy(page, R.id.amount_box, amount, false))
        assertTrue(sortedBy(page, R.id.time_box, { it.createdate }, true))
        assertTrue(sortedBy(page, R.id.time_box, { it.createdate }, false))
    }

    /** Picks the row of [caller]'s next started list screen that shows [name], and hands the pick back. */
    private fun pickFrom(caller: Activity, name: String) {
        val picker = AppTestHost.nextStarted()!!.get()
        val list = picker.findViewById<ListView>(R.id.listView)
        // Each row is serialised to JSON and searched for the name, so any field holding the name
        // matches.
        assertTrue(AppTestHost.waitFor { (0 until (list.adapter?.count ?: 0)).any { JSON.toJSONString(list.adapter.getItem(it)).contains(name) } })
        shadowOf(list).performItemClick((0 until list.adapter.count).first { JSON.toJSONString(list.adapter.getItem(it)).contains(name) })
        // Copies the picker's result code and intent back to the caller, as if the picker had
        // finished and returned.
        shadowOf(caller).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun filterByCustomerAndCreatorPickedFromTheirListsNarrowsTheOrders() {
        val page = ordersPage(R.id.all_order)
        AppTestHost.tap(page.view!!.findViewById<View>(R.id.filter))
        val filter = AppTestHost.nextStarted()!!.get() as OrderFilterActivity
        AppTestHost.tap(filter.findViewById<View>(R.id.customer))
        pickFrom(filter, "王磊")
        AppTestHost.tap(filter.findViewById<View>(R.id.creator))
        pickFrom(filter, "张伟")
        AppTestHost.tap(filter.findViewById<View>(R.id.confirm))
        // The filter's result reaches the orders page only through this hand-off. After it, the
        // page reloads with the filter applied.
        shadowOf(page.activity).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        assertTrue(AppTestHost.waitFor { rows(page).isNotEmpty() && rows(page).all { it.creator == "张伟" && it.customer == "王磊" } })
    }

    @Test
    fun photosPickedForAnOrderUploadToIt() {
        val page = ordersPage(R.id.all_order)
        assertTrue(shows(page, "3"))
        AppTestHost.tap(button(page, "3", 13))
        // Slot 13 opens a menu dialog, and 上传照片 in it starts the gallery on the page's activity.
        pick(ShadowDialog.getLatestDialog(), "上传照片")
        val gallery = shadowOf(page.activity).nextStartedActivity
        val photo = File.createTempFile("order", ".jpg").apply { writeBytes(ByteArray(64)) }
        // The picked file is returned to the gallery intent, and the upload then runs on its own
        // until the toast.
        shadowOf(page.activity).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "上传成功！" })
    }

    @Test
    fun onlineOrderCancelledForLackOfStockMovesToCancelled() {
        val page = ordersPage(R.id.online_order)
        assertTrue(page.model.onlineOrderMode)
        assertTrue(shows(page, "5"))
        // Its goods check is opened before the order is cancelled: a cancelled order isn't shipped
        AppTestHost.tap(button(page, "5", 19))
        val check = AppTestHost.nextStarted()!!.get() as GoodsCheckActivity
        // The goods check opened above stays on the stack while the order is cancelled from its
        // row.
        AppTestHost.tap(button(page, "5", 18))
        pick(ShadowDialog.getLatestDialog(), "缺货")
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "该订单已成功取消！" })
        // After the tab switch the page reloads, and the cancelled order must appear among the
        // cancelled ones.
        AppTestHost.tap(page.view!!.findViewById<View>(R.id.canceled))
        assertTrue(shows(page, "5"))
        checkGoods(check, "6901000000012")
        AppTestHost.tap(check.findViewById(R.id.to_send_out))
        AppTestHost.tap(ShadowDialog.getLatestDialog().window!!.decorView, "无需物流")
        // Shipping from the check screen opened before the cancel is refused by the server's
        // current status.
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "订单已取消，不能发货" })
        // Closes the check screen, because the refused shipment leaves it open.
        check.onBackPressed()
    }

    @Test
    fun checkedOnlineOrderShipsWithItsLogisticsNumberAndMovesToSent() {
        val page = ordersPage(R.id.online_order)
        assertTrue(shows(page, "4"))
        AppTestHost.tap(button(page, "4", 19))
        val check = AppTestHost.nextStarted()!!.get() as GoodsCheckActivity
        checkGoods(check, "6901000000012")
        AppTestHost.tap(check.findViewById<View>(R.id.to_send_out))
        // 填写物流信息 opens a second dialog, which then becomes the latest one.
        AppTestHost.tap(ShadowDialog.getLatestDialog().window!!.decorView, "填写物流信息")
        val input = ShadowDialog.getLatestDialog()
        input.findViewById<EditText>(R.id.input).setText("SF1234567890")
        AppTestHost.tap(input.findViewById<View>(R.id.confirm))
        // The check screen closes only once the shipment is accepted, so the toast is read after
        // this wait.
        assertTrue(AppTestHost.waitFor { check.isFinishing })
        assertEquals("发货成功！", ShadowToast.getTextOfLatestToast())
        AppTestHost.tap(page.view!!.findViewById<View>(R.id.have_sent_out))
        assertTrue(shows(page, "4"))
        // The number typed is stored with the order (no screen shows it)
        val stored = AppTestHost.server.db.getJSONArray("orders").map { it as JSONObject }.first { it.getString("id") == "4" }
        assertEquals("SF1234567890", stored.getString("logisticsNo"))
    }
}
