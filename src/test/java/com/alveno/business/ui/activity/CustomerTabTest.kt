/*
 * Tests the home screen's customer tab: its title count, a row's actions menu, and filtering by
 * shared shop and by creator. customers() logs in, moves the pager to page 1 and waits for the
 * customer fragment's list to have rows. It also stores the activity in main, which tests use to
 * reach the model and fragments. The filter tests go from the list to the filter screen and on to
 * a picker, hand each result back with answer, then read the title or the names in the list.
 */
package com.alveno.business.ui.activity

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.GridView
import android.widget.ListView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.Shop
import com.alveno.business.answer
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.ui.fragment.CustomerFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home screen's customer tab: the list, its title and each customer's quick actions. */
@RunWith(RobolectricTestRunner::class)
class CustomerTabTest {

    /**
     * Set only inside customers(), so each test calls that first, before it touches main.
     */
    private lateinit var main: MainActivity

    private fun customers(): ListView {
        main = AppTestHost.login() as MainActivity
        val pager = main.findViewById<ViewPager>(R.id.pager)
        assertTrue(AppTestHost.waitFor { pager.adapter != null })
        pager.currentItem = 1
        // Uses the first CustomerFragment among the activity's fragments; the !! fails if its view
        // has not been created yet.
        val list = main.supportFragmentManager.fragments.first { it is CustomerFragment }.view!!.findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { (list.adapter?.count ?: 0) > 0 })
        return list
    }

    /** The names of the customers [list] holds. */
    private fun names(list: ListView) = (0 until (list.adapter?.count ?: 0)).map { (list.adapter.getItem(it) as CustomerModel).name }

    @Test
    fun customerTabCountsTheShopsCustomersAndOpensOne() {
        val list = customers()
        // The title must have the form 客户(N位), with N made of digits.
        assertTrue(AppTestHost.waitFor { main.model.titleText.matches(Regex("客户\\(\\d+位\\)")) })
        shadowOf(list).performItemClick(0)
        assertTrue(AppTestHost.nextStarted()!!.get() is CustomerDetailsActivity)
    }

    @Test
    fun moreOnACustomerOffersTheActionsTheRightsAllowAndOpensDetails() {
        val list = customers()
        // The row is the parent of the view showing the first customer's name, and its last child
        // is tapped as the more button.
        val row = Shop.find({ list }, (list.adapter.getItem(0) as CustomerModel).name!!).parent as android.view.ViewGroup
        AppTestHost.tap(row.getChildAt(row.childCount - 1))
        val grid = ShadowDialog.getLatestDialog().findViewById<GridView>(R.id.gridView)
        val labels = (0 until grid.adapter.count).map { (grid.adapter.getItem(it) as ResourceModel).label }
        // containsAll allows extra actions, but all seven listed actions must be there.
        assertTrue(labels.containsAll(listOf("快速下单", "编辑", "充值", "扣除", "账单", "提醒", "详情")))
        shadowOf(grid).performItemClick(labels.indexOf("详情"))
        assertTrue(AppTestHost.nextStarted()!!.get() is CustomerDetailsActivity)
    }

    @Test
    fun theFilterOffersTheShopsThatShareTheirCustomers() {
        val list = customers()
        val search = main.supportFragmentManager.fragments.first { it is CustomerFragment }.view!!.findViewById<View>(R.id.search)
        AppTestHost.tap(search)
        val filter = AppTestHost.nextStarted()!!.get()
        // democorp's chain holds 东区店 too
        AppTestHost.tap(filter.findViewById<View>(R.id.share))
        val picker = AppTestHost.nextStarted()!!.get()
        val shops = picker.findViewById<ListView>(R.id.listView)
        assertTrue(AppTestHost.waitFor { (0 until (shops.adapter?.count ?: 0)).any { shops.adapter.getItem(it).toString() == "东区店" } })
        Shop.touch(picker, "东区店")
        // Hands the picker's result back to the filter screen, as finishing it would.
        answer(picker, filter)
        AppTestHost.tap(filter.findViewById<View>(R.id.confirm))
        answer(filter, main)
        // Filtering to the other shop leaves no customers, so the title shows zero.
        assertTrue(AppTestHost.waitFor { main.model.titleText == "客户(0位)" })
        // 重置 in the filter brings back the shop's own customers
        AppTestHost.tap(search)
        val again = AppTestHost.nextStarted()!!.get()
        Shop.touch(again, "重置")
        AppTestHost.tap(again.findViewById<View>(R.id.confirm))
        answer(again, main)
        // On failure, the message shows the names the list held.
        assertTrue(names(list).toString(), AppTestHost.waitFor { names(list).containsAll(listOf("刘洋", "陈静", "王磊", "赵敏", "孙浩")) })
    }

    @Test
    fun filterByCreatorPickedFromTheStaffListKeepsTheirCustomers() {
        val list = customers()
        val page = main.supportFragmentManager.fragments.first { it is CustomerFragment }
        AppTestHost.tap(page.view!!.findViewById<View>(R.id.search))
        val filter = AppTestHost.nextStarted()!!.get()
        AppTestHost.tap(filter.findViewById<View>(R.id.creator))
        val picker = AppTestHost.nextStarted()!!.get()
        val staff = picker.findViewById<ListView>(R.id.listView)
        val name = { i: Int -> staff.adapter.getItem(i).toString() }
        assertTrue(AppTestHost.waitFor { (0 until (staff.adapter?.count ?: 0)).any { name(it) == "张伟" } })
        shadowOf(staff).performItemClick((0 until staff.adapter.count).first { name(it) == "张伟" })
        answer(picker, filter)
        AppTestHost.tap(filter.findViewById<View>(R.id.confirm))
        answer(filter, main)
        // The chosen creator's customers must stay, and the two others named here must be gone.
        assertTrue(AppTestHost.waitFor { names(list).containsAll(listOf("王磊", "孙浩")) && names(list).none { it == "陈静" || it == "赵敏" } })
    }
}
