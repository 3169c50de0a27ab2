/*
 * Shows a paged customer list and refetches page one when a sort, sex or level choice is made or
 * the filter screen returns a result. Each popup callback writes its choice into the model, sets
 * pageNo to 1 and calls fetchData. A load-more response appends rows, and any other response
 * replaces them. Level options are fetched on the first tap and kept in levelStr and levelData.
 * The level popup is first built only after that, since it takes levelStr when it is created.
 */
package com.alveno.business.ui.fragment

import android.app.Activity
import android.content.Intent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.toast
import com.alveno.business.loadsir.loading
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.viewmodel.CustomerArrayModel
import com.alveno.business.model.viewmodel.CustomerFilterModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.net.stateEnqueue
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.CustomerFilterActivity
import com.alveno.business.ui.activity.MainActivity
import com.alveno.business.ui.dialog.CustomerOperationDialog
import com.alveno.business.ui.popupwindow.FilterPopup
import kotlinx.android.synthetic.main.fragment_customer.*

class CustomerFragment : DataBindingFragment<CustomerApi, CustomerArrayModel>() {

    internal val operationDialog: CustomerOperationDialog by lazy {
        CustomerOperationDialog(context)
    }
    private val sortFilter: FilterPopup by lazy {
        FilterPopup(context, "filter.list.single", arrayListOf("生日日期升序", "创建时间升序", "创建时间降序")) { position, s ->
            model.sortType = position + 1
            model.sortName = s
            model.pageNo = 1
            fetchData()
        }
    }
    private val sexFilter: FilterPopup by lazy {
        FilterPopup(context, "filter.grid.single", arrayListOf("全部", "女", "男")) { position, s ->
            if (position == 0) {
                model.sex = ""
            } else {
                model.sex = "${position - 1}"
            }
            model.sexName = s
            model.pageNo = 1
            fetchData()
        }
    }

    internal val levelFilter: FilterPopup by lazy {
        FilterPopup(context, "filter.grid.single", levelStr) { position, s ->
            if (position == 0) {
                model.level = ""
            } else {
                // levelStr has "全部" added in front, so position minus one indexes levelData. For
                // example, position 2 reads levelData[1]. The value is an empty string when
                // levelData is null.
                model.level = levelData?.get(position - 1)?.id ?: ""
            }
            model.levelName = s
            model.pageNo = 1
            fetchData()
        }
    }

    internal val adapter: CustomAdapter<CustomerModel> by lazy {
        // The bind callback gives each item a callback that opens the operation dialog for that
        // same item.
        CustomAdapter<CustomerModel>(context, R.layout.item_main_customer, null) { _, _, item ->
            item.callback = {
                operationDialog.show(item)
            }
        }
    }

    /**
     * 客户等级
     */
    var levelStr: ArrayList<String>? = null
    // Holds the same order as levelStr without its leading "全部" entry.
    var levelData: List<NameId>? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_customer
    }

    override fun initData() {
        refreshLayout = refresh_layout
        listView.adapter = adapter
        model.reset()
        fetchData()
    }

    override fun fetchData() {
        api.fetchCustomerList(
            model.getModuleParam("customer")
        ).stateEnqueue(getStateCallback(initWithDialog = true) {
            onStateSuccess { response, _ ->
                //    更新客户总数量
                response.data?.let { data ->
                    val total = data.total
                    model.customerCount = total
                    // The title shows the count only when MainActivity's model position is 1. A
                    // total of 12 gives "客户(12位)".
                    if ((activity as? MainActivity)?.model?.position == 1) {
                        (getActivity() as? MainActivity)?.model?.titleText = "客户($total"+"位)"
                    }
                }
                //    是否共享显示共享标签
                response.data?.let { data ->
                    model.filterModel.isShare = data.isShare
                }
                // When rows is null, the list is left as it was.
                response.data?.rows?.let { rows ->
                    if (model.isLoadMore) {
                        // A load-more that returns an empty page only shows a toast, and the rows
                        // already shown stay.
                        if (!rows.isNullOrEmpty()) {
                            adapter.add(rows)
                        } else {
                            toast("暂无更多数据")
                        }
                    } else {
                        // On a fresh load, an empty page shows the empty state. The adapter is
                        // still refreshed with the empty list, which clears the old rows.
                        if (rows.isNullOrEmpty()) {
                            empty()
                        }
                        adapter.refresh(rows)
                    }
                }

            }
            onError {
                if (model.isLoadMore) {
                    // A failed load-more steps pageNo back by one. A failed fresh load leaves
                    // pageNo as it is.
                    model.pageNo--
                }
            }
        })
    }

    override fun initListener() {
        // Both the id and the whole item are passed. getItem may return null, so the id may be
        // null.
        listView.setOnItemClickListener { _, _, position, _ ->
            mStartActivity(
                CustomerDetailsActivity::class.java,
                "youshu.customer.id" to adapter.getItem(position)?.id,
                "youshu.customer.cust" to adapter.getItem(position)
            )
        }
        filter_turn.setOnClickListener {
            sortFilter.show(anchor)
        }
        filter_sex.setOnClickListener {
            sexFilter.show(anchor)
        }
        filter_level.setOnClickListener {
            // Only the first tap, or a tap after the list never loaded, fetches levels. Once
            // levelStr is set, later taps reuse it.
            if (levelStr == null) {
                api.fetchCustomerLevelList(Params.companyParams).enqueue(
                    getCallback {
                        onSuccess { response ->
                            response.data?.let {
                                levelData = it
                                // "全部" goes first so the popup positions line up with the
                                // minus-one offset in levelFilter.
                                levelStr = arrayListOf("全部")
                                it.forEach { node ->
                                    levelStr?.add(node.name)
                                }
                            }
                            levelFilter.show(anchor)
                        }
                    }
                )
            } else {
                levelFilter.show(anchor)
            }
        }

        search.setOnClickListener {
            // Request code 1 is matched in onActivityResult. The current filterModel is passed so
            // the screen opens with the present choices.
            mStartActivityForResult(
                CustomerFilterActivity::class.java,
                1,
                "data" to model.filterModel
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The model is reset before the base refresh handling runs.
        model.reset()
        super.onRefresh(refreshLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            if (resultCode == Activity.RESULT_OK) {
                when (requestCode) {
                    1 -> {
                        // The cast throws if "result" is missing or holds another type.
                        val result = it.getSerializableExtra("result") as CustomerFilterModel
                        model.filterModel = result
                        model copy result
                        model.pageNo = 1
                        fetchData()
                        loadSir?.loading()
                        // The shown rows are cleared while the new page-one request runs. The
                        // response refreshes the adapter when it arrives.
                        adapter.clear()
                    }
                }
            }
        }
    }
}
