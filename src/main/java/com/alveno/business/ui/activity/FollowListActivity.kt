/*
 * Shows a paged list of follow-up records for the customer whose id and name arrive in the
 * launching intent, and lets each record be deleted after confirmation. initData binds the
 * adapter, sets the title and loads the current page. Each loaded item gets a callback that stores
 * it in deleteTemp and opens the prompt dialog. Confirming passes deleteTemp to removeFlow, which
 * removes it from the shared data list.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.net.Params
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.PromptDialog
import kotlinx.android.synthetic.main.activity_follow_list.*

class FollowListActivity : ApiActivity<CustomerApi>() {
    private val name: String? by lazy { intent.getStringExtra("name") }
    private val id: String? by lazy { intent.getStringExtra("id") }
    // Backing list of the adapter; later pages are appended straight into it.
    private val data = ArrayList<ItemFlowModel>()
    private val adapter by lazy { CommonRecyclerAdapter(this, R.layout.item_customer_follow_list_wrap_content, data) }


    override fun getLayoutId() = R.layout.activity_follow_list

    override fun initData() {
        list_view.adapter = adapter
        title_bar.setTitleText(if (name.isNullOrEmpty()) "回访记录" else "${name}的回访记录")
        fetchData()
    }
    override fun fetchData() {
        fetchFollowList()
    }

    private fun fetchFollowList() {
        // With a null id no request is sent and the list is left unchanged.
        id?.let {
            val params = Params.getModuleParam("customerFollowRecord")
            params["page"] = page
            params["pageSize"] = 10
            it.let { params["model.customerId"] = it }
            stateEnqueue(api.fetchFlow(params), getStateCallback {
                onStateSuccess { t, _ ->
                    t.data?.rows?.let {
                        for (item in it) {
                            // deleteTemp must be set before the dialog shows, because the dialog's
                            // confirm action reads it when tapped.
                            item.setCallback {
                                deleteTemp = item
                                followDeleteDialog.show()
                            }
                        }
                        // Page 1 replaces the list through refresh; later pages, which load-more
                        // has already advanced to, append.
                        when (page) {
                            1 -> if (it.isEmpty()) empty() else adapter.refresh(it.toMutableList())
                            else -> if (it.size > 0) {
                                data.addAll(it)
                            } else toast("没有更多数据了")
                        }
                        adapter.notifyDataSetChanged()
                        // Skips the branch below, which handles a missing row list.
                        return@onStateSuccess
                    }
                    // Rows were null: page 1 shows the empty state, later pages only show a toast.
                    when (page) {
                        1 -> empty()
                        else -> toast("没有更多数据了")
                    }
                }
            })
        }
    }

    private var deleteTemp: ItemFlowModel? = null
    // Created once, so each confirm deletes whichever item was tapped last.
    private val followDeleteDialog by lazy { PromptDialog(this, PromptDialog.FOLLOW_DELETE) { deleteTemp?.let { removeFlow(it) } } }

    private fun removeFlow(item: ItemFlowModel) {
        id?.let {
            val params = Params.getModuleParam("customerFollowRecord")
            params["modelId"] = item.id
            api.removeFlow(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let { json ->
                        if (json.has("state") && json.get("state").asInt == 1) {
                            data.remove(item)
                            adapter.notifyDataSetChanged()
                        } else {
                            toast(it.msg)
                        }
                    }
                }
            })
        } ?: run {
            // Without a customer id the item is removed locally, with no API call.
            data.remove(item)
            adapter.notifyDataSetChanged()
        }
    }
}
