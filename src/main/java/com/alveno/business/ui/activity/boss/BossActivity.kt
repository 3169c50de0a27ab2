package com.alveno.business.ui.activity.boss

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.model.eventbean.NewMsgBean
import com.alveno.business.net.Params
import com.alveno.business.net.api.MainApi
import com.alveno.business.ui.fragment.BossMineFragment
import com.alveno.business.ui.fragment.BossReportFragment
import com.alveno.business.ui.fragment.BossStockFragment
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

    override fun getLayoutId() = R.layout.activity_boss

    override fun initData() {
        pager.offscreenPageLimit = fragments.size
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        menu.setupWithViewPager(pager)
    }

    override fun onResume() {
        super.onResume()
        // 未读消息数，各页的消息图标订阅 NewMsgBean
        api.fetchMainUnread(Params.getCompanyParams()).enqueue(getCallback(null) {
            onSuccess { response -> EventBus.getDefault().post(NewMsgBean(response.data?.count ?: 0)) }
        })
    }
}
