/*
 * UI tests at phone size. They check that title-bar icons respond to taps, that figures sit beside
 * their captions, and that the live promotion's delete buttons carry a description. beside finds a
 * caption, requires a horizontal parent row and waits until the next view in that row has text or
 * a hint. The screenshot check counts report_ files before and after a tap.
 */
package com.alveno.business.ui

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.AppTestHost.tap
import com.alveno.business.R
import com.alveno.business.Shop
import com.alveno.business.Shop.next
import com.alveno.business.StockSteps
import com.alveno.business.config.mStartActivity
import com.alveno.business.monthsCashSales
import com.alveno.business.row
import com.alveno.business.ui.activity.CouponActivity
import com.alveno.business.ui.activity.EditTagActivity
import com.alveno.business.ui.activity.LiveSettingActivity
import com.alveno.business.ui.activity.SettingsSteps.frames
import com.alveno.business.tile
import com.alveno.business.widget.TitleBar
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
import java.io.File

/** Waits until the caption [text] under [root] has its figure beside it, the next view of its row (text or hint); that figure. */
internal fun beside(root: () -> View, text: String): String {
    // Shop.find locates the view showing the caption text under the root that the lambda supplies.
    val caption = Shop.find(root, text)
    val row = caption.parent as LinearLayout
    assertEquals(text, LinearLayout.HORIZONTAL, row.orientation)
    // The figure is the caption's next sibling: its text, or its hint when the text is blank, and
    // an empty string when that sibling is not a TextView.
    val figure = { (row.getChildAt(row.indexOfChild(caption) + 1) as? TextView)?.let { it.text.ifBlank { it.hint } }?.toString().orEmpty() }
    // Figures load asynchronously, so a blank figure is polled until it fills or waitFor gives up.
    assertTrue("$text: ${figure()}", AppTestHost.waitFor { figure().isNotBlank() })
    return figure()
}

/** Title-bar actions a finger reaches, figures with their captions, the live promotion's delete words. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class CaptionsTest {

    /**
     * Counts files starting with report_ in the youshu folder of external storage; list returns
     * null when the folder is missing, which counts as 0.
     */
    private val shots = { File(Environment.getExternalStorageDirectory(), "youshu").list { _, n -> n.startsWith("report_") }?.size ?: 0 }

    /** Taps the right icon of [screen]'s title bar [bar]; [done] holds once its action has run. */
    private fun right(screen: Activity, bar: Int = R.id.titleBar, done: () -> Boolean) {
        // Child 2 of the title bar is taken as its right icon.
        tap(screen.findViewById<TitleBar>(bar).getChildAt(2))
        assertTrue(screen.javaClass.simpleName, AppTestHost.waitFor(done = done))
    }

    /**
     * True only while the latest dialog is still showing, so a dismissed one no longer counts.
     */
    private fun dialogShown() = ShadowDialog.getLatestDialog()?.isShowing == true

    @Test
    fun eachTitleBarActionIsReachedByTap() {
        // The permission is granted so the report screens' action can save a screenshot file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val home = AppTestHost.login()
        val today = tile(home, "今日报表")
        assertEquals("今日报表", today.findViewById<TitleBar>(R.id.titleBar).titleText)
        // The customer-analysis screen uses the title_bar id rather than titleBar.
        for ((screen, bar) in listOf(today to R.id.titleBar, tile(home, "销售报表") to R.id.titleBar, tile(home, "客群分析") to R.id.title_bar)) {
            val before = shots()
            // The action passes once at least one new report_ file appears.
            right(screen, bar) { shots() > before }
        }
        tap(home.findViewById(R.id.staff_list))
        val seller = row(next<Activity>().findViewById<ListView>(R.id.listView))
        val before = shots()
        right(seller, R.id.title_bar) { shots() > before }
        for (details in listOf(R.id.personal_day_details, R.id.personal_month_details, R.id.personal_year_details)) {
            tap(seller.findViewById(details))
            right(next()) { dialogShown() }
            // Dismissing it makes the next dialogShown check wait for a new dialog, not the old
            // one.
            ShadowDialog.getLatestDialog().dismiss()
        }
        home.mStartActivity(EditTagActivity::class.java, "customerId" to "1")
        right(next()) { dialogShown() }
        ShadowDialog.getLatestDialog().dismiss()
        home.mStartActivity(CouponActivity::class.java, "customerId" to "2")
        val coupons = next<Activity>()
        // The coupon screen's right icon finishes the screen, so its finishing state marks the
        // action done.
        right(coupons, R.id.title_bar) { coupons.isFinishing }
    }

    /**
     * Each caption is checked with the activity's whole decor view as the root.
     */
    private fun besides(a: Activity, vararg texts: String) = texts.forEach { beside({ a.window.decorView }, it) }

    @Test
    fun figuresReadTheirCaptionsBesideThem() {
        val home = AppTestHost.login()
        besides(home, "销售额", "折扣", "连带率")
        tap(home.findViewById(R.id.staff_list))
        besides(row(next<Activity>().findViewById<ListView>(R.id.listView)), "姓名", "电话", "销售额", "会员消费", "散客消费", "业绩排名", "折扣", "连带率")
        besides(tile(home, "客群分析"), "顾客总数", "今日顾客", "本周顾客", "本月顾客", "非会员", "本月消费", "会员消费")
        val amounts = tile(home, "销售报表").findViewById<View>(R.id.saleAmountLayout)
        // These amounts are read inside saleAmountLayout only, so captions elsewhere with the same
        // words are not picked up.
        for (caption in listOf("销售额", "消费", "储赠消费", "储值消费", "营业收入")) assertTrue(caption, beside({ amounts }, caption).startsWith("￥"))
        // the pay-type rows open under 消费 once the month's figures are in: its cash sales, card payments aside
        assertFalse(amounts.findViewById<View>(R.id.payTypeDetails).isShown)
        // Waits for non-zero sales: "￥0.00" trims to "￥" and keeps waiting, while "￥120.50" trims
        // to "￥120.5" and passes.
        assertTrue(AppTestHost.waitFor { beside({ amounts }, "销售额").trimEnd('0', '.') != "￥" })
        tap(amounts.findViewById(R.id.costLl))
        // The cash figure must equal the month's cash sales from the helper, formatted to two
        // decimals with a ￥ prefix.
        assertEquals("￥%.2f".format(monthsCashSales(1)), beside({ amounts }, "现金"))
        // A size above zero shows the opened pay-type row has been laid out.
        assertTrue(AppTestHost.waitFor { Shop.find({ amounts }, "现金").run { width > 0 && height > 0 } })
        for (caption in listOf("微信", "支付宝", "刷卡")) assertTrue(caption, beside({ amounts }, caption).startsWith("￥"))
        // The tap goes to the parent of the 我的 label, the view that takes the click.
        tap(Shop.find({ home.window.decorView }, "我的").parent as View)
        besides(home, "总金额", "月领先", "年领先", "业绩排名", "培育客户", "跟踪客户")
        // The 二维码 caption must share its parent with the QR-code entry.
        assertTrue(Shop.find({ home.window.decorView }, "二维码").parent === home.findViewById<View>(R.id.to_qrcode).parent)
        besides(Shop.details("刘洋"), "消费", "储值", "赠送", "积分", "天数", "活跃度", "R值", "购买", "频次", "F值", "金额", "钻级", "M值",
                "件单价", "客单价", "折扣", "订单数", "件数", "生日", "创建人", "创建日期", "身高", "微信", "所属门店", "爱好", "备注")
        val stock = StockSteps.tile<Activity>("店铺库存").findViewById<RecyclerView>(R.id.rv)
        // The stock report's total price must be shown as an amount in ￥.
        assertTrue(beside({ stock }, "总价").startsWith("￥"))
    }

    @Test
    fun theLivePromotionsDeleteButtonsSayDelete() {
        val home = AppTestHost.login()
        home.mStartActivity(LiveSettingActivity::class.java, "id" to "1")
        val live = next<Activity>()
        // two gift rows: the first row has no delete button
        repeat(2) { tap(Shop.find({ live.window.decorView }, "添加").parent as View) }
        val rows = live.findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(frames { rows.childCount > 2 })
        // Two delete buttons are found by id on the screen; the third comes from the second gift
        // row, since the first row has none.
        val deletes = listOf<View>(live.findViewById(R.id.delete_btn), live.findViewById(R.id.delete_btn2), rows.getChildAt(1).findViewById(R.id.delete))
        // The descriptions must all read 删除.
        assertEquals(listOf("删除", "删除", "删除"), deletes.map { it.contentDescription })
        // Each caption in the second gift row must have a figure beside it.
        for (label in listOf("签到次数", "赠送类型")) beside({ rows.getChildAt(1) }, label)
    }
}
