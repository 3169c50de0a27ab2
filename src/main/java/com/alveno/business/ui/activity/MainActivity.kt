/*
 * Home screen for a shop clerk: four tabbed fragments in a ViewPager, with a TitleModel holding
 * the selected page and the unread count. Startup registers the new-notice receiver, checks for an
 * update, may show the learning dialog, and then chains the module-list request into the
 * customer-rights request before the pager is built. The unread count is refreshed on each resume
 * and on each new-notice broadcast. Results from the printer chooser and the bind screen are
 * handed on to PrinterUtils.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.config.BaseFragment
import com.alveno.business.config.BroadCast
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.viewmodel.TitleModel
import com.alveno.business.net.Api
import com.alveno.business.net.Params
import com.alveno.business.net.api.MainApi
import com.alveno.business.net.api.MessageApi
import com.alveno.business.ui.dialog.NeedLearnDialog
import com.alveno.business.ui.fragment.CustomerFragment
import com.alveno.business.ui.fragment.IndexFragment
import com.alveno.business.ui.fragment.MineFragment
import com.alveno.business.ui.fragment.OrderContainerFragment
import com.alveno.business.utils.UpdateUtil
import com.alveno.business.utils.addAuth
import com.alveno.business.utils.addModuleListStr
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.isProductActive
import com.alveno.business.utils.needLearn
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.title_news.*

/**
 * 店铺首页：首页、客户、订单、我的
 */
class MainActivity : DataBindingActivity<MainApi, TitleModel>() {

    // Indexed by page position, so the order must match fragments.
    private val titles = arrayOf("首页", "客户", "订单", "我的")

    private val fragments: ArrayList<BaseFragment> by lazy {
        arrayListOf(IndexFragment(), CustomerFragment(), OrderContainerFragment(), MineFragment())
    }

    private val updateUtil: UpdateUtil by lazy { UpdateUtil(this) }

    // 新消息推送到达时刷新未读数
    private val noticeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = fetchNewsCount()
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initData() {
        // Position 0 is set before the pager exists and matches the page the pager shows first.
        model.position = 0
        // Registered here and removed in onDestroy.
        registerReceiver(noticeReceiver, IntentFilter(BroadCast.NEW_NOTICE_ARRIVED))
        updateUtil.checkForUpdate(false)
        if (needLearn()) NeedLearnDialog(this).show()
        // The tabs read the module list (module ids) and the customer rights, so they are set up
        // once both have been asked for.
        api.fetchModuleList(Params.getCompanyParams()).enqueue(getCallback(null) {
            onSuccess { response ->
                response.data?.let { addModuleListStr(JSON.toJSONString(it)) }
            }
            // The rights request starts from onFinish rather than onSuccess, so a module-list
            // response without data still leads on to building the pager.
            onFinish { fetchAuth() }
        })
    }

    private fun fetchAuth() {
        api.fetchAuth(Params.getModuleParam("customer")).enqueue(getCallback(null) {
            onSuccess { response -> response.data?.let { addAuth(it) } }
            onFinish { initPager() }
        })
    }

    private fun initPager() {
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not rebuild them.
        pager.offscreenPageLimit = fragments.size
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size

            override fun getPageTitle(position: Int) = titles[position]
        }
        // The tab labels come from getPageTitle, that is, from titles.
        menu.setupWithViewPager(pager)
    }

    override fun initListener() {
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps model.position in step with the visible page.
                model.position = position
            }
        })
        make_order.setOnClickListener {
            mStartActivity(if (isProductActive()) MakeOrderActivity::class.java else FastOrderActivity::class.java)
        }
        message_center_btn.setOnClickListener { mStartActivity(MessageCenterActivity::class.java) }
        // 订单页：全部订单、退换货、线上订单
        all_order.setOnClickListener { fragments[2].notifyDateSetChanged(1) }
        return_order.setOnClickListener { fragments[2].notifyDateSetChanged(2) }
        online_order.setOnClickListener { fragments[2].notifyDateSetChanged(3) }
    }

    // The printer chooser (102) and the bind screen (104), opened by printing from the order list, answer here
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 102 or 104 that carries data is forwarded, together with
        // its deviceNo and orderId extras.
        if (resultCode == Activity.RESULT_OK && (requestCode == 102 || requestCode == 104) && data != null)
            PrinterUtils.onChooseResult(requestCode, data.getStringExtra("deviceNo"), data.getStringExtra("orderId"))
    }

    override fun onResume() {
        super.onResume()
        fetchNewsCount()
    }

    override fun onDestroy() {
        // The receiver is removed before super.onDestroy, which pairs it with its registration in
        // initData.
        unregisterReceiver(noticeReceiver)
        updateUtil.onDestroy()
        super.onDestroy()
    }

    // 未读消息数
    private fun fetchNewsCount() {
        Api.getApiClient().create(MessageApi::class.java).loadMessageCount(Params.getCompanyParams())
                .enqueue(getCallback(null) {
                    // A null or empty count becomes "0": count "" gives "0", missing data gives
                    // "0", and "5" stays "5".
                    onSuccess { response -> model.newsCount = response.data?.count?.ifEmpty { "0" } ?: "0" }
                })
    }
}
