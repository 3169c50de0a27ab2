/*
 * Home screen for a boss: four fragments in a ViewPager with tabs, built directly in initData
 * without waiting on any request. A fragment lifecycle callback connects the message button in
 * each fragment's view to the message center. The unread count is fetched on each resume and on
 * each new-notice broadcast, then posted as a sticky NewMsgBean for the pages to read.
 */
package com.alveno.business.ui.activity.boss

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.view.View
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.BroadCast
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.eventbean.NewMsgBean
import com.alveno.business.net.Params
import com.alveno.business.net.api.MainApi
import com.alveno.business.ui.activity.MessageCenterActivity
import com.alveno.business.ui.dialog.NeedLearnDialog
import com.alveno.business.ui.fragment.BossMineFragment
import com.alveno.business.ui.fragment.BossReportFragment
import com.alveno.business.ui.fragment.BossStockFragment
import com.alveno.business.utils.UpdateUtil
import com.alveno.business.utils.needLearn
import kotlinx.android.synthetic.main.activity_boss.*
import org.greenrobot.eventbus.EventBus

/**
 * 老板（代理）首页：首页、报表、库存、我的
 */
class BossActivity : ApiActivity<MainApi>() {

    private val titles = arrayOf("首页", "报表", "库存", "我的")

    private val fragments: ArrayList<Fragment> by lazy {
        arrayListOf(BossIndexFragment(), BossReportFragment(), BossStockFragment(), BossMineFragment())
    }

    private val updateUtil: UpdateUtil by lazy { UpdateUtil(this) }

    // 新消息推送到达时刷新未读数
    private val noticeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = fetchUnread()
    }

    override fun getLayoutId() = R.layout.activity_boss

    override fun initData() {
        registerReceiver(noticeReceiver, IntentFilter(BroadCast.NEW_NOTICE_ARRIVED))
        updateUtil.checkForUpdate(false)
        if (needLearn()) NeedLearnDialog(this).show()
        // A limit equal to the page count keeps all four fragments alive.
        pager.offscreenPageLimit = fragments.size
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        menu.setupWithViewPager(pager)
        // 各页的消息入口打开消息中心，同店员的 MainActivity
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            // Each new fragment view is searched for either button id, and a view with neither is
            // left alone; the false argument limits the callback to this manager's own fragments
            // and excludes their children.
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                (v.findViewById(R.id.message_center_btn) ?: v.findViewById<View>(R.id.messageCenterBtn))?.setOnClickListener { mStartActivity(MessageCenterActivity::class.java) }
            }
        }, false)
    }

    override fun onResume() {
        super.onResume()
        fetchUnread()
    }

    // 未读消息数，各页的消息图标订阅 NewMsgBean；粘性事件，之后才订阅的页面也能收到
    private fun fetchUnread() {
        api.fetchMainUnread(Params.getCompanyParams()).enqueue(getCallback(null) {
            // A missing count is posted as 0.
            onSuccess { response -> EventBus.getDefault().postSticky(NewMsgBean(response.data?.count ?: 0)) }
        })
    }

    override fun onDestroy() {
        // Removed before super.onDestroy, which pairs it with its registration in initData.
        unregisterReceiver(noticeReceiver)
        updateUtil.onDestroy()
        super.onDestroy()
    }
}
