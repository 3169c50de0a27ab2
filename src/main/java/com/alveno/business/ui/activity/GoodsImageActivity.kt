/*
 * Lists style-library goods ten per page, split by a radio group into model.type 0 or 1, and opens
 * an editor for a tapped item. fetchData builds the request from the page counter, the checked
 * button and searchModel. It then replaces the shared data list or appends to it, depending on
 * isLoadMore. Changing the radio selection, or returning from GoodsFilterActivity with a changed
 * filter, resets to page 1 and reloads.
 */
package com.alveno.business.ui.activity

import android.content.Intent
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.copyNull
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.toast
import com.alveno.business.loadsir.empty
import com.alveno.business.loadsir.success
import com.alveno.business.model.itemmodel.GoodsImageModel
import com.alveno.business.model.viewmodel.GoodsFilterModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.GoodsApi

class GoodsImageActivity : ApiActivity<GoodsApi>() {
    private val data by lazy {
        arrayListOf<GoodsImageModel>()
    }
    private val adapter by lazy {
        CommonAdapter(this,R.layout.item_goods_image,data)
    }

    /**
     * Starts empty and changes only when filter results are merged in onActivityResult. It is also
     * sent to GoodsFilterActivity, which reads that extra as JSON text.
     */
    private var searchModel = GoodsFilterModel()
    override fun getLayoutId() = R.layout.activity_goods_image

    override fun initData() {
        val listView = findViewById<ListView>(R.id.listView)
        listView.adapter = adapter
        fetchData()
    }

    override fun fetchData() {
        val param = Params.getModuleParam("style_lib")
        param.put("page",page)
        param.put("rows",10)
        val group = findViewById<RadioGroup>(R.id.groups)
        // The not_image button maps to type 0; any other checked button, or none, maps to type 1.
        val type = if(group.checkedRadioButtonId == R.id.not_image) 0 else 1
        param.put("model.type",type)
        searchModel.getLocalParam(param)
        api.fetchGoodsImageList(param).enqueue(callback {
            onSuccess { response ->
                response.data?.rows?.let { rows ->
                    if(isLoadMore){
                        if(rows.isEmpty()){
                            toast("暂无更多数据")
                            page--
                        }
                    }else{
                        if(rows.isEmpty()){
                            loadSir?.empty()
                        }else{
                            loadSir?.success()
                        }
                        this@GoodsImageActivity.data.clear()
                    }
                    this@GoodsImageActivity.data.addAll(rows)
                    adapter.refresh(this@GoodsImageActivity.data)
                }

            }
            onError {
                // A failed load-more also decrements page; a failed first load keeps the current
                // list.
                if(isLoadMore){
                    page--
                }
                toast(it)
            }
        })
    }


    override fun initListener() {
        val group = findViewById<RadioGroup>(R.id.groups)
        group.setOnCheckedChangeListener { radioGroup, i ->
            page = 1
            isLoadMore = false
            fetchData()
        }
        val listView = findViewById<ListView>(R.id.listView)
        listView.setOnItemClickListener { _, _, i, _ ->
            mStartActivity(EditGoodsImageActivity::class.java,"goods" to data[i])
        }
        findViewById<TextView>(R.id.search).setOnClickListener {
            mStartActivityForResult(GoodsFilterActivity::class.java,1,"searchModel" to searchModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK){
            val result = JSON.parseObject(data?.getStringExtra("result"),GoodsFilterModel::class.java)
            // Reached only on RESULT_OK, that is, when GoodsFilterActivity saw the filter change.
            // Closing that screen by tapping outside returns no result, so nothing reloads.
            searchModel.copyNull(result)
            page = 1
            isLoadMore = false
            fetchData()
        }
    }
}
