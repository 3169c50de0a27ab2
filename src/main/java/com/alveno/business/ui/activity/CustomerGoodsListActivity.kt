/*
 * Shows a paged list of goods for one customer, with an optional header image and a title built
 * from the intent's name. initData attaches the adapter, sets the header and title, then loads the
 * first page. The store filter popup writes the chosen option into the view model and reloads.
 * fetchData adds customer id, page and row count to the model's company params, then merges each
 * response into goodsData, which the adapter renders.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.gone
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.CustomerGoodsModel
import com.alveno.business.model.viewmodel.ImageBinding
import com.alveno.business.net.stateEnqueue
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.popupwindow.FilterPopup
import kotlinx.android.synthetic.main.activity_customer_goods_list.*

class CustomerGoodsListActivity : DataBindingActivity<CustomerApi, CustomerGoodsModel>() {

    private val customerId by lazy { getCustomerId(intent) }
    private val header by lazy { intent.getStringExtra("header") }
    private val name by lazy { intent.getStringExtra("name") }

    // The adapter is built on this one list; fetchData changes it in place and then refreshes the
    // adapter with it.
    internal val goodsData by lazy { arrayListOf<GoodsModel>() }
    internal val adapter by lazy { CommonAdapter<GoodsModel>(this, R.layout.item_custmer_goods_list, goodsData) }
    private val storeTypeFilter by lazy {
        FilterPopup(this, "filter.grid.single", arrayListOf("全部", "本店")) { _, name ->
            model.belongStore = name
            // Reloads with the chosen option already stored on the model.
            fetchData()
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_customer_goods_list

    override fun initData() {
        listView.adapter = adapter

        if (!header.isNullOrEmpty()) {
            ImageBinding.bindHeader(header_view, header)
        } else {
            header_view.gone()
        }
        if (!name.isNullOrEmpty()) {
            title_text.text = "${name}商品列表"
        } else {
            title_text.text = "商品列表"
        }
        fetchData()
    }

    override fun initListener() {
        belong_store.setOnClickListener {
            storeTypeFilter.show(anchor)
        }
    }

    override fun fetchData() {
        val params = model.companyParam
        // The customerId param is left out when no id was found.
        customerId?.let { params["customerId"] = it }
        params["page"] = page
        params["rows"] = 10
        stateEnqueue(
            api.fetchCustomerGoodsList(params),
            getStateCallback {
                onStateSuccess { response, callback ->
                    response.data?.rows?.let {
                        // When data or rows is null, no branch runs and the list stays unchanged.
                        when {
                            isLoadMore -> {
                                if (it.isEmpty()) {
                                    toast("暂无更多数据")
                                    // An empty load-more page steps page back so the next load
                                    // asks for the same page again, e.g. page 3 returns nothing
                                    // and page returns to 2.
                                    page--
                                } else {
                                    goodsData.addAll(it)
                                    adapter.refresh(goodsData)
                                }
                            }
                            it.isEmpty() -> {
                                // An empty first or refresh load goes to callback.empty() and
                                // leaves goodsData as it was.
                                callback.empty()
                            }
                            else -> {
                                // A non-empty refresh replaces the list instead of appending to
                                // it.
                                goodsData.clear()
                                goodsData.addAll(it)
                                adapter.refresh(goodsData)
                            }
                        }
                    }
                }
            }
        )
    }
}
