/*
 * Checks figures a shop clerk sees. These are the mine tab's follow rate and yearly target rate,
 * the sales-report warning's month amount compared with the report itself, and the warning
 * settings list's active-members share. Each test logs in and reads shown texts once the data has
 * loaded.
 */
package com.alveno.business.ui.activity

import android.support.v4.view.ViewPager
import android.view.View
import android.widget.AbsListView
import android.widget.Button
import android.widget.GridView
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.Shop
import com.alveno.business.Shop.texts
import com.alveno.business.homeView
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.sees
import com.alveno.business.shown
import com.alveno.business.tile
import com.alveno.business.ui.activity.SettingsSteps.frames
import com.alveno.business.ui.activity.SettingsSteps.mine
import com.alveno.business.ui.activity.SettingsSteps.open
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What the clerk's 我的 tab, the home screen's warning and the warning settings show. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class ClerkFiguresTest {

    @Test
    fun mineTabShowsTheYearsTargetAndTheFollowedCustomersAsRates() {
        val home = AppTestHost.login("democorp", "guide1")
        val pager = home.findViewById<ViewPager>(R.id.pager)
        assertTrue(AppTestHost.waitFor { pager.adapter != null })
        // the 我的 page, shown at once (a tab's smooth scroll to it runs in frames Robolectric does not draw)
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
        // 李娜 has followed both of her two customers
        sees(home, "100.00%")
        // Tapping the year figure fills target_detail. Its text must be one or two digits, a
        // point, two digits and %, as in 45.20%.
        AppTestHost.tap(home.findViewById(R.id.sales_year))
        val target = home.findViewById<TextView>(R.id.target_detail).text.toString()
        assertTrue(target, Regex("\\d{1,2}\\.\\d\\d%").matches(target))
    }

    @Test
    fun theSalesWarningTellsTheMonthsSalesAmount() {
        val home = AppTestHost.login()
        val grid = homeView<GridView>(home, R.id.grid)
        // Looked up on each call because the grid's items change as data loads. The result is -1
        // while no item has the label.
        val at = { (0 until grid.adapter.count).indexOfFirst { (grid.adapter.getItem(it) as ResourceModel).label == "销售报表" } }
        // Waits until the tile's view exists and its warning icon is shown.
        assertTrue(AppTestHost.waitFor { at() >= 0 && grid.getChildAt(at())?.findViewById<View>(R.id.warnIcon)?.isShown == true })
        AppTestHost.tap(grid.getChildAt(at()).findViewById(R.id.warnIcon))
        val dialog = Shop.dialog("关闭")
        // Captures the number between the colon and the comma in the dialog's text, such as
        // 1234.50, to look for on the report.
        val amount = Regex("月销售额当前值:([\\d.]+),").find(shown(dialog.window!!.decorView))!!.groupValues[1]
        AppTestHost.tap(dialog.findViewById<Button>(R.id.confirm))
        // the month's sales on the sales report, which opens on this month
        sees(tile(home, "销售报表"), "销售额|￥$amount|")
    }

    @Test
    fun theActiveMembersShareShowsItsThreshold() {
        val screen = open(mine(), R.id.setting_params)
        frames(2) { false }
        val list = screen.findViewById<AbsListView>(R.id.listView)
        // Scrolls to the last item so the threshold row is laid out and its texts can be read.
        list.setSelection(list.count - 1)
        assertTrue(frames { texts(screen).containsAll(listOf("活跃会员占比", "50%")) })
    }
}
