/*
 * Drives the live-stream promotion screens under Robolectric. Each test reaches the promotions
 * list from 我的 through liveList, taps views and hands back gallery picks. It then asserts on
 * toasts, on the next started activity and on the rows the test server keeps in
 * AppTestHost.server.db. The tests rely on the seeded promotion 秋冬新品直播 being listed and still
 * running when a test starts. showsServed checks an ImageView against the picture fetched straight
 * from its stored address. Within a test the steps must run in order: a gallery result goes back
 * to the intent the preceding tap started, and only then is confirm tapped.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.MotionEvent
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SwitchCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.all
import com.alveno.business.ui.activity.SettingsSteps.confirmPrompt
import com.alveno.business.ui.activity.SettingsSteps.frames
import com.alveno.business.ui.activity.SettingsSteps.mine
import com.alveno.business.ui.activity.SettingsSteps.open
import com.alveno.business.Shop.texts
import com.alveno.business.Shop.touch
import com.alveno.business.ui.activity.SettingsSteps.toast
import com.alveno.business.widget.TitleBar
import com.alibaba.fastjson.JSONObject
import com.contrarywind.view.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import kotlin.math.abs
import javax.imageio.ImageIO

/** Whether [view] comes to show the picture the server serves at [url]: a bitmap of its shape scaled to the view, not the [placeholder] shown when none loads. */
internal fun showsServed(view: ImageView, url: String, placeholder: Int) = ImageIO.read(URL(url)).let { p ->
    val none = view.resources.getDrawable(placeholder, null).constantState
    // p is the served picture. The check fails while the drawable is not a BitmapDrawable or still
    // shares the placeholder's constant state. It passes when the bitmap is wider than p and its
    // height is within one scaled pixel of p's ratio. Example: p is 12×8 and the bitmap is 30×21,
    // so |30·8 − 21·12| = 12 ≤ 12 and it passes. A 30×22 bitmap gives 24 > 12 and fails.
    // frames(30) lets a picture that arrives late still count.
    frames(30) { (view.drawable as? BitmapDrawable)?.takeIf { it.constantState != none }?.bitmap?.run { width > p.width && abs(width * p.height - height * p.width) <= p.width } == true }
}

/** The live-stream promotions, creating one with its checks, its poster and its edit (its cover removed), and a report into Downloads. */
@RunWith(RobolectricTestRunner::class)
class LiveActivityTest {

    /**
     * A getter rather than a stored value, so every use reads the application of the test that is
     * currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The promotions list, reached through 设置 → 活动设置, once it has loaded. */
    private fun liveList(home: Activity, setting: Int) = open(open(home, setting), R.id.to_live_setting).also { frames(2) { false } }

    /**
     * Taps the title bar's child at index 2, which these tests use as the create action. Whether a
     * screen opens is left to the caller to assert.
     */
    private fun create(list: Activity) = AppTestHost.tap(list.findViewById<TitleBar>(R.id.title_bar).getChildAt(2))

    @Test
    fun aRunningPromotionBlocksANewOneUntilItIsEnded() {
        // mine() opens the default account's 我的 screen. R.id.to_setting is the entry that leads to
        // the promotions list.
        val list = liveList(mine(), R.id.to_setting)
        assertTrue(texts(list).contains("秋冬新品直播"))
        // The seeded promotion is still running, so this first create is refused with the toast
        // below.
        create(list)
        toast("直播进行中，请结束后再创建！")
        // Taps the view showing 结束 anywhere in the list's window. The prompt must then be
        // confirmed before the end takes effect.
        AppTestHost.tap(list.window.decorView, "结束")
        confirmPrompt()
        toast("结束成功！")
        create(list)
        // Once the running promotion has ended, the same tap starts the edit screen. The !! fails
        // the test if nothing was started.
        assertTrue(AppTestHost.nextStarted()!!.get() is LiveSettingActivity)
    }

    @Test
    fun aPromotionsReportIsDownloadedIntoDownloads() {
        val list = liveList(mine(), R.id.to_setting)
        // Write access is granted before the tap, because the report's destination lies in the
        // public Download folder.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        AppTestHost.tap(list.window.decorView, "下载报告")
        toast("开始导出...")
        val downloads = list.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The query has no filter, so this takes the first enqueued download. It relies on the
        // export being the only download in this test.
        val id = downloads.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex(DownloadManager.COLUMN_ID)) }
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        // The request's source carries the promotion's activityId, and its file is named after the
        // promotion.
        assertTrue(request.uri.toString().endsWith("export/activity.csv?activityId=1"))
        assertTrue(request.destination.path!!.endsWith("/Download/秋冬新品直播.xls"))
        // Sends the completion broadcast the download manager would send, using the same id. This
        // is what lets the app show its success toast.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        toast("导出成功，请在通知栏中查看")
    }

    /** Promotion [name] opened from [list], once it has loaded. */
    private fun edit(list: Activity, name: String) = touch(list, name).let { AppTestHost.nextStarted()!!.get().also { frames(3) { false } } as LiveSettingActivity }

    @Test
    fun theSeededPromotionOpensWithItsSwitchesAndGiftRow() {
        val live = edit(liveList(mine(), R.id.to_setting), "秋冬新品直播")
        // The seeded promotion has exactly two switches, and both must come up checked.
        assertTrue(frames { all(live.window.decorView).filterIsInstance<SwitchCompat>().map { it.isChecked } == listOf(true, true) })
        // 签到 once, 50 积分
        assertTrue(frames { all(live.findViewById<RecyclerView>(R.id.recycler_view)).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }.containsAll(listOf("1", "积分", "50")) })
        // Guards against the load having ended in the 网络繁忙! toast while the views above still
        // matched.
        assertNotEquals("网络繁忙!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    @Config(qualifiers = AppTestHost.PHONE)
    fun aPromotionsPicturesShowAsTheServerServesThemAtTheAddressStored() {
        // home is kept so the list can be reopened after saving without logging in again.
        val home = mine()
        val live = edit(liveList(home, R.id.to_setting), "秋冬新品直播")
        // The user picks the QR picture and the cover in the gallery
        for ((view, width) in listOf(R.id.image to 8, R.id.cover_image to 12)) {
            AppTestHost.tap(live.findViewById<View>(view))
            // The QR picture is 8×8 and the cover is 12×8. These sizes are what showsServed and
            // the poster check later compare against.
            val picked = File(app.cacheDir, "live$width.png").apply { outputStream().use { Bitmap.createBitmap(width, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            // The result is delivered to the exact intent the tap started for a result. Without
            // this pairing the screen would not take the pick.
            shadowOf(live).receiveResult(shadowOf(live).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        }
        AppTestHost.tap(live.findViewById<View>(R.id.confirm))
        confirmPrompt()
        toast("保存成功！配置已更新。")
        // Reopening the list and the promotion makes the pictures load from the stored addresses
        // instead of the local files.
        val list = liveList(home, R.id.to_setting)
        val again = edit(list, "秋冬新品直播")
        // model.qrCode and model.coverImg are the addresses stored on the server. The placeholders
        // passed in differ per view, so each view is checked against its own empty state.
        assertTrue(showsServed(again.findViewById(R.id.image), again.model.qrCode, R.mipmap.icon_add_pic_placeholder))
        assertTrue(showsServed(again.findViewById(R.id.cover_image), again.model.coverImg, R.mipmap.icon_add_pic_placeholder_3_2))
        // the list row's cover too
        val row = list.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
        // The row's first ImageView holds the cover. icon_network_error is what the row shows when
        // no picture loads.
        assertTrue(showsServed(all(row).filterIsInstance<ImageView>().first(), again.model.coverImg, R.drawable.icon_network_error))
        // beside the stored pictures both delete buttons show; the cover's removes it from the store
        assertTrue(frames { listOf(R.id.delete_btn, R.id.delete_btn2).all { delete -> Rect().let { again.findViewById<View>(delete).getGlobalVisibleRect(it) && it.width() > 0 && it.height() > 0 } } })
        // delete_btn2 sits beside the cover, so only the cover is removed. The QR picture stays.
        AppTestHost.tap(again.findViewById<View>(R.id.delete_btn2))
        AppTestHost.tap(again.findViewById<View>(R.id.confirm))
        confirmPrompt()
        // The screen finishes only after the save succeeds, so waiting for isFinishing waits for
        // the server's answer.
        assertTrue(AppTestHost.waitFor { again.isFinishing })
        val stored = AppTestHost.server.db.getJSONArray("lives").map { it as JSONObject }.first { it.getString("name") == "秋冬新品直播" }
        // The stored row keeps the QR address unchanged and an empty cover. The lookup is by name,
        // so it relies on names being unique in the seeded lives.
        assertEquals(listOf(again.model.qrCode, ""), listOf(stored.getString("wximg"), stored.getString("coverimg")))
    }

    @Test
    fun anOwnerCreatesAPromotionOnceNameEndTimeAndQrCodeAreGiven() {
        // An owner account on another shop, whose settings entry is R.id.boss_setting instead of
        // R.id.to_setting.
        val home = mine("bosscorp", "boss")
        create(liveList(home, R.id.boss_setting))
        val live = AppTestHost.nextStarted()!!.get().also { frames(3) { false } }
        val confirm = live.findViewById<View>(R.id.confirm)
        // Each confirm below is refused with the message for the first missing field: name, then
        // end time, then QR picture, then gift data.
        AppTestHost.tap(confirm)
        toast("请填写活动名称")
        // The view with id state takes the promotion's name here.
        live.findViewById<TextView>(R.id.state).text = "春季上新直播"
        AppTestHost.tap(confirm)
        toast("请填写活动结束时间")
        AppTestHost.tap(live.findViewById<View>(R.id.time))
        // ending a year from now
        val picker = ShadowDialog.getLatestDialog()
        // The first wheel moves one step forward. An ACTION_UP touch follows so the wheel handles
        // the change as the end of a gesture before the picker is confirmed.
        all(picker.window!!.decorView).filterIsInstance<WheelView>()[0].run { currentItem += 1; onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0)) }
        AppTestHost.tap(picker.findViewById<View>(R.id.confirm))
        AppTestHost.tap(confirm)
        toast("请选择直播二维码")
        // The user picks the QR picture in the gallery.
        AppTestHost.tap(live.findViewById<View>(R.id.image))
        val picked = File(app.cacheDir, "qr.png").apply { outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val gallery = shadowOf(live).nextStartedActivityForResult
        shadowOf(live).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Turning gifts on without filling them blocks the save. Turning them off again lets it
        // through.
        val gift = live.findViewById<View>(R.id.gift_switch)
        AppTestHost.tap(gift)
        AppTestHost.tap(confirm)
        toast("请完善赠送数据")
        AppTestHost.tap(gift)
        AppTestHost.tap(confirm)
        confirmPrompt()
        toast("保存成功！配置已更新。")
        // The screen has already finished by the time the success toast shows, so no waiting is
        // needed here.
        assertTrue(live.isFinishing)
        // The cast is needed for posterUrl, which only LiveActivityListActivity exposes.
        val list = liveList(home, R.id.boss_setting) as LiveActivityListActivity
        assertTrue(texts(list).contains("春季上新直播"))
        // opened again, it keeps its stored QR picture and saves without asking for it
        touch(list, "春季上新直播")
        val edit = AppTestHost.nextStarted()!!.get().also { frames(3) { false } }
        // No picture is picked this time. The save goes through with the stored QR address.
        AppTestHost.tap(edit.findViewById<View>(R.id.confirm))
        confirmPrompt()
        assertTrue(AppTestHost.waitFor { edit.isFinishing })
        // the poster the list shares is the promotion's stored QR picture (as the app compressed it), served by the back end
        assertTrue(frames { list.posterUrl != null })
        // Width 8 is the width of the QR file picked above, as read back from the served address.
        assertEquals(8, ImageIO.read(URL(list.posterUrl)).width)
    }
}
