/*
 * Tests the shop's parameter screen and its three tabs: warning thresholds, push recipients, and
 * member levels. params opens the screen from 我的, waits for the three tabs and selects one. Each
 * save is checked by its toast and then read back from a freshly opened screen. saveMemberLevels
 * toggles edit mode, fills the end fields found by endField, and toggles edit mode back to save.
 * The same home activity is reused, so each reopen starts from what the server stored.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.support.design.widget.TabLayout
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.EditText
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.ui.activity.SettingsSteps.frames
import com.alveno.business.ui.activity.SettingsSteps.mine
import com.alveno.business.ui.activity.SettingsSteps.open
import com.alveno.business.Shop.texts
import com.alveno.business.ui.activity.SettingsSteps.toast
import com.alveno.business.ui.dialog.ParamsWarnSettingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Warning thresholds, push recipients and member/consumption levels, with their checks. */
@RunWith(RobolectricTestRunner::class)
class ParamsSettingTest {

    /** The shop's parameter screen, opened from 我的, showing its [tab]. */
    private fun params(home: Activity, tab: Int = 0): Activity {
        val screen = open(home, R.id.setting_params)
        val tabs = screen.findViewById<TabLayout>(R.id.tab)
        // The tabs are filled in after loading, so their count is polled before one is selected.
        assertTrue(frames { tabs.tabCount == 3 })
        tabs.getTabAt(tab)!!.select()
        // Gives the selected tab a couple of frames to show its content before the caller reads
        // it.
        frames(2) { false }
        return screen
    }

    @Test
    fun aWarningThresholdMustBeANumberAndIsStored() {
        val home = mine()
        val screen = params(home)
        assertTrue(texts(screen).any { it.startsWith("最近修改: ") })
        val list = screen.findViewById<AbsListView>(R.id.listView)
        // getChildAt(11) is the row at position 11 only while the list is unscrolled, because
        // child indexes count the visible rows.
        list.performItemClick(list.getChildAt(11), 11, 0)
        val dialog = ShadowDialog.getLatestDialog() as ParamsWarnSettingDialog
        val input = dialog.findViewById<EditText>(R.id.input)
        input.setText("很多")
        AppTestHost.tap(dialog.findViewById<View>(R.id.confirm))
        toast("参数不合法！")
        // A refused value leaves the dialog open, so the same input can be corrected and confirmed
        // again.
        assertTrue(dialog.isShowing)
        input.setText("120")
        AppTestHost.tap(dialog.findViewById<View>(R.id.confirm))
        toast("设置成功")
        assertTrue(texts(params(home)).contains("120件"))
    }

    @Test
    fun pushRecipientsAreTickedSavedAndReadBack() {
        val home = mine()
        val screen = params(home, 1)
        // The saved roles: transfers go to 1 (店长), sales to 1,3 (店长, 导购).
        assertTrue(texts(screen).contains("店长,导购"))
        val grid = screen.findViewById<AbsListView>(R.id.stockGridView)
        // Ticks are read through the grid's checked state, which mirrors the saved roles.
        assertTrue(grid.isItemChecked(0) && !grid.isItemChecked(2))
        grid.performItemClick(grid.getChildAt(2), 2, 0)
        assertTrue(AppTestHost.waitFor { texts(screen).contains("店长,仓管") })
        AppTestHost.tap(screen.findViewById<View>(R.id.stock_confirm))
        toast("设置成功")
        val again = params(home, 1)
        assertTrue(texts(again).contains("店长,仓管"))
        // Unticked and saved again, transfers go to 店长 alone as before.
        val stored = again.findViewById<AbsListView>(R.id.stockGridView)
        stored.performItemClick(stored.getChildAt(2), 2, 0)
        AppTestHost.tap(again.findViewById<View>(R.id.stock_confirm))
        toast("设置成功")
        // Exactly one role stays ticked after the second save, which confirms the untick was
        // stored too.
        assertEquals(1, params(home, 1).findViewById<AbsListView>(R.id.stockGridView).checkedItemCount)
    }

    /** Types [ends] into the member levels' end fields in edit mode, then leaves edit mode to save. */
    private fun saveMemberLevels(screen: Activity, vararg ends: String) {
        val list = screen.findViewById<ViewGroup>(R.id.vipListView)
        // The edit toggle is the first child of the list's parent. Tapping it again ends edit mode
        // and triggers the save.
        val edit = (list.parent as ViewGroup).getChildAt(0)
        AppTestHost.tap(edit)
        // Leaves one frame for edit mode to turn the rows' end fields editable.
        frames(1) { false }
        ends.forEachIndexed { i, end -> endField(list.getChildAt(i))!!.setText(end) }
        AppTestHost.tap(edit)
    }

    /**
     * Searches depth-first and returns the first EditText found under v, or null when there is
     * none.
     */
    private fun endField(v: View): EditText? =
            v as? EditText ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { endField(g.getChildAt(it)) } }

    @Test
    fun memberLevelRangesNeedEachEndAndAStartNoHigherThanItsEnd() {
        val home = mine()
        val screen = params(home, 2)
        // The empty second end is refused first. Then an end below its start is refused. Only
        // three valid ends are saved.
        saveMemberLevels(screen, "30", "")
        toast("请输入沉默会员 范围")
        saveMemberLevels(screen, "30", "20")
        toast("沉默会员 最低值高于最高值，请重新设置")
        saveMemberLevels(screen, "30", "90", "180")
        toast("设置成功")
        // The next level starts one past the end before it.
        val again = params(home, 2)
        assertTrue(texts(again).containsAll(listOf("31", "90", "91", "180", "181")))
        // An end that is not a whole number leaves the next start empty.
        val list = again.findViewById<ViewGroup>(R.id.vipListView)
        AppTestHost.tap((list.parent as ViewGroup).getChildAt(0))
        frames(1) { false }
        // Typing into the first end while still in edit mode updates the next row's start right
        // away, before any save.
        endField(list.getChildAt(0))!!.setText("30.5")
        assertTrue(frames { !texts(again).contains("31") })
    }
}
