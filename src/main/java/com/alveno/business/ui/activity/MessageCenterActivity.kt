/*
 * Sets a fixed title and places a MessageListFragment directly into android.R.id.content instead
 * of a layout of its own.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.BaseActivity
import com.alveno.business.ui.fragment.MessageListFragment

/**
 * 消息中心
 */
class MessageCenterActivity : BaseActivity() {

    override fun getLayoutId() = -1

    override fun initData() {
        title = "消息中心"
        supportFragmentManager.beginTransaction().replace(android.R.id.content, MessageListFragment()).commit()
    }
}
