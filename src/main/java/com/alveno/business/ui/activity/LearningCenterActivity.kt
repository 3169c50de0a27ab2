/*
 * Shows a learning page in a WebView, with a back button and a share button. initData sets up the
 * WebView and picks which page to load. initListener wires the two buttons. An inner chrome client
 * swaps the WebView for a full-screen video container and back again, and copies page titles into
 * the header. The lifecycle overrides pass pause, resume and destroy on to the WebView.
 */
package com.alveno.business.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.support.annotation.RequiresApi
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.animateShow
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.config.showShare
import com.alveno.business.net.api.LoginApi
import com.alveno.business.utils.getLoginInfo
import kotlinx.android.synthetic.main.activity_learning_center.*

class LearningCenterActivity:
    ApiActivity<LoginApi>() {
    // The lazy extras are read on first use in initData, and may be null when the caller did not
    // pass them.
    private val type by lazy { intent.getStringExtra("type") }
    private val linkUrl by lazy { intent.getStringExtra("linkUrl") }
    private val loginInfo by lazy { getLoginInfo() }
    @SuppressLint("SetJavaScriptEnabled")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun initData() {
        super.initData()

        val settings = web_view.settings
        settings.javaScriptEnabled = true // 设置支持javascript脚本
        settings.javaScriptCanOpenWindowsAutomatically = true //支持通过js打开新的窗口
        settings.domStorageEnabled = true
        settings.setSupportMultipleWindows(true)
        settings.allowFileAccess = true // 允许访问文件
        settings.useWideViewPort = true // 支持viewport
        settings.supportZoom()
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled=true
        settings.pluginState = WebSettings.PluginState.ON
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Returning true after loadUrl keeps every clicked link inside this WebView instead of
        // handing it to another app.
        web_view.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url)
                return true
            }
        }
        // Below Android O no chrome client is set, so full-screen video and the title updates do
        // not happen on those devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //使用WebChromeClient监听h5 要求全屏的操作
            web_view.webChromeClient = YoushuChromeClient()
        }
        // The page is chosen in order: linkUrl if given, else the item list for type (type "3"
        // gives ...&type=3), else the general list built from login info. A null clerk puts the
        // text "null" into the name and level parameters.
        linkUrl?.let {
            web_view.loadUrl(it)
        }?:type?.let {
            web_view.loadUrl("http://xx.example/study/studyItemListPage.html?nohead=1&type=$it")
        }?:web_view.loadUrl("http://xx.example/study/studyListPage.html?"+
                "nohead=1"+
                "&userId=${loginInfo.loginId}"+
        "&companyId=${loginInfo.companyId}"+
                "&name=${loginInfo.clerk?.name}"+
                "&level=${loginInfo.clerk?.level}"+
                "&appCode=YOUR_APP_CODE"+
                "&appSecret=YOUR_APP_SECRET")
    }

    override fun initListener() {
        // Back walks the page history first and finishes the activity only when there is nothing
        // left to go back to.
        back_btn.setOnClickListener {
            if (web_view.canGoBack()) {
                web_view.goBack()
            } else
                finish()
        }
        share.setOnClickListener {
            web_view.showShare()
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_learning_center

    /**
     * 处理网络视频全屏播放的WebChromeClient
     */
    private inner class YoushuChromeClient : WebChromeClient() {
        var mCallback: CustomViewCallback? = null

        override fun onShowCustomView(
            view: View,
            callback: CustomViewCallback
        ) {
            //设置全屏
            changeWindowState(true)
            // The WebView is hidden while the container holds the page's video view, so only one
            // of them is on screen.
            web_view.gone()
            video_container.animateShow()
                    video_container.addView(view)
                mCallback = callback
            super.onShowCustomView(view, callback)
        }

        //在播放完视频的时候同时要退出全屏 回到播放前
        override  fun onHideCustomView() {
            // This reverses onShowCustomView step by step, so the WebView and the normal window
            // come back.
            changeWindowState(false)
            web_view.show()
            video_container.gone()
            // The container is emptied so the next full-screen video starts with no leftover view.
            video_container.removeAllViews()
            super.onHideCustomView()
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            // This runs on each title the page reports, so the header follows the current page.
            title_tv.text = title
            super.onReceivedTitle(view, title)

        }

    }
    /**
     * 切换全屏和非全屏
     */
    private fun changeWindowState(full: Boolean) {
        // Each branch clears the opposite flag before adding its own, so the two flags are never
        // set together.
        if (full) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN)
        }
    }
    override fun onResume() {
        super.onResume()
        // The WebView is paused and resumed together with the activity.
        web_view.onResume()
    }
    override fun onPause() {
        super.onPause()
        web_view.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy, and nothing may use web_view after this
        // point.
        web_view.destroy()
    }
}
