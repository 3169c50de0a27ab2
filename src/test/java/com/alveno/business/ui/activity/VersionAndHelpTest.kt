/*
 * Tests the version screen, the QR code, feedback, the usage guide and the learning centre, each
 * starting from a login. Two tests start a local HttpServer on a free port and point the fake
 * server's shared db at it. Their finally blocks restore the db and stop the server, so later
 * tests see the original data. device grants storage and binds DownloadService, and is called just
 * before a tap that downloads or saves a file.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.TextView
import com.alveno.business.AppTestHost
import com.alveno.business.R
import com.alveno.business.Shop
import com.alibaba.fastjson.JSONArray
import com.alveno.business.ui.activity.SettingsSteps.confirmPrompt
import com.alveno.business.ui.activity.SettingsSteps.frames
import com.alveno.business.ui.activity.SettingsSteps.mine
import com.alveno.business.ui.activity.SettingsSteps.open
import com.alveno.business.Shop.texts
import com.alveno.business.Shop.touch
import com.alveno.business.ui.activity.SettingsSteps.toast
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.ui.service.download.DownloadService
import com.alveno.business.widget.TitleBar
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress

/** Version and update, mini-program QR code, feedback, usage guide, learning centre. */
@RunWith(RobolectricTestRunner::class)
class VersionAndHelpTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Android's part: storage granted, and DownloadService bound as the system binds it. */
    private fun device() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Robolectric does not run bindService on its own; registering this binder for the
        // component makes a bind to DownloadService connect straight to the service set up here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java),
                Robolectric.setupService(DownloadService::class.java).onBind(null))
    }

    @Test
    fun aNewerVersionOnTheServerDownloadsAndOpensTheInstaller() {
        val home = mine()
        // The app's download host, and the server offering a newer version once the home screen has checked.
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Every path answers with the same three bytes and a length of 3, so any URL on this
            // host downloads a 3-byte file.
            createContext("/") { it.sendResponseHeaders(200, 3); it.responseBody.use { o -> o.write(byteArrayOf(1, 2, 3)) } }
            start()
        }
        val version = AppTestHost.server.db.getJSONObject("version")
        version["versionCode"] = "0.3.1.0"
        version["downUrl"] = "http://127.0.0.1:${files.address.port}/youshu.apk"
        try {
            val screen = open(home, R.id.version_exp)
            assertTrue(texts(screen).contains("版本号:0.3.0.0"))
            device()
            AppTestHost.tap(screen.findViewById<View>(R.id.to_check_update))
            // The update asks for confirmation before it downloads.
            confirmPrompt()
            var install: Intent? = null
            // a permission request the home screen made is the system's, not the app's next screen
            assertTrue(AppTestHost.waitFor(20) { install = shadowOf(app).nextStartedActivity?.takeIf { it.action != PackageManager.ACTION_REQUEST_PERMISSIONS }; install != null })
            // The installer must be a VIEW intent with the APK type and a content URI under the
            // app's com.alveno.business.provider authority, with /external/ next in its path.
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            assertEquals("content://com.alveno.business.provider", install!!.data.toString().substringBeforeLast("/external/"))
        } finally {
            // Runs even when an assertion fails, so the shared version entry is always put back.
            version["versionCode"] = "0.3.0.0"
            version["downUrl"] = ""
            files.stop(0)
        }
    }

    @Test
    fun theVersionsNewFunctionAndDownloadPagesShowAPicture() {
        val version = open(mine(), R.id.version_exp)
        for (page in listOf(R.id.to_new_function, R.id.to_download)) {
            val picture = open(version, page).findViewById<ImageView>(R.id.picture)
            // One second of frames lets the picture lay out before its height is read.
            frames(1) { false }
            assertTrue(picture.isShown && picture.drawable != null && picture.height > 0)
        }
    }

    @Test
    fun myQrCodeShowsTheClerkAndItsMenuSaysWhenThereIsNoCode() {
        val qr = open(mine("democorp", "guide1"), R.id.to_qrcode)
        assertTrue(AppTestHost.waitFor { texts(qr).contains("李娜") })
        device()
        // Child 2 of the title bar is tapped as the menu button, so the test depends on that child
        // order.
        AppTestHost.tap(qr.findViewById<TitleBar>(R.id.title_bar).getChildAt(2))
        val menu = AppTestHost.dialogWith("分享二维码")!!
        menu.findViewById<AdapterView<*>>(R.id.listView).run { performItemClick(getChildAt(0), 0, 0) }
        // With no QR image for this clerk, the first menu item ends in this toast instead of a
        // saved picture.
        toast("未找到图片")
    }

    @Test
    fun feedbackChecksBothFieldsThenIsSentAndCleared() {
        val feedback = open(mine(), R.id.feedbackBtn)
        val title = feedback.findViewById<TextView>(R.id.questionTitle)
        val submit = feedback.findViewById<View>(R.id.submitBtn)
        // Each tap with a field still empty gives its own toast, title first and then content.
        AppTestHost.tap(submit)
        toast("请输入问题概述")
        title.text = "打印机"
        AppTestHost.tap(submit)
        toast("请输入问题详细内容")
        feedback.findViewById<TextView>(R.id.questionContent).text = "小票打印不出来"
        AppTestHost.tap(submit)
        toast("操作成功！")
        // A successful send clears the title field.
        assertEquals("", title.text.toString())
        AppTestHost.tap(feedback.findViewById<View>(R.id.contact_us))
        assertTrue(feedback.findViewById<View>(R.id.contactUsContainer).isShown)
    }

    /** Taps the entry [name] of [screen]'s list; returns the screen it opens. */
    private fun entry(screen: Activity, name: String): Activity {
        // Waits for the list to show the entry, then touches it by its text.
        assertTrue(AppTestHost.waitFor { texts(screen).contains(name) })
        touch(screen, name)
        return AppTestHost.nextStarted()!!.get()
    }

    /** The photo pages of [photos] once its first page draws its picture. */
    private fun pictures(photos: Activity, title: String) {
        // The title shows current / total, so "1 / 2" means the entry has two pictures.
        assertTrue(photos is PhotoListActivity && texts(photos).contains(title))
        val pager = photos.findViewById<ViewGroup>(R.id.viewpager)
        // frames returns waitFor's result, so this fails if the first page has no drawable within
        // ten seconds.
        assertTrue(frames { (pager.getChildAt(0) as? ImageView)?.drawable != null })
    }

    @Test
    fun theOwnersUsageGuideShowsAnEntrysPicturesAndTheReturnsSubList() {
        val guide = open(mine("bosscorp", "boss"), R.id.use_exp)
        pictures(entry(guide, "开单收银"), "1 / 2")
        val returns = entry(guide, "退换货")
        assertTrue(returns is IntroSubListActivity && texts(returns).containsAll(listOf("退货", "换货")))
        pictures(entry(returns, "换货"), "1 / 1")
    }

    /** A long press on a guide picture saves it to Downloads; one the server no longer has is reported. */
    @Test
    fun aGuidePictureIsSavedToDownloadsAndAMissingOneSaysSo() {
        val picture = byteArrayOf(7, 8, 9)
        val files = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") {
                // Only /guide1.png exists; any other path gets a 404 with no body (length -1),
                // which makes the second picture fail.
                if (it.requestURI.path == "/guide1.png") it.sendResponseHeaders(200, 3).also { _ -> it.responseBody.use { o -> o.write(picture) } }
                else it.sendResponseHeaders(404, -1).also { _ -> it.close() }
            }
            start()
        }
        val entry = AppTestHost.server.db.getJSONObject("intro").getJSONArray("app").getJSONObject(0)
        // The first usage-guide entry gets one present and one missing picture, both on this
        // server.
        entry["picUrlArr"] = JSONArray(listOf("guide1.png", "gone.png").map { "http://127.0.0.1:${files.address.port}/$it" })
        try {
            val guide = open(mine("bosscorp", "boss"), R.id.use_exp)
            assertTrue(AppTestHost.waitFor { texts(guide).contains("开单收银") })
            Shop.touch(guide, "开单收银")
            val photos = AppTestHost.nextStarted()!!.get()
            assertTrue(texts(photos).contains("1 / 2"))
            device()
            val pager = photos.findViewById<ViewPager>(R.id.viewpager)
            // A long press on a page opens a dialog, and its download item saves that page.
            fun save(page: Int) {
                pager.getChildAt(page).performLongClick()
                Shop.inDialog("下载")
            }
            // The expected file keeps the URL's last path segment as its name, in the public
            // Downloads folder.
            val saved = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "guide1.png")
            save(0)
            toast("图片以保存在" + saved.path)
            // The saved bytes must equal the three bytes served.
            assertArrayEquals(picture, saved.readBytes())
            save(1)
            toast("图片下载失败!")
        } finally {
            entry["picUrlArr"] = JSONArray()
            files.stop(0)
        }
    }

    @Test
    fun theLearningCentreLoadsItsPageForTheLoggedInClerk() {
        val home = AppTestHost.login("democorp", "guide1", "123456")
        // ?: 0 covers the grid not being found yet, so the wait simply keeps going.
        frames { home.findViewById<AdapterView<*>>(R.id.grid)?.count ?: 0 > 0 }
        val grid = home.findViewById<AdapterView<*>>(R.id.grid)
        // The grid item is picked by its label, not its position.
        grid.performItemClick(null, (0 until grid.count).first { (grid.getItemAtPosition(it) as ResourceModel).label == "学习中心" }, 0)
        val web = AppTestHost.nextStarted()!!.get().findViewById<WebView>(R.id.web_view)
        // The page URL must carry the clerk's user id, company id, name and level as query
        // parameters.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("userId=2&companyId=1&name=李娜&level=3"))
    }
}
