/*
 * Loads a paged list of team members from the customer API and shows them in a recycler view,
 * opening customer details when an item is tapped. Paging state lives in page: page 1 replaces the
 * list, and any later page appends to it. Each request takes the customer id and search text from
 * the host RetailDetailsActivity, when there is one, and the level set through newInstance.
 */
package com.alveno.business.ui.fragment

import android.content.Context
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerViewViewAdapter
import com.alveno.business.config.ApiFragment
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.model.bean.TeamBean
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.net.stateEnqueue
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.RetailDetailsActivity
import kotlinx.android.synthetic.main.fragment_team_list.*

class TeamListFragment : ApiFragment<CustomerApi>() {
    // Next page to request; it advances only after a successful response that carries data.
    var page: Int = 1
    var level = -1

    companion object {
        fun newInstance(level: Int): TeamListFragment {
            val fragment = TeamListFragment()
            fragment.level = level
            return fragment
        }
    }

    // Any page after the first is a load-more request
    private var isLoadMore = false
        get() = page != 1
    private val adapter by lazy {
        CommonRecyclerViewViewAdapter(context, R.layout.item_retail_list, arrayListOf<TeamBean.Item>()) { t, position ->
            mStartActivity(this, CustomerDetailsActivity::class.java, "youshu.customer.id" to t.id)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // When the host is not a RetailDetailsActivity this is null, so fetchData sends empty
        // strings for customerId and seek.
        retailDetailsActivity=context as? RetailDetailsActivity
    }

    override fun onDetach() {
        retailDetailsActivity=null
        super.onDetach()
    }

    override fun initData() {
        recycler_view.adapter = adapter
        refreshLayout = refresh_layout
        fetchData()
    }

    private var retailDetailsActivity: RetailDetailsActivity? = null
    override fun fetchData() {
        // On page 1 the old rows are cleared before the request, so a stale list does not show
        // while loading.
        if (!isLoadMore){
            adapter.clear()
        }
        api.fetchTeam(Params.getCompanyParams().apply {
            this["customerId"] = (retailDetailsActivity?.customerId) ?: ""
            this["seek"] = (retailDetailsActivity?.searchText) ?: ""
            this["page"] = page
            this["rows"] = 10
            this["level"] = level
        }).stateEnqueue(getStateCallback {
            onStateSuccess { response, callback ->
                response.data?.let { data ->
                    if (!isLoadMore) adapter.clear()
                    // Only an empty first page shows the empty state, and the early return leaves
                    // page at 1.
                    if (!isLoadMore && (data.rows == null || data.rows!!.isEmpty())) {
                        callback.empty()
                        return@onStateSuccess
                    }
                    val it = data.rows
                    if (it!=null){
                        // An empty later page means the end was reached, so load-more is turned
                        // off.
                        if (it.size == 0) {
                            toast(this, "没有更多数据")
                            refresh_layout.setEnableLoadMore(false)
                        } else{
                            if (isLoadMore){
                                adapter.add(it)
                            }else{
                                adapter.refresh(it)
                            }
                        }
                    }
                    // For example, page 1 returns 10 rows, refresh shows them, and page becomes 2,
                    // so the next fetchData appends.
                    page++
                }
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.fragment_team_list
}
