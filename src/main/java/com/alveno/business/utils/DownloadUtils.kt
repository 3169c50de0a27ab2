/*
 * Downloads a URL into the public Downloads directory through the system `DownloadManager` once
 * the storage-write permission is granted. It then listens for the completion broadcast of that
 * specific download to report success to the user.
 */
package com.alveno.business.utils

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import com.alveno.business.config.request
import com.alveno.business.config.toast

fun Activity.download(url: String, name: String) {
    request(Manifest.permission.WRITE_EXTERNAL_STORAGE,this).subscribe {
        // A denied permission ends the call silently, without enqueuing anything.
        if (!it) {
            return@subscribe
        }
        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        // This ID is captured by the receiver so that completions of unrelated downloads are
        // ignored.
        val downloadId = downloadManager.enqueue(request)
        toast("开始导出...")
        val intentFilter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        val receiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // -1 is returned when the extra is absent, so it can never match a real download
                // ID.
                val id = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
                if (id != null && id == downloadId) {
                    // A download counts as failed only if its row exists and its status is
                    // `STATUS_FAILED`. A null cursor or an empty result falls through to `false`,
                    // so the success toast is shown.
                    val failed = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))?.use { c ->
                        c.moveToFirst() && c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED
                    } ?: false
                    if (!failed) {
                        toast("导出成功，请在通知栏中查看")
                    }
                    // Unregisters itself whether the download succeeded or failed.
                    applicationContext.unregisterReceiver(this)
                }
            }
        }
        // Registered on the application context. It is unregistered only after a matching completion.
        applicationContext.registerReceiver(receiver, intentFilter)
    }

}
