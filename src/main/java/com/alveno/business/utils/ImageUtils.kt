package com.alveno.business.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.ScrollView
import android.support.v4.app.Fragment
import com.alveno.business.config.saveFile
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType

object ImageUtils {

    /**
     * Shows the picture at path in view as a circle and gives the path back.
     */
    fun loadCircleImage(path: String, view: ImageView): String {
        Glide.with(view).load(path).apply(RequestOptions.circleCropTransform()).into(view)
        return path
    }

    /**
     * Saves the whole content of the scroll view, the part scrolled out of sight too, as a picture.
     */
    fun shotScrollView(scrollView: ScrollView) {
        val content = scrollView.getChildAt(0) ?: return
        save(shot(scrollView.width, content.height) { content.draw(it) })
    }

    /**
     * Saves every row of the list (its header too) one below the other as a picture.
     */
    fun shotTodayReportView(listView: ListView) {
        val adapter = listView.adapter ?: return
        val width = listView.width
        val rows = (0 until adapter.count).map {
            adapter.getView(it, null, listView).apply {
                measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
        save(shot(width, rows.sumBy { it.measuredHeight }) { canvas ->
            rows.forEach {
                it.draw(canvas)
                canvas.translate(0f, it.measuredHeight.toFloat())
            }
        })
    }

    private fun shot(width: Int, height: Int, draw: (Canvas) -> Unit): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        draw(canvas)
        return bitmap
    }

    private fun save(bitmap: Bitmap) = bitmap.saveFile("report_${System.currentTimeMillis()}.jpg")
}

/**
 * Picks pictures to upload (several at a time); they come back to onActivityResult under requestCode.
 */
fun Activity.mStartImgPick(requestCode: Int) = PictureSelector.create(this).pickImages(requestCode)

fun Fragment.mStartImgPick(requestCode: Int) = PictureSelector.create(this).pickImages(requestCode)

@JvmName("mStartImgPickFor")
fun mStartImgPick(activity: Activity, requestCode: Int) = activity.mStartImgPick(requestCode)

private fun PictureSelector.pickImages(requestCode: Int) = openGallery(PictureMimeType.ofImage())
        .selectionMode(PictureConfig.MULTIPLE)
        .maxSelectNum(9)
        .compress(true)
        .forResult(requestCode)

/**
 * Picks one picture, cropped to aspectX:aspectY; it comes back to onActivityResult under requestCode.
 */
fun toGallery(activity: Activity, requestCode: Int = 1, aspectX: Int = 1, aspectY: Int = 1) =
        PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .enableCrop(true)
                .withAspectRatio(aspectX, aspectY)
                .compress(true)
                .forResult(requestCode)
