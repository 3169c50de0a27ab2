/*
 * Lets the user pick guides from a list loaded through PayApi, splits the price passed in among
 * the picked guides, and returns the picks as JSON. initData sets up the list and calls fetchData.
 * When the list arrives, each item is checked if it was among the guides passed in and given a
 * toggle callback; the list is then shown and guideSelects is seeded before prices are computed.
 * Each toggle updates guideSelects and recomputes prices, and the finish button sends back the
 * checked items.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.ItemGuide
import com.alveno.business.net.Params
import com.alveno.business.net.api.PayApi
import kotlinx.android.synthetic.main.popup_choose_guide_layout.*

class ChooseGuideActivity:ApiActivity<PayApi>() {

    override fun getLayoutId(): Int = R.layout.popup_choose_guide_layout

    val adapter:CommonRecyclerAdapter<ItemGuide> by lazy { CommonRecyclerAdapter<ItemGuide>(this,R.layout.item_guide_list_layout, arrayListOf()) }

    override fun initData() {
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        fetchData()
    }

    override fun initListener() {
        finish_btn.setOnClickListener { v: View? ->
            val intent = Intent()
            adapter.data?.let {
                // The result comes from the checked flags in the adapter data, not from
                // guideSelects, and an empty selection keeps the screen open.
                val items = it.filter { it.checked}
                if(items.isEmpty()){
                    toastInfo(this,"至少需要选择一位导购")
                    return@setOnClickListener
                }
                intent.putExtra("guides", JSON.toJSONString(items) ?: arrayListOf<ItemGuide>())
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    // Holds at most 5 selected guides; the oldest is dropped when a sixth is added
    val guideSelects:ArrayList<ItemGuide> by lazy { ArrayList<ItemGuide>(5) }

    private val price by lazy { intent.getStringExtra("price") }

    val selectedGuides by lazy { JSON.parseArray(intent.getStringExtra("guides"),ItemGuide::class.java) }

    override fun fetchData() {
        api.loadGuideList(Params.getCompanyParams()).enqueue(getCallback {
            onSuccess {
                it.data?.apply {
                    forEach {
                        // Pre-checking depends on ItemGuide's equality, since the incoming guides
                        // are separate objects parsed from JSON.
                        it.checked = selectedGuides.contains(it)
                        it.callback = {
                            if( it.checked){
                                addToList(it)
                            }else{
                                guideSelects.remove(it)
                            }
                            calculatePrice()
                        }
                    }
                    adapter.refresh(this)
                    // This runs after refresh so that adapter.data already holds the new items,
                    // whose checked flags seed guideSelects.
                    initGuideSelects()
                }?:toastInfo(this,"网络繁忙")
            }
        })
    }

    fun initGuideSelects(){
        adapter.data?.let {
            val items = it.filter { it.checked }
            guideSelects.addAll(items)
        }
        calculatePrice()
    }

    // Splits the total price evenly among the checked guides
    fun calculatePrice() {
        adapter.data?.let {
            val items = it.filter { it.checked }
            if(items.isNotEmpty()){
                items.forEach {item ->
                    item.focusAble = items.size > 1
                    // For example, a price of "100" with three checked guides gives each a
                    // realPrice of about 33.33, a percent of "33.33" and focusAble true. A single
                    // guide gets 100, "100.00" and focusAble false.
                    item.realPrice = safeToFloat(price) / items.size
                    item.percent = String.format("%.2f", (1.0 / items.size.toDouble()) * 100)
                }
            }
        }
    }

    fun addToList(item: ItemGuide) {
        if(guideSelects.size>=5){
            // Unchecking the evicted guide keeps it out of the next price split, which filters on
            // the checked flag.
            guideSelects[0].checked = false
            guideSelects.removeAt(0)
        }
        guideSelects.add(item)
    }
}
