/*
 * Checks the server for a newer app version, asks the user, and on confirmation downloads and
 * installs the APK through a bound DownloadService. checkForUpdate fetches a VersionBean and shows
 * a PromptDialog; confirming requests storage permission, stores the download URL and binds the
 * service. When the connection arrives, its callback attaches a listener that drives the progress
 * dialog and installs the file, then starts the download. The host activity is expected to call
 * onDestroy so the binding is released.
 */
package com.alveno.business.utils

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.vondear.rxtool.RxActivityTool
import com.alveno.business.config.installApk
import com.alveno.business.config.request
import com.alveno.business.config.toast
import com.alveno.business.config.toastError
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.VersionBean
import com.alveno.business.net.Api
import com.alveno.business.net.RequestCallback
import com.alveno.business.net.api.MainApi
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.ui.dialog.VersionUpdateDialog
import com.alveno.business.ui.service.download.DownloadService
import java.io.File
import java.lang.ref.WeakReference

/**
 * 版本更新工具类
 */
class UpdateUtil(activity: Activity) {
    /**
     * Held weakly so this helper does not keep the activity alive; once it is collected, binding
     * and unbinding are silently skipped.
     */
    private val refrence = WeakReference(activity)
    private val api: MainApi by lazy {
        Api.getApiClient().create(MainApi::class.java)
    }
    /**
     * Replaced by version.downUrl before binding; the connection callback reads it when it starts
     * the download.
     */
    private var downloadUrl = "http://www.app-host.example/apps/app.apk"

    /**
     * Built on first use with whichever activity is in front at that moment, not necessarily the
     * referenced one.
     */
    private val updateProgressDialog: VersionUpdateDialog by lazy {
        val activity = RxActivityTool.currentActivity()
        VersionUpdateDialog(activity)
    }

    /**
     * Set only in onServiceConnected and never reset; it guards unbindService in onDestroy.
     */
    private var bindedService = false
    /**
     * Lazy so bindService and unbindService get the same instance, which unbinding requires.
     */
    private val connection: ServiceConnection by lazy {
        object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                bindedService = true
                // The cast assumes DownloadService hands back its own DownloadBinder.
                val downloadBinder = binder as DownloadService.DownloadBinder
                downloadBinder.setDownloadListener(object : DownloadService.DownloadListener {
                    override fun onSuccess(file: File?) {
                        updateProgressDialog.setSucceed()
                        if (file != null) {
                            val activity = RxActivityTool.currentActivity()
                            installApk(activity, file)
                        }
                        // The dialog closes after success whether or not a file was delivered.
                        updateProgressDialog.dismiss()
                    }

                    override fun onCancel() {
                        updateProgressDialog.dismiss()
                    }

                    override fun onPause() {

                    }

                    override fun onFailed() {
                        updateProgressDialog.setFailed()
                        updateProgressDialog.dismiss()
                    }

                    override fun onProgress(progress: Int) {
                        updateProgressDialog.setProgress(progress)
                    }

                })
                // Listener and dialog are in place before start, so the first progress updates are
                // not lost.
                updateProgressDialog.show()
                downloadBinder.start(downloadUrl)
            }

            override fun onServiceDisconnected(name: ComponentName?) {
            }

        }
    }

    /**
     * @param force 是否是用户点击检查更新
     * */
    fun checkForUpdate(force: Boolean = false) {
        api.getVersion().enqueue(RequestCallback<Response<VersionBean>>(null, {
            onSuccess { response ->
                response.data?.also { version ->
                    val canUpdate = version.versionCode != "0.3.0.0" && getSkipedVersion() != version.versionCode
                    // With force false, the prompt appears only when the code differs from the
                    // literal and from the skipped version; with force true a skipped version is
                    // offered again, e.g. skipped "1.2" with server "1.2" stays silent
                    // automatically but prompts on a user check.
                    if (canUpdate || force && version.versionCode != "0.3.0.0"){
                        // Declining an automatic prompt records the version as skipped; declining
                        // a user-started one records nothing.
                        PromptDialog(RxActivityTool.currentActivity(), PromptDialog.VERSION_UPDATE,
                                onCancel = { if (!force) skipCurrentVersion(version.versionCode) },
                                onConfirm = {
                                    request(Manifest.permission.WRITE_EXTERNAL_STORAGE, RxActivityTool.currentActivity())
                                            .subscribe({
                                                // it is the permission grant result.
                                                if (it) {
                                                    this@UpdateUtil.downloadUrl = version.downUrl
                                                    val intent = Intent(refrence.get(), DownloadService::class.java)
                                                    refrence.get()?.bindService(intent, connection,
                                                            Context.BIND_AUTO_CREATE)
                                                } else {
                                                    toastError("需要文件写入权限才能下载！")
                                                }
                                            })


                                }).also {
                            it.setCanceledOnTouchOutside(false)
                            it.show()
                        }

                    }else if (force){
                        // Only a user-started check reports that no update exists.
                        toast(" 暂无更新！")
                    }
                }
            }
        }, {}))

    }

    /**
     * Unbinds only after a connection was made, and only while the activity reference is still
     * alive.
     */
    fun onDestroy() {
        if (bindedService) {
            refrence.get()?.unbindService(connection)
        }
    }
}
