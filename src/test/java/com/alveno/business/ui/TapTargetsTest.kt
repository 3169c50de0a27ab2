/*
 * Checks, at phone size, that tapping entries reaches their jobs. The entries are the message
 * centre button, the owner's monthly sales, the report's date, shop and comparison choosers, the
 * QR screen's menu, a live promotion's gift rows, and a style-code line completed by picking a
 * size. Screens opened by a tap are taken with next, and popups through Robolectric's latest popup
 * window. Where layout or data comes in over several frames, the condition is passed to frames and
 * its result is asserted.
 */
package com.alveno.business.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ListView
import com.alveno.business.AppTestHost
import com.alveno.business.AppTestHost.tap
import com.alveno.business.R
import com.alveno.business.Shop
import com.alveno.business.Shop.next
import com.alveno.business.all
import com.alveno.business.bossTab
import com.alveno.business.config.mStartActivity
import com.alveno.business.makeOrder
import com.alveno.business.sees
import com.alveno.business.ui.activity.BossCreateDateCompareActivity
import com.alveno.business.ui.activity.CashRegisterActivity
import com.alveno.business.ui.activity.LiveSettingActivity
import com.alveno.business.ui.activity.MessageCenterActivity
import com.alveno.business.ui.activity.SettingsSteps.confirmPrompt
import com.alveno.business.ui.activity.SettingsSteps.frames
import com.alveno.business.ui.activity.SettingsSteps.mine
import com.alveno.business.ui.activity.SettingsSteps.open
import com.alveno.business.ui.activity.SettingsSteps.toast
import com.alveno.business.ui.activity.showsServed
import com.alveno.business.ui.activity.boss.BossIndexFragment
import com.alveno.business.ui.activity.boss.BossSaleDetailsActivity
import com.alveno.business.ui.fragment.BossReportFragment
import com.alveno.business.widget.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/** Jobs behind entries that were 0 px high or hidden, reached by a finger at a phone's size. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = AppTestHost.PHONE)
class TapTargetsTest {

    /**
     * This is a getter, so each read fetches the newest popup window's content. Reading it after a
     * tap gives the popup that tap opened.
     */
    private val popup get() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

    @Test
    fun theShopHomeOpensTheMessageCentre() {
        tap(AppTestHost.login().findViewById(R.id.message_center_btn))
        assertTrue(next<Activity>() is MessageCenterActivity)
    }

    @Test
    fun theOwnersMonthlySalesShowEachDayUnderItsHeader() {
        // Takes the owner's index tab (page 0) and selects its second radio button before the
        // second title opens the sales details.
        val home = bossTab<BossIndexFragment>(0)
        tap(home.findViewById(R.id.radio_btn_2))
        tap(home.findViewById(R.id.title_2))
        val sales = next<BossSaleDetailsActivity>()
        val head = sales.findViewById<RecyclerView>(R.id.titleLayout)
        // A lambda rather than a value, because the first row of rv and its inner rv2 exist only
        // after the data is bound, and they are looked up fresh each time.
        val days = { sales.findViewById<RecyclerView>(R.id.rv).getChildAt(0)?.findViewById<RecyclerView>(R.id.rv2) }
        assertTrue(frames { head.childCount > 0 && (days()?.childCount ?: 0) > 0 })
        // Index 0 of the location array is the left edge in window coordinates.
        val x = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[0] }
        // The first day cell must start at the same x as the first header cell, so each day sits
        // under its header.
        assertEquals(x(head.getChildAt(0)), x(days()!!.getChildAt(0)))
    }

    @Test
    fun theOwnersReportChoosesDatesShopsAndComparisons() {
        val reports = bossTab<BossReportFragment>(1)
        // The pager slides to the tab as the screen is drawn, frame by frame
        val pager = reports.rootView.findViewById<View>(R.id.pager)
        // A 1×1 bitmap is enough: drawing the tree is only there to drive the pager, and the
        // pixels are never read.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // Each pass draws the whole view tree. The pager has reached the report tab once scrollX
        // equals one page width, which is page index 1.
        assertTrue(frames { pager.rootView.draw(canvas); pager.scrollX == pager.width })
        tap(reports.findViewById(R.id.date_chooser))
        // popup is passed as a lambda so the text is looked up in whichever popup is current when
        // the search runs.
        Shop.touch({ popup }, "本年")
        sees(reports, "本年")
        val fragment = (reports.context as FragmentActivity).supportFragmentManager.fragments.first { it is BossReportFragment } as BossReportFragment
        // Waits until the fragment's brandChooser is set before the brand chooser view is tapped.
        assertTrue(frames { fragment.brandChooser != null })
        tap(reports.findViewById(R.id.brand_chooser))
        val shops = popup
        // Tapping the select-all entry should change its label to the deselect-all text that the
        // next line looks for.
        tap(shops.findViewById(R.id.all))
        sees(shops, "全不选")
        tap(shops.findViewById(R.id.confirm))
        tap(reports.findViewById(R.id.report_compare))
        val compares = next<Activity>()
        tap(compares.findViewById(R.id.compare_time))
        sees(compares, "创建对比时间")
        tap(compares.findViewById(R.id.create_compare))
        assertTrue(next<Activity>() is BossCreateDateCompareActivity)
    }

    @Test
    fun theQrScreensMenuOffersSaveAndShare() {
        val qr = open(mine(), R.id.to_qrcode)
        // Child 2 of the title bar is tapped as the menu entry, and a dialog with the share text
        // must appear.
        tap(qr.findViewById<TitleBar>(R.id.title_bar).getChildAt(2))
        assertTrue(AppTestHost.dialogWith("分享二维码") != null)
    }

    @Test
    fun aGiftRowIsAddedAndSavedInTheLivePromotion() {
        val home = AppTestHost.login()
        // Each call starts promotion 1 afresh and lets it settle for three frames. The second call
        // therefore shows what was stored, not the old views.
        val edit = { home.mStartActivity(LiveSettingActivity::class.java, "id" to "1"); next<Activity>().also { frames(3) { false } } }
        val live = edit()
        // no QR picture is stored yet: its view shows the add-picture placeholder, a target to tap
        assertTrue(frames(30) { live.findViewById<View>(R.id.image).run { requestLayout(); height > 0 } })
        tap(live.findViewById(R.id.image))
        // Writes an 8×8 PNG into the cache dir to serve as the file the picker hands back.
        val picked = File(RuntimeEnvironment.getApplication().cacheDir, "qr.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // Answers the activity-for-result that the image tap started with RESULT_OK and the file's
        // Uri, the way a picker would.
        shadowOf(live).receiveResult(shadowOf(live).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // 签到赠送 is on for this promotion: its rows (one stored) end with 添加
        tap(Shop.find({ live.window.decorView }, "添加").parent as View)
        // Row 1 of the recycler holds the gift row. Filtering its descendants for EditText gives
        // its two fields in layout order.
        val inputs = { a: Activity -> all(a.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(1)).filterIsInstance<EditText>() }
        assertTrue(frames { inputs(live).size == 2 })
        inputs(live)[0].setText("3")
        inputs(live)[1].setText("20")
        tap(live.findViewById(R.id.confirm))
        // Saving first asks for confirmation, and the toast then reports that the configuration
        // was updated.
        confirmPrompt()
        toast("保存成功！配置已更新。")
        val again = edit() as LiveSettingActivity
        // Seeing 3 and 20 on a freshly started screen shows that the row was saved, not just left
        // in memory.
        assertTrue(frames { inputs(again).map { it.text.toString() } == listOf("3", "20") })
        // the stored QR picture shows as the server serves it at the address stored
        assertTrue(showsServed(again.findViewById(R.id.image), again.model.qrCode, R.mipmap.icon_add_pic_placeholder))
    }

    @Test
    fun aStyleCodeLineIsCompletedByPickingASize() {
        val make = makeOrder(AppTestHost.login(), "B2002")
        // A tap on the line, as on any list row
        make.findViewById<ListView>(R.id.listView).run { performItemClick(getChildAt(0), 0, 0) }
        // Picking size 32 in the popup completes the line, and only then does the payment button
        // lead to the cash register.
        Shop.touch({ popup }, "32")
        tap(make.findViewById(R.id.to_payment))
        assertTrue(next<Activity>() is CashRegisterActivity)
    }
}
