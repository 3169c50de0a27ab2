package com.alveno.business.ui.fragment

import com.alveno.business.R
import com.alveno.business.config.BaseFragment
import com.alveno.business.config.gone
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.show
import com.alveno.business.model.eventbean.NewMsgBean
import com.alveno.business.ui.activity.CargoListActivity
import com.alveno.business.ui.activity.FeedBackActivity
import com.alveno.business.ui.activity.SettingActivity
import com.alveno.business.ui.activity.UseIntroActivity
import com.alveno.business.ui.activity.VersionActivity
import com.alveno.business.utils.getBossData
import kotlinx.android.synthetic.main.fragment_boss_mine.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BossMineFragment :BaseFragment(){

    /**
     * Read once on first access and cached for this fragment's lifetime, so later changes to the
     * stored boss data do not show until the fragment is recreated.
     */
    private val boss by lazy { getBossData()!! }

    override fun getLayoutId()=R.layout.fragment_boss_mine

    override fun initData() {
        super.initData()
        name.text=boss.name
        id_text.text=boss.loginName
        company_count.text=boss.companycount
        employee_count.text=boss.employeecount
        vip_count.text=boss.vipcount
    }

    override fun initListener() {
        use_exp.setOnClickListener { mStartActivity(UseIntroActivity::class.java) }
        version_exp.setOnClickListener { mStartActivity(VersionActivity::class.java) }
        after_sales.setOnClickListener { mStartActivity(FeedBackActivity::class.java) }
        shop_manage.setOnClickListener {  }
        cargo_list.setOnClickListener { mStartActivity(CargoListActivity::class.java)}
        boss_setting.setOnClickListener { mStartActivity(SettingActivity::class.java) }
    }

    /**
     * Registered only between onStart and onStop, so the badge updates only while visible. Events
     * posted while stopped are not delivered here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread because it changes view visibility and text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setMsgIcon(msg: NewMsgBean) {
        val count = msg.count
        if (count <= 0) {
            msgDot3.gone()
        } else if (count > 0){
            msgDot3.show()
            // Counts above 99 are capped: 150 shows "99+", 7 shows "7".
            msgDot3.text = if (count > 99) "99+" else count.toString()
        }
    }

}
