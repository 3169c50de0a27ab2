/*
 * Shows a download progress animation that cannot be closed by tapping outside or pressing back,
 * and exposes setters for progress, success and failure. Each setter looks up the view again, so
 * it only works after show() has run onCreate and set the layout.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import com.alveno.business.R

import `is`.arontibo.library.ElasticDownloadView

class VersionUpdateDialog(context: Context) : Dialog(context, R.style.radius_dialog_style) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_version_update)
        findViewById<ElasticDownloadView>(R.id.progress_view).startIntro()
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    fun setProgress(progress: Int) {
        findViewById<ElasticDownloadView>(R.id.progress_view).progress = progress
    }

    fun setSucceed() {
        findViewById<ElasticDownloadView>(R.id.progress_view).success()
    }

    fun setFailed() {
        findViewById<ElasticDownloadView>(R.id.progress_view).fail()
    }
}
