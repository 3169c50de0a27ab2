/*
 * Exercises the goods image library under Robolectric. It covers opening a style, the filter's
 * style-code check and season pick, paging, and switching between the with-image and without-image
 * lists. It also covers a style's editor, where a gallery picture is added, replaced and
 * cancelled, made the top image, and shared. Pictures are written as small PNG files in the
 * editor's cache directory and returned as the gallery's answer through receiveResult, once the
 * gallery intent has been found among the started activities. A stub media store provider is
 * registered before the share test so that inserts there return a row Uri.
 */
package com.alveno.business

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import com.alveno.business.StockSteps.edit
import com.alveno.business.Shop.next
import com.alveno.business.StockSteps.pick
import com.alveno.business.StockSteps.row
import com.alveno.business.StockSteps.tapItem
import com.alveno.business.StockSteps.tile
import com.alveno.business.model.itemmodel.GoodsImageModel
import com.alveno.business.ui.activity.EditGoodsImageActivity
import com.alveno.business.ui.activity.GoodsFilterActivity
import com.alveno.business.ui.activity.GoodsImageActivity
import com.alveno.business.widget.YoushuRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The goods image library, its filter and a style's images. */
@RunWith(RobolectricTestRunner::class)
class GoodsImageTest {

    /**
     * Reads the style code of every adapter item in adapter order, so lists are compared whole and
     * in order.
     */
    private fun styles(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as GoodsImageModel).stylecode }

    private fun open(style: String): EditGoodsImageActivity {
        val lib = tile<GoodsImageActivity>("商品管理")
        // tapItem taps the row whose GoodsImageModel carries the given style code, and the editor
        // it starts is returned.
        tapItem(lib.findViewById<ListView>(R.id.listView)) { (it as GoodsImageModel).stylecode == style }
        return next()
    }

    @Test
    fun theLibraryOpensAStyleWithoutImages() {
        // B2002 has no images yet and still opens, with its code in the editor's model.
        assertEquals("B2002", open("B2002").model.stylecode)
    }

    @Test
    fun theFilterRefusesAShortStyleCodeAndWinterFindsTheWinterStyle() {
        // eleven more styles without images: a second page before the filter
        StockSteps.addStyles(11)
        val lib = tile<GoodsImageActivity>("商品管理")
        val list = lib.findViewById<ListView>(R.id.listView)
        // The first page holds ten rows.
        assertTrue(AppTestHost.waitFor { list.adapter.count == 10 })
        // the second page has come, so its answer can't land after the filtered one, whose rows stand alone
        lib.onLoadMore(lib.findViewById<YoushuRefreshLayout>(R.id.refresh_layout))
        // More than ten is enough to show that the second page arrived.
        assertTrue(AppTestHost.waitFor { list.adapter.count > 10 })
        AppTestHost.tap(lib.findViewById<View>(R.id.search))
        val filter = next<GoodsFilterActivity>()
        // A10 has three characters, fewer than the four that confirm demands, so the filter stays
        // open and shows a toast.
        edit(filter.findViewById(R.id.root))!!.setText("A10")
        AppTestHost.tap(filter.findViewById<View>(R.id.confirm))
        assertEquals("请输入4位或以上的商品款号", ShadowToast.getTextOfLatestToast())
        pick(filter.findViewById(R.id.season_tv), "冬季")
        AppTestHost.tap(filter.findViewById<View>(R.id.confirm))
        // The filter's own result code and intent are handed to the library by hand.
        shadowOf(lib).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        // Only C3003 is left after the winter pick.
        assertTrue(AppTestHost.waitFor { styles(list) == listOf("C3003") })
    }

    @Test
    fun anotherListStartsFromItsFirstPage() {
        // eleven more styles without images: two pages of them
        StockSteps.addStyles(11)
        val lib = tile<GoodsImageActivity>("商品管理")
        val list = lib.findViewById<ListView>(R.id.listView)
        val more = lib.findViewById<YoushuRefreshLayout>(R.id.refresh_layout)
        assertTrue(AppTestHost.waitFor { list.adapter.count == 10 })
        val first = styles(list)
        lib.onLoadMore(more)
        assertTrue(AppTestHost.waitFor { list.adapter.count > 10 })
        // the styles with images (none), and back: those without from their first page
        AppTestHost.tap(lib.findViewById<View>(R.id.has_image))
        // No style has images, so the list empties.
        assertTrue(AppTestHost.waitFor { list.adapter.count == 0 })
        AppTestHost.tap(lib.findViewById<View>(R.id.not_image))
        // The without-image list must come back as the same first ten in the same order, not carry
        // on from the second page.
        assertTrue(AppTestHost.waitFor { styles(list) == first })
    }

    /** The gallery that [edit] opened last. */
    private fun gallery(edit: EditGoodsImageActivity): Intent {
        var g: Intent? = null
        // Skips started activities until one asks for content with ACTION_GET_CONTENT; that intent
        // is the request that receiveResult answers.
        while (g?.action != Intent.ACTION_GET_CONTENT) g = shadowOf(edit).nextStartedActivityForResult.intent
        return g
    }

    /** The gallery's answer: a small picture [name] just made. */
    private fun picked(edit: EditGoodsImageActivity, name: String) =
            Intent().setData(Uri.fromFile(File(edit.cacheDir, name).also { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", it) }))

    /** Adds the picture look.png from the gallery, below the style's images, and saves them. */
    private fun addAndSave(edit: EditGoodsImageActivity, shop: ListView) {
        // The last row of the style's image list is the slot that opens the gallery.
        AppTestHost.tap(row(shop, shop.adapter.count - 1))
        shadowOf(edit).receiveResult(gallery(edit), Activity.RESULT_OK, picked(edit, "look.png"))
        AppTestHost.tap(edit.findViewById<View>(R.id.confirm))
        // The save counts as done only when the 编辑成功 toast appears.
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "编辑成功" })
    }

    @Test
    fun aReplacedImageIsPutBackOnCancel() {
        val edit = open("A1001")
        val shop = edit.findViewById<ListView>(R.id.shop_image)
        addAndSave(edit, shop)
        // replaced and cancelled, twice: the saved image comes back each time
        repeat(2) {
            AppTestHost.tap(row(shop, shop.adapter.count - 1))
            // The gallery opened by the row tap is taken here, so the next lookup finds the one
            // started by 替换.
            gallery(edit)
            // 替换 is found on the first row, which holds the saved look.png.
            AppTestHost.tap(Shop.find({ shop.getChildAt(0) }, "替换"))
            shadowOf(edit).receiveResult(gallery(edit), Activity.RESULT_OK, picked(edit, "other.png"))
            AppTestHost.tap(edit.findViewById<View>(R.id.cancel))
            // After cancel, the first entry of shopData is the saved look.png again.
            assertTrue(edit.shopData[0].fullPath.endsWith("look.png"))
        }
    }

    /** The device's media store as Android keeps it for apps of before 10 (Robolectric's refuses a file path). */
    class OldMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        /**
         * insert returns the given Uri with id 1 appended, query returns no cursor, and update and
         * delete touch no rows.
         */
        override fun insert(u: Uri, v: ContentValues?): Uri = ContentUris.withAppendedId(u, 1)
        override fun getType(u: Uri): String? = null
        override fun delete(u: Uri, s: String?, a: Array<String>?) = 0
        override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun anAddedImageIsSavedMadeTheTopImageAndShared() {
        // The stub is registered under MediaStore.AUTHORITY before the editor opens, so media
        // store calls in this test reach it.
        Robolectric.buildContentProvider(OldMediaStore::class.java).create(MediaStore.AUTHORITY)
        val edit = open("A1001")
        // Before any image is added, the brand area shows only 设置首图.
        assertEquals(listOf("设置首图"), AppTestHost.visibleTexts(edit.findViewById(R.id.edit_brand)))
        AppTestHost.tap(edit.findViewById<View>(R.id.edit_brand))
        AppTestHost.tap(edit.findViewById<View>(R.id.confirm))
        // Confirming with no image picked is refused with a toast.
        assertEquals("请选择一张图片", ShadowToast.getTextOfLatestToast())
        AppTestHost.tap(edit.findViewById<View>(R.id.cancel))

        addAndSave(edit, edit.findViewById(R.id.shop_image))

        AppTestHost.tap(edit.findViewById<View>(R.id.edit_brand))
        // The first image in the grid, the look.png just added, is chosen.
        edit.findViewById<AdapterView<*>>(R.id.shop_grid_image).performItemClick(null, 0, 0)
        AppTestHost.tap(edit.findViewById<View>(R.id.confirm))
        assertTrue(AppTestHost.waitFor { ShadowToast.getTextOfLatestToast() == "操作成功" })
        assertTrue(edit.model.topimg.endsWith("look.png"))

        // The share button is the title bar's third child and must be visible at this point.
        val share = edit.findViewById<ViewGroup>(R.id.titleBar).getChildAt(2)
        assertEquals(View.VISIBLE, share.visibility)
        AppTestHost.tap(share)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The share ends in an ACTION_SEND intent, looked for among the application's started
        // activities; this wait is given 20, where the other waits pass nothing.
        assertTrue(AppTestHost.waitFor(20) { app.nextStartedActivity?.action == Intent.ACTION_SEND })
    }
}
