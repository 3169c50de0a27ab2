package com.alveno.business.ui.activity.boss

import android.os.Bundle
import com.alveno.business.config.BaseActivity
import com.alveno.business.ui.fragment.IndexFragment

/**
 * 老板查看的子店铺首页
 */
class BossChildIndexActivity : BaseActivity() {

    // The page is the shop's IndexFragment in boss mode, put straight into the content view
    override fun getLayoutId() = -1

    override fun initData() {
        title = intent.getStringExtra("companyName")
        supportFragmentManager.beginTransaction().replace(android.R.id.content, IndexFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isBoss", true)
                putString("companyId", intent.getStringExtra("companyId"))
            }
        }).commit()
    }
}
