/*
 * Shows a paged customer list that the user can filter by sex, level and sort order, or search,
 * and returns the tapped customer to its caller. Each filter change writes its choice into the
 * shared model, sets pageNo back to 1 and calls fetchData. fetchData then replaces the list, or
 * appends to it when model.isLoadMore is set. Level choices are fetched from the server on the
 * first tap and kept for later taps. Search opens CustomerFilterActivity with the model, and
 * onActivityResult copies the returned criteria back into the model.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.putObject
import com.alveno.business.config.toast
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.viewmodel.CustomerArrayModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.CustomerOperationDialog
import com.alveno.business.ui.popupwindow.FilterPopup
import kotlinx.android.synthetic.main.activity_customer.*

class CustomerActivity : DataBindingActivity<CustomerApi, CustomerArrayModel>() {

    private val sexFilter: FilterPopup by lazy {
        FilterPopup(this, "filter.grid.single",
            arrayListOf("全部", "女", "男"), { position, item ->
                model.sex = if (position == 0) "" else (position - 1).toString()
                model.sexName = item
                model.pageNo = 1
                fetchData()
            })
    }
    private val sortFilter: FilterPopup by lazy {
        FilterPopup(this, "filter.list.single",
            arrayListOf("生日日期升序", "创建时间升序", "创建时间降序"), { position, item ->
                model.sortType = position + 1
                model.sortName = item
                model.pageNo = 1
                fetchData()
            })
    }
    private var levelData: List<NameId>? = null
    private var levelStr: ArrayList<String>? = null
    // The lazy block reads levelStr when it first runs, so it must not be touched until the level
    // list has loaded. The filter_level listener below only opens it after that load.
    val levelFilter: FilterPopup by lazy {
        // Position 0 is the "all" entry, the rest map onto levelData
        FilterPopup(this, "filter.grid.single", levelStr, { position, item ->
            model.level = if (position == 0) "" else levelData?.get(position - 1)?.id ?: ""
            model.levelName = item
            model.pageNo = 1
            fetchData()
        })
    }
    val adapter by lazy {
        CustomAdapter<CustomerModel>(this, R.layout.item_main_customer, null) { _, _, item ->
            item.callback = {
                operationDialog.show()
            }
        }
    }
    val operationDialog by lazy {
        CustomerOperationDialog(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_customer
    }

    override fun initData() {
        fetchData()
        listView.adapter = adapter
    }

    override fun fetchData() {
        api.fetchCustomerList(model.getModuleParam("customer")).enqueue(getCallback {
            onSuccess {
                // A null rows list leaves the adapter as it is and shows no toast.
                it.data?.rows?.let { data ->
                    if (model.isLoadMore) {
                        if (data.isEmpty()) {
                            toast("暂无更多数据")
                        } else {
                            adapter.add(data)
                        }
                    } else {
                        if (data.isEmpty()) {
                            toast("暂无数据")
                        }
                        // refresh runs even when data is empty, so an empty result clears rows
                        // left over from an earlier filter.
                        adapter.refresh(data)
                    }
                }
            }
            onError {
                if (model.isLoadMore) {
                    // A failed load-more steps pageNo back by one. A failed first-page load leaves
                    // pageNo as it is.
                    model.pageNo--
                }
            }
        })
    }

    override fun initListener() {
        listView.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            val nameId = NameId()
            // The tapped customer is copied into a NameId through copy and sent back under
            // "result" with RESULT_OK.
            adapter.getItem(position)?.let { copy(nameId, it) }
            intent.putObject("result", nameId)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        filter_turn.setOnClickListener {
            sortFilter.show(anchor)
        }
        filter_sex.setOnClickListener {
            sexFilter.show(anchor)
        }
        filter_level.setOnClickListener {
            if (levelStr != null) {
                levelFilter.show(anchor)
            } else {
                api.fetchCustomerLevelList(Params.companyParams)
                    .enqueue(getCallback {
                        onSuccess { response ->
                            response.data?.let {
                                levelData = it
                                levelStr = arrayListOf()
                                levelStr?.add("全部")
                                it.forEach { item ->
                                    levelStr?.add(item.name)
                                }
                            }
                            levelFilter.show(anchor)
                        }
                    })
            }
        }
        search.setOnClickListener {
            mStartActivityForResult(
                this,
                CustomerFilterActivity::class.java,
                1,
                Pair("data", model)
            )
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // reset runs before super.onRefresh, so the refresh it triggers sees the cleared model.
        model.reset()
        super.onRefresh(refreshLayout)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the code the search click passes to mStartActivityForResult.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == 1) {
            val result = data.getSerializableExtra("result")
            copy(model, result)
            // The returned criteria start again from the first page.
            model.pageNo = 1
            fetchData()
        }
    }
}
