/*
 * Shows the app version and opens screens for checking for updates, new features and downloads.
 * One UpdateUtil serves the update check and is released when the activity is destroyed.
 */
package com.alveno.business.ui.activity

import android.annotation.SuppressLint
import com.alveno.business.R
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.utils.UpdateUtil
import kotlinx.android.synthetic.main.activity_version.*

class VersionActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_version

    // Built on first use; onDestroy touches it too, so it is built at that point if the check was
    // never clicked.
    private val updateUtil: UpdateUtil by lazy { UpdateUtil(this) }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        version_name.text = "版本号:0.3.0.0"
    }

    override fun initListener() {
        to_check_update.setOnClickListener {
            updateUtil.checkForUpdate(true)
        }
        to_new_function.setOnClickListener { mStartActivity(NewFunctionActivity::class.java) }
        to_download.setOnClickListener { mStartActivity(DownloadActivity::class.java) }
    }

    override fun onDestroy() {
        // Releases the updater before the base class finishes tearing down the activity.
        updateUtil.onDestroy()
        super.onDestroy()
    }
}
