/*
 * Shows the people who entered by face scan on one chosen day, split into an individual tab and a
 * VIP tab, each with its own adapter. initData puts today's date in date_text, shows the VIP list
 * and loads. After that, the date picker and the tab group drive everything else. fetchData reads
 * the day back from date_text, so that text must be set before any request. One response fills
 * both adapters, so switching tabs only swaps the adapter and sends no new request.
 */
package com.alveno.business.ui.activity

import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.animateGone
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.loadsir.empty
import com.alveno.business.model.bean.HeadResult
import com.alveno.business.net.Params
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.utils.DateUtil
import kotlinx.android.synthetic.main.activity_face_list.*

/**
 * Function:访客－刷脸进入列表
 */
class FaceListActivity : ApiActivity<CustomerApi>() {


    private val individualAdapter by lazy {
        CommonAdapter<HeadResult.IndividualItem>(this, R.layout.item_face_list_not_vip, ArrayList())
    }

    private val vipAdapter by lazy {
        CommonAdapter<HeadResult.VipItem>(this, R.layout.item_face_list_vip, ArrayList())
    }

    val isBoss by lazy {
        companyId != null
    }

    private val chooseDateDialog: TimePickerView by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) { date ->
            date_text.text = date
            fetchData()
        }.instance
    }


    // Null when the launching intent carries no companyId, and the request then goes out without
    // that parameter.
    private val companyId by lazy {
        intent.getStringExtra("companyId")
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_face_list
    }


    override fun initData() {
        date_text.text = DateUtil.getCurrentDate()
        listView.adapter = vipAdapter
        fetchData()
    }

    override fun fetchData() {
        val params = Params.companyParams
        if (companyId != null) {
            params["companyId"] = companyId!!
        }
        params["dayTime"] = date_text.text
        api.fetchFaceList(params).stateEnqueue(getStateCallback {
            // Items are numbered from 1 within each list, so a list of three gets indexes 1, 2 and
            // 3. Both lists are refreshed, but the empty view depends only on the adapter
            // currently shown.
            onStateSuccess { t, _ ->
                t.data?.let { data ->
                    data.individaul?.forEachIndexed { index, face -> face.index = index + 1 }
                    data.vip?.forEachIndexed { index, face -> face.index = index + 1 }
                    data.individaul?.let { individualAdapter.refresh(it) }
                    data.vip?.let { vipAdapter.refresh(it) }
                    if (listView.adapter.isEmpty) {
                        loadSir?.empty()
                    }
                }
            }
        })
    }


    // Set once the notice is closed and never reset, so the notice stays hidden on later switches
    // to the individual tab.
    private var hide = false

    override fun initListener() {
        tab.setOnCheckedChangeListener { _, checkId ->
            when (checkId) {
                R.id.tourist -> {
                    listView.adapter = individualAdapter
                    if (!hide) {
                        notice_ll.show()
                    }
                }
                R.id.vip -> {
                    listView.adapter = vipAdapter
                    notice_ll.gone()
                }
            }
            // After each switch, the empty view or the content is chosen from the newly shown
            // adapter's data.
            if (listView.adapter.isEmpty) {
                loadSir?.empty()
            } else {
                loadSir?.showSuccess()
            }
        }
        date_text.setOnClickListener {
            chooseDateDialog.show()
        }
        close_notice_iv.setOnClickListener {
            notice_ll.animateGone()
            hide = true
        }

        // A TextView with marquee scrolling starts moving only once it is selected.
        marquee_text.isSelected = true

    }

}
