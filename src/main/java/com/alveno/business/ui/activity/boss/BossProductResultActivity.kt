/*
 * Shows result data for one product, identified by a code passed in the intent: it requests the
 * product detail, its color options and its style list, and binds them to the model and two
 * adapters. A grid of checkable choices serves both the color filter and the local filter. Picking
 * a color fetches the styles again from the server, while picking a local filter only changes
 * which stock figure each row shows. Each style row holds a horizontal list of key/value cells,
 * and these lists scroll together.
 */
package com.alveno.business.ui.activity.boss

import android.content.Context
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.animateGone
import com.alveno.business.config.animateShow
import com.alveno.business.config.dpToPx
import com.alveno.business.config.isShowing
import com.alveno.business.model.bean.BossProductStyleBean
import com.alveno.business.model.itemmodel.CheckableModel
import com.alveno.business.model.viewmodel.BossProductResultModel
import com.alveno.business.net.api.ProductSearchApi
import kotlinx.android.synthetic.main.activity_boss_product_result.*
import kotlinx.android.synthetic.main.item_product_detail_layout.*
import kotlinx.android.synthetic.main.item_product_statis_list_layout.view.*

class BossProductResultActivity : DataBindingActivity<ProductSearchApi, BossProductResultModel>() {


    override fun initDatabinding() {
        binding.setVariable(BR.model, model)
    }

    override fun initListener() {
        back_btn.setOnClickListener { finish() }
        show_more.setOnClickListener {

            if (more_detail_layout.isShowing()) {
                more_detail_layout.animateGone()
            } else {
                // Passes 260 dp, converted to pixels, to animateShow when opening the detail
                // panel; detailOpened is flipped after either branch so it tracks the panel.
                more_detail_layout.animateShow(260.dpToPx())
            }
            model.detailOpened = !model.detailOpened
        }

        grid_view.adapter = filterAdapter
        // Checks the tapped choice on the model and closes the grid. The color filter (type 1)
        // needs new server data, so it fetches styles again; the local filter only rebuilds the
        // rows already loaded.
        grid_view.setOnItemClickListener { parent, view, position, id ->
            val model: CheckableModel = grid_view.adapter.getItem(position) as CheckableModel
            this.model.checkItem(model)
            grid_view.animateGone()
            this.model.showFilter = false
            if (this.model.filterType == 1)
                fetchStyleList()
            else {
                scrollListAdapter.switchLocalFilterType()
            }
        }
        // filterType is assigned only after the checks, so the comparison sees the previous type.
        // Example: the grid is open on type 2 and color is tapped; 2 is not 1, so the grid stays
        // open and only switches to type 1. Tapping color again then closes it.
        color_filter.setOnClickListener {
            if (!model.showFilter) {
                grid_view.animateShow()
                model.showFilter = true
            } else if (model.filterType == 1) {
                grid_view.animateGone()
                model.showFilter = false
            }
            model.filterType = 1
        }

        local_filter.setOnClickListener {
            if (!model.showFilter) {
                grid_view.animateShow()
                model.showFilter = true
            } else if (model.filterType == 2) {
                grid_view.animateGone()
                model.showFilter = false
            }
            model.filterType = 2
        }
        // Stored on the model; it refills the shared grid adapter with the color or local choice
        // list, depending on the current filterType.
        val callback: () -> Unit = {
            if (model.filterType == 1)
                filterAdapter.refresh(this.model.colorChoices)
            else if (model.filterType == 2) {
                filterAdapter.refresh(this.model.localChoices)

            }
        }
        model.callback = callback

    }

    override fun initData() {
        recycler_view.layoutManager = LinearLayoutManager(this@BossProductResultActivity, LinearLayoutManager.VERTICAL, false)
        recycler_view.adapter = scrollListAdapter
        model.code = code
        fetchData()
    }

    // Read lazily from the intent; initData copies it into the model before any request is made.
    private val code by lazy { intent.getStringExtra("code") }

    // The detail, color and style requests run independently, and each updates only its own part
    // of the screen when it succeeds.
    override fun fetchData() {
        val map = model.companyParam
        api.queryProductDetail(map).enqueue(getCallback {
            onSuccess {
                it.data?.detail?.let {
                    this@BossProductResultActivity.model.detail = it.getRidOfEmpty()
                }

            }
        })
        api.queryProductColor(map).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    model.setColors(it)
                    filterAdapter.notifyDataSetChanged()
                }
            }
        })
        fetchStyleList()
    }

    private fun fetchStyleList() {
        val map = model.companyParam
        map["color"] = model.getSelectedColor()
        // Requests a single page with size 999 so the whole style list arrives in one call.
        map["pageSize"] = 999
        map["pageNo"] = 1
        api.queryStyleList(map).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    scrollListAdapter.refresh(it.toMutableList())
                }
            }
        })
    }

    // Starts out backed by the color choices; the model callback swaps its contents when the
    // filter type changes.
    private val filterAdapter by lazy { CommonAdapter<CheckableModel>(this@BossProductResultActivity, R.layout.item_product_filter_chooice_layout, model.colorChoices) }
    private val scrollListAdapter by lazy { ScrollRecyclerAdapter(this@BossProductResultActivity, R.layout.item_product_statis_list_layout, arrayListOf()) }

    override fun getLayoutId(): Int {
        return R.layout.activity_boss_product_result
    }

    inner class ScrollRecyclerAdapter(val context: Context, layoutId: Int, val list: MutableList<BossProductStyleBean>) : CommonRecyclerAdapter<BossProductStyleBean>(context, layoutId, list) {

        /**
         * Holds one list of cells per row, in the same order as list; onBindViewHolder reads it by
         * position.
         */
        private val insetList = arrayListOf<MutableList<KeySet>>()

        init {
            switchLocalFilterType()
        }

        /**
         * Rebuilds every row's cells from the currently checked local choice. If no choice is
         * checked, indexOf(null) gives -1, so every head's value becomes an empty string.
         */
        fun switchLocalFilterType(){
            insetList.clear()
            val selected = model.localChoices.firstOrNull { it.checked }
            val index = model.localChoices.indexOf(selected)
            list.forEachIndexed { i, productStyleBean ->
                val keySets = arrayListOf<KeySet>()
                list[i].heads?.forEachIndexed { headIndex, s ->
                    // The selected local filter decides which stock figure is shown
                    val value = when (index) {
                        0 -> productStyleBean.stock!![headIndex].normal
                        1 -> productStyleBean.stock!![headIndex].history
                        2 -> productStyleBean.stock!![headIndex].sell
                        3 -> productStyleBean.stock!![headIndex].enroute
                        else -> ""
                    }
                    keySets.add(KeySet(s, value))
                }
                // A row with no heads still gets one placeholder pair before the three date pairs
                // are added; an empty date field shows "--".
                if (keySets.isEmpty()) {
                    keySets.add(KeySet("暂无", "暂无"))
                }
                keySets.add(KeySet("  上货日期  ", if (productStyleBean.datemodel?.ruhuodate.isNullOrEmpty()) "--" else productStyleBean.datemodel!!.ruhuodate))
                keySets.add(KeySet("最近调入日期", if (productStyleBean.datemodel?.diaorudate.isNullOrEmpty()) "--" else productStyleBean.datemodel!!.diaorudate))
                keySets.add(KeySet("最近调出日期", if (productStyleBean.datemodel?.diaochudate.isNullOrEmpty()) "--" else productStyleBean.datemodel!!.diaochudate))
                insetList.add(keySets)
            }
            notifyDataSetChanged()
        }

        /**
         * Replaces the adapter data and then rebuilds the cell lists, which also triggers the
         * redraw.
         */
        override fun refresh(it: MutableList<BossProductStyleBean>?) {
            data?.clear()
            it?.let { data?.addAll(it) }
            switchLocalFilterType()
        }

        override fun onBindViewHolder(holder: CommonRecyclerAdapter<BossProductStyleBean>.CommonHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val bean = list[position]
            // A recycled holder may still be linked to another bean. That link is cleared so each
            // horizontal list belongs to exactly one bean, and synced scrolls don't hit a view
            // that now shows a different row.
            list.forEach { if (it.view == holder.itemView.rv2) it.view = null }
            bean.view = holder.itemView.rv2
            // The position guard covers binds that happen before insetList has rows for the
            // current data.
            holder.itemView.rv2.adapter = CommonRecyclerAdapter<KeySet>(context, R.layout.item_item_horizontal_statis_layout, if (position < insetList.size) insetList[position] else arrayListOf())
            // Keeps every row's horizontal list scrolled in step with the one being dragged
            holder.itemView.rv2.clearOnScrollListeners()
            holder.itemView.rv2.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // scrollBy on the other lists fires their own onScrolled while they are idle,
                    // and returning here stops those scrolls from echoing back. Only a drag or
                    // fling spreads its dx and dy to the other rows.
                    if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE)
                        return
                    list.forEach {
                        if (it.view != recyclerView)
                            it.view?.scrollBy(dx, dy)
                    }
                }
            })
        }
    }

    // One cell of a horizontal row: a label and the value shown beneath it.
    data class KeySet(val key: String, var value: String)


}
