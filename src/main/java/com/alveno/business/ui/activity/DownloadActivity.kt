/*
 * Shows the activity_download layout and adds no behaviour of its own.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.config.BaseActivity

class DownloadActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_download
    }

}
