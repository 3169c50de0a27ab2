package com.alveno.business.ui.activity

import com.alibaba.fastjson.JSON
import com.alveno.business.config.BaseActivity
import com.alveno.business.model.bean.HeadResult
import com.alveno.business.ui.fragment.FaceInFragment

/**
 * 会员进店：进店抓拍和会员照片
 */
class FaceInActivity : BaseActivity() {

    // faceCustomer is the VIP item (or the push notice's params) as a JSON string
    private val item by lazy {
        JSON.parseObject(intent.getStringExtra("faceCustomer"), HeadResult.VipItem::class.java)
    }

    override fun getLayoutId() = -1

    override fun initData() {
        title = item.customerName
        supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, FaceInFragment.newInstance(item.snapPath, item.libPath)).commit()
    }

    override fun initListener() {
        // A boss only looks; a clerk goes on to the member's details
        if (!intent.getBooleanExtra("isBoss", false)) {
            findViewById<android.view.View>(android.R.id.content).setOnClickListener { item.onClick(it) }
        }
    }
}
