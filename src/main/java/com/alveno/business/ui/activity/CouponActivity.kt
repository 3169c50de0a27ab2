/*
 * Shows a paged list of coupons for the customer id passed in the intent and returns the one the
 * user picks. initData binds the adapter and calls fetchData, whose callback either replaces the
 * list or appends a page, depending on isLoadMore. Two lazily built filter popups write the chosen
 * name into model.type or model.state and then call onRefresh. The box group above the list opens
 * one popup at a time, and currentFilter remembers which. Confirm returns the single checked
 * ItemCoupon as JSON under the "coupon" extra, while the title bar's right button returns an empty
 * string under the same key.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.isSingle
import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.ItemCoupon
import com.alveno.business.model.viewmodel.CouponModel
import com.alveno.business.net.api.CouponApi
import com.alveno.business.ui.popupwindow.FilterPopup
import com.alveno.business.widget.CancelableBoxGroup
import com.alveno.business.widget.TitleBar
import com.alveno.business.widget.VerticalRecyclerView
import com.alveno.business.widget.YoushuRefreshLayout

/**
 * 选择优惠券
 */
class CouponActivity : DataBindingActivity<CouponApi, CouponModel>() {

    /**
     * Coupon type popup. The chosen name, not its index, goes into model.type. Dismissing it calls
     * unCheckAll on the box group, so no header box stays checked.
     */
    private val filter1 by lazy {
        FilterPopup(
            this,
            "filter.list.single",
            mutableListOf("全部", "折扣券", "礼品券", "代金券")
        ) { _, name ->
            model.type = name

            onRefresh(findViewById<YoushuRefreshLayout>(R.id.refresh_layout))

        }.apply {
            setOnDismissListener {
                findViewById<CancelableBoxGroup>(R.id.cancelable_group).unCheckAll()
            }
        }
    }

    /**
     * Coupon state popup built the same way. The index i is ignored and only the name is stored in
     * model.state.
     */
    private val filter2 by lazy {
        FilterPopup(
            this,
            "filter.list.single",
            mutableListOf("全部", "未使用", "已使用", "已过期")
        ) { i, s ->
            model.state = s

            onRefresh(findViewById<YoushuRefreshLayout>(R.id.refresh_layout))

        }.apply {
            setOnDismissListener {
                findViewById<CancelableBoxGroup>(R.id.cancelable_group).unCheckAll()
            }
        }
    }


    /**
     * A missing extra becomes an empty string, so model.customerId is never set to null here.
     */
    private val customerId by lazy {
        intent.getStringExtra("customerId") ?: ""
    }

    private var currentFilter: FilterPopup? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_coupon_layout
    }

    internal val adapter by lazy {
        CommonRecyclerAdapter<ItemCoupon>(this, R.layout.item_coupon_layout, mutableListOf())
    }

    override fun initData() {
        model.customerId = customerId

        findViewById<VerticalRecyclerView>(R.id.recycler_view).adapter = adapter

        fetchData()
    }

    override fun initListener() {

        // Finishes with RESULT_OK and an empty string under "coupon", not with a missing extra.
        findViewById<TitleBar>(R.id.title_bar).setOnRightClick {
            val intent = Intent().apply {
                putExtra("coupon","")
            }

            setResult(Activity.RESULT_OK,intent)

            finish()
        }

        // A non-null view means a box was checked: the coupon box opens filter1, and any other box
        // opens filter2. A null view dismisses the popup recorded in currentFilter.
        findViewById<CancelableBoxGroup>(R.id.cancelable_group).listener = { view ->
            view?.run {
                val filter =
                    if (this == this@CouponActivity.findViewById<CheckBox>(R.id.check_box_coupon)) filter1 else filter2

                showFilter(filter)
            } ?: currentFilter?.run { dismiss() }
        }

        findViewById<Button>(R.id.confirm).setOnClickListener {
            val list = adapter.data?.filter {
                it.checked == true
            }

            if (!list.isNullOrEmpty()) {
                // The coupon is returned only when isSingle accepts the checked list. Otherwise
                // the user gets an error toast and the screen stays open.
                if (isSingle(list)) {
                    val js = JSON.toJSONString(list.first())

                    val intent = Intent().apply {
                        putExtra("coupon", js)
                    }
                    setResult(Activity.RESULT_OK, intent)

                    finish()
                } else {
                    toastError(this, "选择错误，请重新选择!")
                }
            } else {
                toastInfo(this, "请先选择优惠券!")
            }
        }
    }

    override fun fetchData() {
        api.fetchUserCoupon(model.companyParam).enqueue(getCallback {
            onSuccess {
                // Each item gets a callback that sets checked on every item in adapter.data to
                // whether it equals (==) the tapped item. Loaded items therefore follow a pick-one
                // behaviour.
                it.data?.pageList?.forEach {
                    val t = it
                    it.callback = {
                        adapter.data?.forEach {
                            it.checked = t == it
                        }
                    }
                }

                // On load-more, pageNo advances only after a non-empty page is appended. An empty
                // page shows a toast and leaves pageNo unchanged.
                if (isLoadMore) {
                    if (it.data?.pageList.isNullOrEmpty()) {
                        toastInfo(this@getCallback, "没有更多数据")
                    } else {
                        adapter.data?.addAll(it.data?.pageList!!)

                        adapter?.notifyDataSetChanged()

                        model.pageNo = model.pageNo + 1
                    }
                } else {
                    // On refresh, an empty result only shows a toast. The adapter is not
                    // refreshed, so the previously shown list stays in place.
                    if (it.data?.pageList.isNullOrEmpty()) {
                        toastInfo(this@getCallback, "没有数据")
                    } else {
                        adapter.refresh(it.data?.pageList!!)
                    }
                }
            }
        })
    }

    private fun showFilter(filter: FilterPopup) {
        val group = findViewById<CancelableBoxGroup>(R.id.cancelable_group)

        filter.show(group)

        // Recorded so that a later null from the box group can dismiss this popup.
        currentFilter = filter
    }
}
