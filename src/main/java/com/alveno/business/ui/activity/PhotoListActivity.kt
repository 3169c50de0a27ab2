/*
 * Pages through photo URLs parsed from the "photos" JSON extra, keeps a "position / total" title,
 * and saves a photo through a bound DownloadService. When the adapter reports a photo, its URL is
 * stored and download runs. The first download binds the service, and onServiceConnected registers
 * the result toasts and then starts the stored URL. Later downloads go straight to the binder.
 * mBound records that binding was requested so onDestroy can unbind.
 */
package com.alveno.business.ui.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.support.v4.view.ViewPager
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.PhotoViewPagerAdapter
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.setFadeInOut
import com.alveno.business.config.toastError
import com.alveno.business.config.toastSuccess
import com.alveno.business.ui.service.download.DownloadService
import com.alveno.business.widget.PhotoViewPager
import com.alveno.business.widget.TitleBar

class PhotoListActivity : BaseActivity() {

    /**
     * Parsed lazily on first access, which is the title set in initData.
     */
    private val photos: List<String> by lazy {
        JSON.parseArray(intent.getStringExtra("photos"), String::class.java)
    }
    private var mBinder: DownloadService.DownloadBinder? = null
    private var mBound = false
    /**
     * Last requested photo, kept so onServiceConnected can start it once binding completes.
     */
    private var url = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_list
    }

    override fun initData() {
        super.initData()
        setFadeInOut(this)
        // The pager opens on the first page, so the count starts at 1.
        findViewById<TitleBar>(R.id.titleBar).setTitleText("1 / ${photos.size}")
        findViewById<PhotoViewPager>(R.id.viewpager).adapter = PhotoViewPagerAdapter(photos, this) {
            url = it
            download(it)
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<PhotoViewPager>(R.id.viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so the third of five pages shows "3 / 5".
                findViewById<TitleBar>(R.id.titleBar).setTitleText("${position + 1} / ${photos.size}")
            }
        })
    }

    private fun download(url: String) {
        // The binder is null before the first connection or after a disconnect; the download then
        // starts from onServiceConnected using url.
        if (mBinder != null) {
            mBinder?.start(url)
        } else {
            bindService(Intent(this, DownloadService::class.java), connection, BIND_AUTO_CREATE)
            mBound = true
        }
    }

    /**
     * Lazy, so bindService and unbindService receive the same connection instance.
     */
    private val connection by lazy {
        object : ServiceConnection {
            override fun onServiceDisconnected(name: ComponentName?) {
                // Clearing the binder makes the next download bind again.
                mBinder = null
            }

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                mBinder = service as DownloadService.DownloadBinder
                mBinder?.registerListener {
                    onSuccess {
                        if (it != null) {
                            toastSuccess(this, "图片以保存在" + it.absolutePath)
                        }
                    }
                    onFailed {
                        toastError(this, "图片下载失败!")
                    }
                }
                // Starts the URL saved before binding was requested.
                mBinder?.start(url)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds only when a bind was requested, since unbinding a connection that was never
        // bound is not allowed.
        if (mBound) {
            unbindService(connection)
        }
    }
}
