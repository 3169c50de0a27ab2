/*
 * Shows a paged list of notices fetched through MessageApi, filtered by the "state", "type" and
 * "showState" fragment arguments. initData binds the refresh layout and adapter and loads the
 * first page. Each successful load appends rows, or replaces them after a pull-to-refresh, and
 * then advances page. Tapping a row marks it read, reports that to the server except for pending
 * adjustment or stock-taking notices, and then flattens the item into a Model that
 * SwitchActivityUtils uses to open the details.
 */
package com.alveno.business.ui.fragment

import com.alibaba.fastjson.JSON
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiFragment
import com.alveno.business.config.toast
import com.alveno.business.model.Model
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.MessageItem
import com.alveno.business.net.Params
import com.alveno.business.net.RequestCallback
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.MessageApi
import com.alveno.business.push.JsonParser
import com.alveno.business.push.SwitchActivityUtils
import kotlinx.android.synthetic.main.fragment_message_list.*
import org.json.JSONException
import org.json.JSONObject

class MessageListFragment : ApiFragment<MessageApi>() {

    /**
     * Read from the arguments on every fetch; it decides showCard on the rows and whether a tap
     * reports the notice as read.
     */
    lateinit var type: String

    internal val adapter: CommonAdapter<MessageItem> by lazy {
        CommonAdapter<MessageItem>(activity, R.layout.layout_message_item, ArrayList())
    }

    private lateinit var state: String

    /**
     * Set by onRefresh and cleared only once a non-empty page replaces the list, so an empty
     * refresh leaves it set for the next load.
     */
    var isRefresh: Boolean = false

    /**
     * The 1-based page that is sent next. It rises after every successful response, even an empty
     * one: a refresh resets it to 1, loads page 1 and leaves 2.
     */
    var page: Int = 1

    override fun initData() {
        refreshLayout = refresh_layout
        listView.adapter = adapter
        fetchData()
    }

    override fun fetchData() {
        val params = Params.getCompanyParams()

        state = arguments?.getString("state") ?: ""
        type = arguments?.getString("type") ?: ""

        params.put("state", state)
        params.put("type", type)
        params.put("showState", arguments?.getString("showState") ?: "")
        // Each page asks for 16 rows.
        params.put("rows", 16)
        params.put("page", page)

        stateEnqueue(api.fetchMessage(params), getStateCallback {

            onStateSuccess { response, _ ->
                response.data?.rows?.forEach {
                    // Only BILL_MANIFEST lists show rows as cards.
                    it.showCard = type == "BILL_MANIFEST"
                }

                // A null or empty result shows the empty state on page 1 and a toast on later
                // pages.
                if (response.data?.rows == null || response.data?.rows?.size == 0) {
                    if (page == 1) {
                        empty()
                    } else {
                        toast("没有更多数据了！")
                    }
                } else if (isRefresh) {
                    isRefresh = false
                    adapter.refresh(response.data?.rows)
                } else {
                    adapter.add(response.data?.rows)
                }
                page++
            }

            onError {
                toast(it)
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        // Reset before super so the reload starts from page 1.
        page = 1
        super.onRefresh(refreshLayout)
    }

    override fun initListener() {
        listView.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.hasRead = true

            val params = Params.getCompanyParams()
            params.put("id", adapter.getItem(position)?.id ?: 0)
            // Pending adjustment and stock-taking notices are not marked as read here
            if (!(state == "WILL" && (type == "TUNE_MANIFEST_OUT" || type == "TUNE_MANIFEST_IN" ||
                            type == "STOCK_TAKING"))) {
                // Fire-and-forget: both callbacks ignore the result.
                api.readMessage(params).enqueue(RequestCallback<Response<Any>>(null, { }, { }))
            }

            handleToUtil(adapter.getItem(position)?.noticeType ?: "", adapter.getItem(position))
        }
    }

    private fun handleToUtil(type: String, item: MessageItem?) {
        var model: Model? = null
        try {
            // The item is serialized with fastjson, and every field is copied into the Model as a
            // string.
            val obj = JSONObject(JSON.toJSONString(item))
            obj.put("type", item?.noticeType)
            if (obj.keys() != null) {
                model = Model()
                for (key in obj.keys()) {
                    model.put(key.toString(), obj.optString(key.toString()))
                }
                // The id fields are overwritten with their toString form, so a null id becomes
                // "null".
                model.put("noticeId", item?.id.toString())
                model.put("modelId", item?.modelId.toString())
                model.put("moduleId", item?.moduleId.toString())
                model.put("companyId", item?.companyId.toString())
                // Keeps only the text before the first space in noticeAt.
                val date = item?.noticeAt?.split(" ")?.get(0)?:""
                model.put("date", date)
                val params = JsonParser.getInstance().parseData(model.getString("noticeParams"))
                if (params != null) {
                    // When noticeParams parses, these values replace the companyId set above.
                    model.put("companyId", params.getIntValue("companyid"))
                    model.put("companyName", params.getString("companyname"))
                }
            }
        } catch (e: JSONException) {
        }
        // This runs even when parsing threw, and then model is null.
        SwitchActivityUtils.pushMessageSkipDetails(model, activity!!, false)
    }

    override fun getLayoutId() = R.layout.fragment_message_list
}
