package com.alveno.business.ui

import android.graphics.Rect
import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentActivity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ListView
import com.alveno.business.AppTestHost
import com.alveno.business.AppTestHost.tap
import com.alveno.business.AppTestHost.waitFor
import com.alveno.business.R
import com.alveno.business.Shop
import com.alveno.business.answer
import com.alveno.business.checkout
import com.alveno.business.fillDialog
import com.alveno.business.makeOrder
import com.alveno.business.model.itemmodel.OrderModel
import com.alveno.business.pay
import com.alveno.business.pick
import com.alveno.business.started
import com.alveno.business.ui.activity.AccountOperationActivity
import com.alveno.business.ui.fragment.OrderContainerFragment
import com.alveno.business.ui.fragment.OrderFragment
import com.alveno.business.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Groups that show or hide their views, and the entries inside them, touched at a phone's size. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class GroupsTest {

    /** The order tab's online page, reached by the bottom tab 订单 and the title's 线上. */
    private fun onlineOrders(): OrderFragment {
        val main = AppTestHost.login() as FragmentActivity
        val menu = main.findViewById<TabLayout>(R.id.menu)
        assertTrue(waitFor { menu.tabCount > 2 })
        tap((menu.getChildAt(0) as ViewGroup).getChildAt(2))
        tap(main.findViewById(R.id.online_order))
        AppTestHost.settle(main.window.decorView)
        val container = main.supportFragmentManager.fragments.first { it is OrderContainerFragment }
        return container.childFragmentManager.fragments.first { (it as OrderFragment).model.onlineOrderMode } as OrderFragment
    }

    /** The row of order [id] once the list is filtered to its state, scrolled on screen. */
    private fun row(page: OrderFragment, id: String): View {
        val list = page.view!!.findViewById<ListView>(R.id.listView)
        var at = -1
        // the list filtered: each of its orders in the state of order [id] (before, it holds the orders of every state)
        assertTrue(waitFor {
            val orders = (0 until (list.adapter?.count ?: 0)).map { list.adapter.getItem(it) as OrderModel }
            at = orders.indexOfFirst { it.id == id }
            at >= 0 && orders.all { it.orderstatus == orders[at].orderstatus }
        })
        val found = Shop.rowView(list, at)
        return found.takeIf { waitFor(3) { Rect().let { r -> it.getGlobalVisibleRect(r) && r.height() > 0 } } } ?: error("row of order $id not on screen")
    }

    private fun buttons(row: View) = views(row, Button::class.java).filter { it.isShown }.map { it.text.toString() }

    /** The online list shows its rows (its radios above it, not a page-high empty group), and a cancelled order no 发货. */
    @Test
    fun theOnlineListShowsACancelledOrderWithoutShipping() {
        val page = onlineOrders()
        // a user waits for the list to load before choosing a state, so its answer comes before the filtered one
        assertTrue(waitFor { (page.view!!.findViewById<ListView>(R.id.listView).adapter?.count ?: 0) > 0 })
        tap(page.view!!.findViewById(R.id.canceled))
        assertEquals(listOf<String>(), buttons(row(page, "8")))
    }

    @Test
    fun aDiscountIsSetThroughTheModifyPriceEntry() {
        val reg = checkout(makeOrder(AppTestHost.login(), "6901000000011", "6901000000021"))
        tap(reg.findViewById(R.id.modify_price_text))
        val modify = started<android.app.Activity>()
        tap(modify.findViewById(R.id.check_all))
        tap(modify.findViewById(R.id.operation))
        pick("设置折扣")
        fillDialog("8", "5")
        tap(modify.findViewById(R.id.confirm))
        answer(modify, reg)
        assertEquals("338.30", reg.model.finalPrice)
        pay(reg, 5)
    }

    @Test
    fun twoTopUpsToPointsBothLandInPoints() {
        val a = Shop.sheet<AccountOperationActivity>("孙浩", "充值")
        assertTrue(waitFor { a.model.account != null })
        val points = { a.model.account?.account?.integral?.balance?.toDouble() }
        val before = points()!!
        tap(a.findViewById(R.id.points))
        repeat(2) { n ->
            views(a.window.decorView, EditText::class.java).first().setText("10")
            tap(a.findViewById(R.id.confirm))
            assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "充值成功" && points() == before + 10 * (n + 1) })
            ShadowToast.reset()
        }
    }
}
