/*
 * Opens a run of app screens at a 360×640 dp size and checks how each is arranged: the given title
 * bar's top must equal the top of the content area, and the given action button must be shown,
 * have height and end inside the window's decor view. Each screen is started from the logged-in
 * home screen with the extras it needs, and the test checks the activity the host reports as
 * started next. Two screens are reached instead by taps on an earlier screen: payment from the
 * order screen, and the return from the return-exchange screen.
 */
package com.alveno.business.ui

import android.app.Activity
import android.view.View
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.config.mStartActivity
import com.alveno.business.ui.activity.*
import com.alveno.business.ui.activity.boss.BossProductResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class ScreenArrangementTest {

    /** The title bar starts the screen; the action button is shown whole inside the window. */
    private fun assertArranged(screen: Activity, title: Int?, action: Int? = null) {
        // The condition never holds, so this call is used only for its wait of 1, which lets the
        // screen settle before positions are read.
        AppTestHost.waitFor(1) { false }
        val name = screen.javaClass.simpleName
        // getLocationInWindow fills [x, y] in window coordinates, so index 1 is the view's top
        // edge.
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        // A null title skips this check. Equal tops mean nothing sits above the title bar inside
        // android.R.id.content.
        title?.let { assertEquals("$name: title bar on top", top(screen.findViewById(android.R.id.content)), top(screen.findViewById(it))) }
        action?.let {
            val button = screen.findViewById<View>(it)
            // isShown needs the view and all its ancestors visible, and height > 0 rules out a
            // collapsed button. The bottom edge must not pass the window: top 1250 plus height 48
            // gives 1298, which fails in a decor view 1280 high.
            assertTrue("$name: action button in the window", button.isShown && button.height > 0 &&
                    top(button) + button.height <= screen.window.decorView.height)
        }
    }

    /**
     * Starts the screen from this activity with the extras and returns the activity the host
     * recorded as started next. The !! fails the test if nothing was started.
     */
    private fun Activity.open(screen: Class<*>, vararg extras: Pair<String, Any?>): Activity {
        mStartActivity(screen, *extras)
        return AppTestHost.nextStarted()!!.get()
    }

    @Test
    fun titleOnTopAndActionInReach() {
        val home = AppTestHost.login()
        val order = home.open(MakeOrderActivity::class.java) as MakeOrderActivity
        // The barcode is set on the model before each searchProduct call, so the two searches
        // should add the two goods lines that the next wait counts.
        listOf("6901000000011", "6901000000021").forEach { order.model.barCode = it; order.searchProduct() }
        assertTrue(AppTestHost.waitFor { order.goodsData.size == 2 })
        assertArranged(order, R.id.title_bar, R.id.to_payment)
        // The payment button opens the next screen, and that screen's own title and confirm button
        // are checked through nextStarted.
        AppTestHost.tap(order.findViewById<View>(R.id.to_payment))
        assertArranged(AppTestHost.nextStarted()!!.get(), R.id.title_layout, R.id.confirm_btn)

        val returns = home.open(ReturnExchangeActivity::class.java, "youshu.order.id" to "1")
        // Waits so the return screen loads order 1 before every line is checked and the return is
        // started.
        AppTestHost.waitFor(1) { false }
        AppTestHost.tap(returns.findViewById<View>(R.id.check_all))
        AppTestHost.tap(returns.findViewById<View>(R.id.do_return))
        assertArranged(AppTestHost.nextStarted()!!.get(), R.id.title_layout, R.id.confirm_btn)

        val customer = "youshu.customer.id" to "1"
        assertArranged(home.open(EditCustomerActivity::class.java, customer), R.id.titleBar, R.id.confirm)
        assertArranged(home.open(CustomerDetailsActivity::class.java, customer), R.id.titleBar, R.id.to_make_order)
        assertArranged(home.open(OrderDetailsActivity::class.java, "youshu.order.id" to "1"), R.id.titleBar, R.id.print_order)
        assertArranged(home.open(FastOrderActivity::class.java), R.id.titleBar, R.id.confirm)
        assertArranged(home.open(GoodsCheckActivity::class.java, "youshu.order.id" to "4"), R.id.title_bar, R.id.to_send_out)
        assertArranged(home.open(CargoDetailsActivity::class.java, "id" to "2"), R.id.title_bar, R.id.confirm)
        // No title id is passed for this screen, so only its confirm button is checked.
        assertArranged(home.open(AccountOperationActivity::class.java, "TYPE" to 1, customer), null, R.id.confirm)
        assertArranged(home.open(CommissionActivity::class.java, customer), R.id.title_bar)
        assertArranged(home.open(EditTagActivity::class.java, "customerId" to "1"), R.id.titleBar, R.id.confirm)
        // 取消/确定 show while an edit is on
        assertArranged(home.open(EditGoodsImageActivity::class.java).also { AppTestHost.tap(it.findViewById(R.id.edit_brand)) }, R.id.titleBar, R.id.confirm)
        assertArranged(home.open(MyQrcodeActivity::class.java), R.id.title_bar)
        assertArranged(home.open(LiveSettingActivity::class.java, "id" to "1"), null, R.id.confirm)
        assertArranged(home.open(TodayReportActivity::class.java), R.id.titleBar)
        val clerk = arrayOf("companyId" to "1", "userId" to "2")
        assertArranged(home.open(PersonalDayDetailsActivity::class.java, *clerk), R.id.titleBar)
        assertArranged(home.open(PersonalMonthDetailsActivity::class.java, *clerk), R.id.titleBar)
        assertArranged(home.open(PersonalYearDetailsActivity::class.java, *clerk), R.id.titleBar)
        // Logs in again as the owner account and checks the returned screen itself, with its own
        // title id and floating sort button.
        val boss = AppTestHost.login("bosscorp", "boss")
        assertArranged(boss, R.id.title, R.id.sort_float_btn)
        assertArranged(boss.open(BossProductResultActivity::class.java, "code" to "A1001"), R.id.title_bar)
    }
}
