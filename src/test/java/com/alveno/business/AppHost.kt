package com.alveno.business

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches the manifest's MAIN/LAUNCHER activity through the app as Android
 * would, follows the screens it opens, then prints what the screen shows and saves a PNG of it.
 * Run by name only: mvn -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppHost {

    @Test
    fun start() {
        AppTestHost.startFresh()
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = AppTestHost.launch(launcher).get()
        while (true) activity = AppTestHost.nextStarted(5)?.get() ?: break
        AppTestHost.waitFor(2) { false }

        val content = activity.window.decorView
        println("Screen: ${activity.javaClass.simpleName}")
        AppTestHost.visibleTexts(content).forEach { println("  $it") }
        val png = File(System.getProperty("app.screen", "target/screen.png"))
        if (content.width > 0 && content.height > 0) {
            val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
            content.draw(Canvas(bitmap))
            png.parentFile?.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Window saved to ${png.absolutePath}")
        }
    }
}
