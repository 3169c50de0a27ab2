/*
 * Lists a company's live activities and lets the user filter them by name, open an unended one for
 * editing, create a new one, download a report, or end one. fetchData runs from initData and again
 * on every onResume. It requests a poster URL and the activity list separately. The list replaces
 * the adapter contents and is kept in originData, which both the local search and hasLive read.
 */
package com.alveno.business.ui.activity

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerViewViewAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.loadsir.empty
import com.alveno.business.loadsir.success
import com.alveno.business.model.itemmodel.LiveActivityModel
import com.alveno.business.net.Params
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.LiveSettingApi
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.utils.download
import com.alveno.business.utils.getLoginInfo
import com.alveno.business.widget.TitleBar
import com.alveno.business.widget.VerticalRecyclerView

class LiveActivityListActivity : ApiActivity<LiveSettingApi>() {

    override fun getLayoutId() = R.layout.activity_live_list

    override val loadSir: LoadService<Any> by lazy {
        // Registers the recycler view with LoadSir so that the empty and success states cover the
        // list area.
        LoadSir.getDefault().register(findViewById<VerticalRecyclerView>(R.id.recycler_view))
    }


    val adapter: CommonRecyclerViewViewAdapter<LiveActivityModel> by lazy {
        // Only editable items react to a tap. Type 1 opens LiveSettingActivity with the item's id
        // under "id", and any other type only shows a toast saying the live has ended.
        CommonRecyclerViewViewAdapter(this,R.layout.item_live_activity_list, ArrayList()) { data , position ->
            if (data.editable) {
                if (data.type==1) {
                    mStartActivity(LiveSettingActivity::class.java, Pair("id", data.id))
                } else {
                    toast("该直播已结束！")
                }
            }
        }
    }

    override fun initData() {
        // The `!!` throws if no login info is stored. Without live config only the right icon is
        // removed, and the click handler below is still attached.
        if (!getLoginInfo()!!.isLiveConfig) {
            findViewById<TitleBar>(R.id.title_bar).setRightIcon(null as Bitmap?)
        }
        findViewById<TitleBar>(R.id.title_bar).setOnRightClick {
            // Opening LiveSettingActivity without an id starts creation, which is refused while
            // any listed item still has type 1.
            if (hasLive()) {
                toast("直播进行中，请结束后再创建！")
            } else {
                mStartActivity(LiveSettingActivity::class.java)
            }
        }

        val recyclerView = findViewById<VerticalRecyclerView>(R.id.recycler_view)
        recyclerView.adapter = adapter
        fetchData()

    }

    override fun initListener() {
        findViewById<EditText>(R.id.search).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideInput()
                    handleLocalSearch(v!!.text.toString())
                    return true
                }
                return false
            }
        })
    }

    private var originData: List<LiveActivityModel>? = null
    private fun handleLocalSearch(searchText: String) {
        // The search is case-sensitive and runs without a server call. An empty query matches
        // every item and restores the full list. Before the first list response, originData is
        // null, so the result is empty.
        val filteredList: List<LiveActivityModel> =
            originData?.filter { it.name.contains(searchText) }?.toMutableList() ?: ArrayList()
        adapter.refresh(filteredList)
        if (adapter.data.isEmpty()) {
            loadSir.empty()
        } else {
            loadSir.success()
        }
    }

    var posterUrl: String? = null
    override fun onResume() {
        super.onResume()
        fetchData()
    }

    override fun fetchData() {
        // The cover request and the list request run independently, and neither waits for the
        // other.
        api.fetchCoverUrl(Params.getLoginParams()).enqueue(getCallback(null,{
            onSuccess {
                // Overwritten with the response's "filePath" on each fetch.
                posterUrl = it.getString("filePath")
            }
        }))
        stateEnqueue(
            api.fetchLiveList(Params.getCompanyParams()),
            getStateCallback {
                onStateSuccess { response, state ->
                    if (response.data != null) {
                        if (response.data!!.isNotEmpty()) {
                            adapter.refresh(response.data!!)
                        } else {
                            state.empty()
                        }
                    } else {
                        state.empty()
                    }
                    // Stored even when null or empty, so a later search or hasLive sees the latest
                    // response.
                    originData = response.data
                }
            }
        )
    }

    fun handleDownloadReport(item: LiveActivityModel) {
        val param = Params.getCompanyParams()
        // Sends the item's id as "activityId". The returned URL is saved as the item name plus
        // ".xls", and nothing is downloaded when data is null.
        param["activityId"] = item.id
        api.loadReport(param).enqueue(getCallback {
            onSuccess {
                it.data?.let { url ->
                    this@LiveActivityListActivity.download(url, item.name+".xls")
                }
            }
        })
    }

    fun handleEndLive(item: LiveActivityModel){
        // The end request is sent only after the prompt is confirmed.
        PromptDialog(this, PromptDialog.END_LIVE_NOTICE, onConfirm = {
            val param = Params.getCompanyParams()
            param["activityId"] = item.id
            api.endLive(param).enqueue(getCallback {
                onSuccess {
                    toast("结束成功！")
                    // Setting type to 2 locally makes the tap handler and hasLive treat the item
                    // as ended without refetching. notifyChange then updates the bound row.
                    item.type = 2
                    item.notifyChange()
                }
            })
        }).show()
    }

    /**
     * Creating a new live is blocked while any item in the last fetched list has type 1, which the tap
     * handler treats as not yet ended.
     */
    private fun hasLive(): Boolean {
        // Before any list has arrived, the check falls back to whatever the adapter currently
        // holds.
        return (originData ?: adapter.data).any {
            it.type == 1
        }
    }


}
