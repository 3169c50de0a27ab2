/*
 * Centered dialog, sized by DialogUtils.initDialogWidth with a 0.8 factor, that shows a given
 * bitmap; both of its buttons only dismiss it.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import com.alveno.business.R
import com.alveno.business.utils.DialogUtils

class CapturePreviewDialog(context: Context, private val bmp: Bitmap) : Dialog(context, R.style.radius_dialog_style) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_capture_preview)
        DialogUtils.initDialogWidth(window, 0.8f)
        // The bitmap is shown as passed in, and this dialog never recycles it.
        findViewById<ImageView>(R.id.preview_image).setImageBitmap(bmp)
        findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.confirm).setOnClickListener { dismiss() }
    }
}
