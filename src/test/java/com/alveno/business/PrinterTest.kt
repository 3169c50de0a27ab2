/*
 * Checks printing from end to end on the home screen. An order is printed on the printer picked in
 * a chooser when two are stored, a printer is bound, made default, swiped and deleted, and a
 * Bluetooth pairing request gets a PIN only for the device the print service binds. The helpers
 * `tab`, `orderRow` and `orderButton` build on one another: the pager's adapter is awaited before
 * the tab turns, and `orderButton` goes through `orderRow`, so the row's views are bound before a
 * slot is read. The tests share `AppTestHost`'s server db and the printer store that `save`
 * writes.
 */
package com.alveno.business

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.model.bean.PrinterDevice
import com.alveno.business.model.itemmodel.OrderModel
import com.alveno.business.ui.service.bluetooth.BluetoothPrintService
import com.alveno.business.utils.getDefaultPrinter
import com.alveno.business.utils.getPrinters
import com.alveno.business.utils.save
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Turns the home screen to its tab [i] (a tab sets itself up once shown). */
internal fun tab(main: Activity, i: Int) {
    // The pager's adapter arrives after login, so turning the page earlier would fail.
    assertTrue(waitFor(30) { main.findViewById<ViewPager>(R.id.pager)?.adapter != null })
    main.findViewById<ViewPager>(R.id.pager).currentItem = i
}

/** The order tab's first row, its row menu bound. */
internal fun orderRow(main: Activity): OrderModel {
    tab(main, 2)
    // The list is searched again on each call, since the tab may add or fill its ListView only
    // after it is shown; it matches the list whose first item is an `OrderModel`.
    val orders = { views(main.window.decorView, ListView::class.java).firstOrNull { it.adapter?.count ?: 0 > 0 && it.adapter.getItem(0) is OrderModel } }
    assertTrue(waitFor(30) { orders() != null })
    val list = orders()!!
    // Getting row 0's view binds it, so its menu buttons exist before any are tapped.
    list.adapter.getView(0, null, list)
    return list.adapter.getItem(0) as OrderModel
}

/** The button at binding slot [n] of the order tab's first row (13 more, 16 print). */
internal fun orderButton(main: Activity, n: Int): View {
    orderRow(main)
    val list = views(main.window.decorView, ListView::class.java).first { it.adapter?.count ?: 0 > 0 && it.adapter.getItem(0) is OrderModel }
    // The list is found again, as `orderRow` returns the order and not the list.
    return Shop.bound(Shop.rowView(list, 0), n)
}

@RunWith(RobolectricTestRunner::class)
class PrinterTest {

    @Test
    fun printingFromTheOrderListWithTwoPrintersAndNoDefaultPrintsOnTheChosenOne() {
        val main = AppTestHost.login()
        // Two printers are stored and neither is default, so printing has to ask which one to use.
        save("""[{"device":"P-A","deviceId":"91","version":"1"},{"device":"P-B","deviceId":"92","version":"1"}]""", "printers")
        val order = orderRow(main).id
        AppTestHost.tap(orderButton(main, 16))
        val chooser = started<Activity>()
        Shop.touch(chooser, "P-B")
        answer(chooser, main)
        // The result of `waitFor` is ignored so that the next assert reports the toast actually
        // shown.
        waitFor(30) { toast() == "打印成功！" }
        assertEquals("打印成功！", toast())
        // the receipt of the row's order went to P-B
        val job = lastPrintJob()
        // `sn` carries the printer's device name and `orderId` the order of the row tapped.
        assertEquals(listOf("P-B", order), listOf(job.getString("sn"), job.getString("orderId")))
    }

    @Test
    fun aBoundPrinterIsListedCanBeMadeDefaultAndIsDeleted() {
        val main = AppTestHost.login()
        tab(main, 3)
        click(main, R.id.printers_manage)
        val list = started<Activity>()
        click(list, R.id.add_btn)
        val bind = started<Activity>()
        click(bind, R.id.sure_btn)
        // Confirming with no grid item picked is refused with a toast.
        assertEquals("请先选择一台打印机！", toast())
        bind.findViewById<AdapterView<*>>(R.id.gridView).performItemClick(null, 0, 0)
        click(bind, R.id.sure_btn)
        fillDialog("P-NEW-1", "key-1")
        assertTrue(waitFor(30) { toast() == "绑定成功！" })
        answer(bind, list)

        click(main, R.id.printers_manage)
        val lv = started<Activity>().findViewById<AdapterView<*>>(R.id.listView)
        // The row index is looked up by device name; `single` fails if the name is missing or
        // listed twice.
        val at = { device: String -> (0 until lv.adapter.count).single { (lv.adapter.getItem(it) as PrinterDevice).device == device } }
        lv.performItemClick(null, at("P-NEW-1"), 0)
        assertTrue(waitFor(30) { getDefaultPrinter()?.device == "P-NEW-1" })
        lv.performItemClick(null, at("BT-58-0001"), 0)
        assertTrue(waitFor(30) { getDefaultPrinter()?.device == "BT-58-0001" })
        val row = Shop.rowView(lv, at("P-NEW-1"))
        // a swipe to the left shows the row's menu
        val x = lv.width - 10f
        val y = row.top + row.height / 2f
        // The swipe starts 10 px inside the right edge at the row's middle height, takes a short
        // first step, then moves left by half the list's width.
        listOf(MotionEvent.ACTION_DOWN to x, MotionEvent.ACTION_MOVE to x - 40, MotionEvent.ACTION_MOVE to x - lv.width / 2f, MotionEvent.ACTION_UP to x - lv.width / 2f)
                .forEach { (action, at) -> lv.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at, y, 0)) }
        AppTestHost.tap(views(row, TextView::class.java).single { it.text == "删除" })
        // The deleted printer leaves the local store.
        assertTrue(waitFor(30) { getPrinters()?.map { it.device } == listOf("BT-58-0001") })
        // the list on screen shows the printer left, as the store holds it
        assertTrue(waitFor { (0 until lv.childCount).map { AppTestHost.visibleTexts(lv.getChildAt(it)).first() } == listOf("BT-58-0001") })
        // It also leaves the server's stored printers, which are keyed by `deviceCode`.
        assertEquals(listOf("BT-58-0001"), AppTestHost.server.db.getJSONArray("printers").map { (it as JSONObject).getString("deviceCode") })
    }

    @Test
    fun onlyThePrinterBeingBoundIsPairedWithItsPin() {
        val app = RuntimeEnvironment.getApplication()
        val adapter = BluetoothAdapter.getDefaultAdapter()
        // The ordered broadcast is delivered and the main looper idled, so receivers have run
        // before the PIN is read.
        fun asks(address: String) = adapter.getRemoteDevice(address).also {
            app.sendOrderedBroadcast(Intent(BluetoothDevice.ACTION_PAIRING_REQUEST).putExtra(BluetoothDevice.EXTRA_DEVICE, it), null)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a nearby device's own request is left to the user
        assertNull(shadowOf(asks("00:11:22:33:44:55")).pin)
        val service = Robolectric.buildService(BluetoothPrintService::class.java).create().get()
        (service.onBind(null) as BluetoothPrintService.BluetoothPrintBinder).bindDevice(adapter.getRemoteDevice("66:77:88:99:AA:BB"))
        // That address is paired with the PIN "1234".
        assertEquals("1234", String(shadowOf(asks("66:77:88:99:AA:BB")).pin))
    }
}
