package com.alveno.business

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alveno.business.net.Api
import com.alveno.business.ui.activity.LoginActivity
import com.alveno.business.utils.clearData
import com.alveno.business.utils.save
import com.alveno.business.utils.saveDebugIP
import com.bumptech.glide.Glide
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowLooper
import server.Server
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * Plays the host's part for the start and the tests: the stand-in server, the app's debug_ip setting
 * pointed at it, activities started as Android would start them, and what a screen shows.
 */
object AppTestHost {

    private val stub = Server()
    private var seeded: Application? = null

    /**
     * The stand-in server, one for the whole run. Each test starts on the seed: its store (`server.db`)
     * is put back at the test's first use, so what one test sets up is not seen by another.
     */
    val server: Server get() = onSeed()

    private fun onSeed(): Server {
        val app = RuntimeEnvironment.getApplication()
        if (app !== seeded) { stub.reset(); dropUnansweredLoads(app); seeded = app }
        return stub
    }

    /**
     * Glide, too, outlives the test's application: a load whose answer was dropped with the last test's
     * looper stays in its engine's jobs, and would hold this test's load of the same picture.
     */
    private fun dropUnansweredLoads(app: Application) {
        fun field(of: Any, name: String) = of.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(of)
        val jobs = field(field(Glide.get(app), "engine"), "jobs")
        for (name in listOf("jobs", "onlyCacheJobs")) (field(jobs, name) as MutableMap<*, *>).clear()
    }

    // The app's Retrofit client keeps the first base URL it reads
    private val url: String by lazy { "http://127.0.0.1:${stub.start(0)}/" }

    // The device's external storage, holding Downloads as on a phone; one folder for the run (FileProvider keeps its roots)
    private val storage by lazy { Files.createTempDirectory("sdcard") }

    /**
     * A fresh start pointed at the server (started once): no stored login. The app keeps its
     * preferences in process-wide objects, which outlive Robolectric's per-test application.
     */
    fun startFresh() {
        onSeed()
        // The app opens its preferences ("data", "keys") once per process: a fresh start reads this start's files
        for ((held, file) in listOf("sp" to "data", "spLong" to "keys")) {
            val lazy = Class.forName("com.alveno.business.utils.SpUtilsKt").getDeclaredField("$held\$delegate").apply { isAccessible = true }.get(null)
            lazy.javaClass.getDeclaredField("_value").apply { isAccessible = true }.set(lazy, RuntimeEnvironment.getApplication().getSharedPreferences(file, Context.MODE_PRIVATE))
        }
        clearData()
        save("", "loginParams")
        saveDebugIP(url)
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
    }

    /**
     * A fresh start, then a login through the login screen as a user types it; returns the home
     * screen that the login opens (MainActivity for a shop, BossActivity for an owner).
     */
    fun login(shop: String = "democorp", account: String = "admin", password: String = "123456"): Activity {
        startFresh()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextView>(R.id.shop).text = shop
        login.findViewById<TextView>(R.id.account).text = account
        login.findViewById<TextView>(R.id.pwd).text = password
        tap(login.findViewById<View>(R.id.login))
        return nextStarted()!!.get()
    }

    /** A phone's screen, for `@Config(qualifiers = PHONE)`. */
    const val PHONE = "w360dp-h640dp"

    /**
     * Taps [view] as a finger would: scrolled into view where it sits in a scrolling container, it must
     * be shown, enabled and at least 1 px wide and high inside the window, as a user waits a moment
     * for a screen to come; fails otherwise.
     */
    fun tap(view: View) {
        val seen = Rect()
        val ready = {
            settle(view.rootView)
            view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            view.isShown && view.isEnabled && view.width > 0 && view.height > 0 &&
                    view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0
        }
        val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() ?: (view as? TextView)?.text ?: view
        assertTrue("$name can't be tapped: shown ${view.isShown}, enabled ${view.isEnabled}, ${view.width}x${view.height} px",
                waitFor(3, ready))
        view.performClick()
    }

    /**
     * Lets a page turn of the pagers under [root] run to its end, as the frames a phone draws would:
     * a pager scrolls to its page on each drawn frame, and Robolectric draws none.
     */
    fun settle(root: View) {
        val pagers = ArrayList<ViewPager>()
        fun find(v: View) { if (v is ViewPager) pagers.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i)) }
        find(root)
        var frames = 0
        while (frames++ < 60 && pagers.any { it.width > 0 && it.scrollX != it.currentItem * (it.width + it.pageMargin) }) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            pagers.forEach { it.computeScroll() }
        }
    }

    /** Taps the shown view under [root] whose text is [text]; fails when there is none. */
    fun tap(root: View, text: String) {
        val found = ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
        tap(found.first { it.isShown && (it as? TextView)?.text?.toString() == text })
    }

    /** The dialog on top once it shows [text], or null when none does within [seconds]. */
    fun dialogWith(text: String, seconds: Int = 10): Dialog? {
        var dialog: Dialog? = null
        waitFor(seconds) {
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && visibleTexts(it.window!!.decorView).contains(text) }
            dialog != null
        }
        return dialog
    }

    /** Runs the main looper until [done] holds (requests answer on OkHttp's threads). */
    fun waitFor(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** Runs the main looper until every request the app sent is answered and its answer shown. */
    fun answered(): Boolean {
        val client = Api::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(Api) as Lazy<*>
        return waitFor { (client.value as OkHttpClient).dispatcher().runningCallsCount() == 0 }.also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The next activity the app started, if any, created and resumed as Android would. */
    fun nextStarted(seconds: Int = 10): ActivityController<out Activity>? {
        var next: Intent? = null
        // Intents for the system (the permission request) are not the app's screens
        waitFor(seconds) { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }; next != null }
        return next?.let { launch(it) }
    }

    @Suppress("UNCHECKED_CAST")
    fun launch(intent: Intent): ActivityController<out Activity> =
            Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()

    /** The texts on screen: every shown TextView's text, or its hint where it has none. */
    fun visibleTexts(view: View, out: MutableList<String> = ArrayList()): List<String> {
        if (view.visibility != View.VISIBLE) return out
        if (view is TextView) (view.text?.takeIf { it.isNotBlank() } ?: view.hint)?.let { out.add(it.toString()) }
        if (view is ViewGroup) for (i in 0 until view.childCount) visibleTexts(view.getChildAt(i), out)
        return out
    }
}
