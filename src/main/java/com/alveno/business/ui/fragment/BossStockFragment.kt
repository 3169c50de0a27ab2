package com.alveno.business.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.gone
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.show
import com.alveno.business.config.toastError
import com.alveno.business.model.eventbean.NewMsgBean
import com.alveno.business.model.itemmodel.BossStockItemModel
import com.alveno.business.model.viewmodel.BossStockModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.BossReportApi
import com.alveno.business.ui.activity.StockReportActivity
import com.alveno.business.ui.activity.boss.BossProductSearchActivity
import com.alveno.business.utils.getIsAllChannel
import kotlinx.android.synthetic.main.fragment_boss_stock.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BossStockFragment :DataBindingFragment<BossReportApi, BossStockModel>() {


    /**
     * Starts empty and is filled by the stock fetch in initData.
     */
    val adapter by lazy { CommonAdapter<BossStockItemModel>(context,R.layout.item_boss_stock, arrayListOf()) }

    override fun getLayoutId()= R.layout.fragment_boss_stock

    override fun initData() {
        super.initData()
        listView.adapter=adapter
        // Each returned item adds its price to totalPrice and its stock, converted to Float, to
        // totalStock.
        api.fetchBossStock(Params.companyParams)
            .enqueue(getCallback {
                onSuccess {
                    it.data?.run {
                        forEach { model.totalPrice += it.price
                        model.totalStock += it.stock.toFloat() }
                        // Keeps the full list so clearing the search box can restore it without
                        // refetching.
                        model.originList=this
                        adapter.refresh(this)
                    }
                }
            })
    }

    override fun initListener() {
        listView.setOnItemClickListener { _, _, position, _ ->
            mStartActivity(StockReportActivity::class.java, Pair("companyId",adapter.getItem(position)?.id?:-1))
        }
        searchEditText.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null or empty text restores the full list instead of filtering.
                if (s.isNullOrEmpty()){
                    adapter.refresh(model.originList)
                }else  filter(s.toString())
            }
        })

        title_edit.setOnClickListener {
            // The product search opens only with all-channel access; otherwise an error toast is
            // shown.
            if (getIsAllChannel()) mStartActivity(BossProductSearchActivity::class.java)
            else toastError("未开通全渠道访问权限！")
        }
    }

    /**
     * Case-sensitive substring match on brand: "Ni" matches "Nike" but not "nike". filteredList is
     * reused, so it is cleared before each pass.
     */
    private fun filter(text:String) {
        if (model.filteredList.isNotEmpty()) model.filteredList.clear()
        for (item in model.originList) {
            if (item.brand.contains(text)) {
                model.filteredList.add(item)
            }
            adapter.refresh(model.filteredList)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Same visible-only badge rule as the mine tab, on msgDot2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setMsgIcon(msg: NewMsgBean) {
        val count = msg.count
        if (count <= 0){
            msgDot2.gone()
        }else if (count > 0){
            msgDot2.show()
            msgDot2.text = if (count > 99) "99+" else count.toString()
        }
    }

}
