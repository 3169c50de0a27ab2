/*
 * Bound service that starts downloads through DownloadTask and relays their events to one
 * caller-supplied listener. Clients bind and get the DownloadBinder, set a listener with
 * setDownloadListener or the registerListener builder, then call start with a URL. Each start
 * creates a new DownloadTask, and pause and cancel act on the task from the latest start. Task
 * events pass through mTaskListener, which forwards each one to whatever listener is current when
 * the event arrives.
 */
package com.alveno.business.ui.service.download

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

import java.io.File

class DownloadService : Service() {
    /**
     * Lazy, so every bind returns the same binder, and all clients share its task and listener.
     */
    private val mBinder by lazy { DownloadBinder() }

    /**
     * Passed to every DownloadTask. It reads mDownloadListener on each event, so a listener set
     * after start still gets later events, and events are dropped while none is set.
     */
    private val mTaskListener by lazy {
        object : DownloadTask.TaskListener {
            override fun onPause() {
                mDownloadListener?.onPause()
            }

            override fun onSuccess(file: File?) {
                mDownloadListener?.onSuccess(file)
            }

            override fun onFailed() {
                mDownloadListener?.onFailed()
            }

            override fun onCancel() {
                mDownloadListener?.onCancel()
            }

            override fun onProgress(progress: Int) {
                mDownloadListener?.onProgress(progress)
            }
        }
    }

    private var mDownloadListener: DownloadListener? = null


    override fun onBind(intent: Intent?): IBinder {
        return mBinder
    }

    inner class DownloadBinder : Binder() {

        /**
         * Only the task from the latest start is kept; pause and cancel do nothing before the
         * first start.
         */
        private var downloadTask: DownloadTask? = null
        fun start(url: String) {
            downloadTask = DownloadTask(mTaskListener)
            downloadTask?.execute(url)
        }

        fun cancel() {
            downloadTask?.cancelTask()
        }

        fun pause() {
            downloadTask?.pauseTask()
        }

        fun setDownloadListener(listener: DownloadListener) {
            mDownloadListener = listener
        }


        /**
         * Builds a listener from a lambda such as registerListener { onProgress { p -> ... } }.
         * Callbacks left unset are skipped, and the result replaces any listener set earlier.
         */
        fun registerListener(listener: DownloadListenerBuilder.() -> Unit) {
            val builder = DownloadListenerBuilder()
            listener.invoke(builder)
            mDownloadListener = object : DownloadListener {
                override fun onPause() {
                    builder.onPause?.invoke()
                }

                override fun onFailed() {
                    builder.onFailed?.invoke()
                }

                override fun onProgress(progress: Int) {
                    builder.onProgress?.invoke(progress)
                }

                override fun onSuccess(file: File?) {
                    builder.onSuccess?.invoke(file)
                }

                override fun onCancel() {
                    builder.onCancel?.invoke()
                }

            }
        }
    }

    inner class DownloadListenerBuilder {
        internal var onPause: (() -> Unit)? = null
        internal var onFailed: (() -> Unit)? = null
        internal var onProgress: ((Int) -> Unit)? = null
        internal var onSuccess: ((File?) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null
        fun onPause(function: (() -> Unit)?) {
            onPause = function
        }

        fun onFailed(function: (() -> Unit)?) {
            onFailed = function
        }

        fun onProgress(function: ((Int) -> Unit)?) {
            onProgress = function
        }

        fun onSuccess(function: ((File?) -> Unit)?) {
            onSuccess = function
        }

        fun onCancel(function: (() -> Unit)?) {
            onCancel = function
        }
    }

    interface DownloadListener {
        fun onPause()
        fun onFailed()
        fun onProgress(progress: Int)
        fun onSuccess(file: File?)
        fun onCancel()
    }


}
