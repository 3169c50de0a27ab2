/*
 * Shows a customer's distribution team on two pager pages, TeamListFragment levels 1 and 2, each
 * under a tab, with a search box in the title bar. initData builds the pager and two untitled
 * tabs, then initLabel requests the team totals to fill the summary label and the tab titles. A
 * search action or a tab reselect calls fetchData, which restarts every fragment at page 1. Tab
 * selection and page swipes are linked both ways, so either one moves the other.
 */
package com.alveno.business.ui.activity

import android.support.design.widget.TabLayout
import android.support.v4.app.FragmentStatePagerAdapter
import android.view.inputmethod.EditorInfo
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.getCustomerName
import com.alveno.business.config.safeToInt
import com.alveno.business.config.setActionListener
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.TeamBean
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.fragment.TeamListFragment
import kotlinx.android.synthetic.main.activity_retail_details.*

/**
 * Describe: 分销明细
 *
 */
class RetailDetailsActivity : ApiActivity<CustomerApi>() {

    // Falls back to an empty string when the intent carries no customer id, so the request still
    // sends a value.
    val customerId by lazy { getCustomerId(intent) ?: "" }
    private val name by lazy { getCustomerName(intent) ?: "" }

    private val fragments by lazy {
        arrayListOf(
                TeamListFragment.newInstance(1),
                TeamListFragment.newInstance(2))
    }

    // Read from the edit box on every access, so it always reflects what is currently typed.
    val searchText: String
        get() = title_edit.text.toString()

    override fun initData() {
        title_bar.setTitleText("${name}分销情况")

        // With only two pages, a limit of 1 keeps the other page loaded as well.
        container.offscreenPageLimit = 1
        // getItem returns the same instances held in fragments, so fetchData reaches the fragments
        // the pager shows.
        container.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int) = fragments[position]

            override fun getCount() = fragments.size
        }

        // The tabs start with no text; initLabel fills them once the totals arrive.
        tab_layout.addTab(tab_layout.newTab())
        tab_layout.addTab(tab_layout.newTab())

        initLabel()
    }

    override fun initListener() {
        title_edit.setActionListener(3000L) {
            // Only the search action is consumed; returning false leaves other IME actions to the
            // default handling.
            if (it == EditorInfo.IME_ACTION_SEARCH) {
                hideInput()
                fetchData()
                return@setActionListener true
            }
            false
        }

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the already selected tab reloads both lists.
                fetchData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab falls back to the first page.
                container.setCurrentItem(tab?.position ?: 0, true)
            }

        })

        // Updates the selected tab when the user swipes between pages.
        container.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tab_layout))
    }

    override fun fetchData() {
        for (fragment in fragments) {
            // The page is reset to 1 before reloading, so a new search starts from the top.
            fragment.page = 1
            fragment.fetchData()
        }
    }

    private fun initLabel() {
        val map = Params.getCompanyParams()
        map["customerId"] = customerId
        map["seek"] = title_edit.text.toString()
        map["page"] = page
        map["rows"] = 10

        api.fetchTeam(map)
                .enqueue(
                        getCallback<Response<TeamBean>>(null) {
                            onSuccess {
                                // If data is null, the label and tab titles keep their previous
                                // text.
                                it.data?.apply {
                                    // safeToInt converts both counts before adding them. For
                                    // example, total 3 and twoTotal 5 give 团队人数：8人.
                                    label.text = "团队人数：${safeToInt(total) + safeToInt(twoTotal)}人"
                                    tab_layout.getTabAt(0)?.text = "一级($total)"
                                    tab_layout.getTabAt(1)?.text = "二级($twoTotal)"
                                }
                            }
                        }
                )
    }

    override fun getLayoutId(): Int = R.layout.activity_retail_details

}
