/*
 * Shows a goods filter screen that edits a copy of the caller's filter and returns the edited
 * filter as JSON when it closes. The incoming filter is parsed once into originModel and copied
 * into the bound model in initData. Supplier, brand and category are picked in FilterListActivity
 * under request codes 1 to 3 and written back in onActivityResult, while season and year come from
 * lazily built dialogs. finish compares the two models to decide whether the caller gets
 * RESULT_OK.
 */
package com.alveno.business.ui.activity

import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.toast
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.viewmodel.GoodsFilterModel
import com.alveno.business.net.api.MainApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.ui.dialog.WheelViewDialog

class GoodsFilterActivity : DataBindingActivity<MainApi,GoodsFilterModel>() {



    /**
     * Parsed lazily from the "searchModel" extra and never modified here, so it stays the baseline
     * that finish compares model against.
     */
    private val originModel:GoodsFilterModel by lazy {JSON.parseObject(intent.getStringExtra("searchModel"),GoodsFilterModel::class.java)}


    private val seasonDialog:WheelViewDialog by lazy {
        val season = mutableListOf("全部","春季","夏季","秋季","冬季")
        WheelViewDialog(this,season){index,_->
            // index 0 is "all seasons", so no season filter is set
            model.seasonId = if(index == 0) null else index
        }
    }
    private val yearDialog:TimePickerView by lazy {
        // Only the text before the first hyphen of the picked string is stored as the year.
        ChooseDateDialog(this,ChooseDateDialog.CHOOSE_YEAR,function = {str->
            model.year = str.split("-").first()
        }).instance
    }

    override fun initData() {
        model.copy(originModel)
        model.notifyChange()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.supplier_tv).setOnClickListener {
            mStartActivityForResult(FilterListActivity::class.java,1,"FILTER_TYPE" to "FILTER_SUPPLIER")
        }
        findViewById<TextView>(R.id.brand_tv).setOnClickListener {
            mStartActivityForResult(FilterListActivity::class.java,2,"FILTER_TYPE" to "FILTER_BRAND")
        }
        findViewById<TextView>(R.id.category_tv).setOnClickListener {
            mStartActivityForResult(FilterListActivity::class.java,3,"FILTER_TYPE" to "FILTER_CATEGORY")
        }
        findViewById<TextView>(R.id.season_tv).setOnClickListener {
            seasonDialog.show()
        }
        findViewById<TextView>(R.id.year_tv).setOnClickListener {
            yearDialog.show()
        }
        findViewById<FrameLayout>(R.id.root).setOnClickListener {
            // Calls the base finish directly and bypasses the override, so no result is set and
            // the caller receives the default RESULT_CANCELED.
            super.finish()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Style codes of one to three characters are rejected and cleared: "AB" shows the
            // toast, while "" or "ABCD" closes the screen.
            if(model.styleCode.isNotEmpty()&& model.styleCode.length in 1..3){
                toast("请输入4位或以上的商品款号")
                model.styleCode = ""
            }else{
                finish()
            }
        }
    }

    override fun finish() {
        var resultCode = 0
        // If the edits leave model unequal to originModel, the result is RESULT_OK; otherwise the
        // code stays 0, which is RESULT_CANCELED.
        if(originModel != model){
            resultCode = RESULT_OK
        }
        val intent = Intent()
        intent.putExtra("result",JSON.toJSONString(model))
        setResult(resultCode,intent)
        super.finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == RESULT_OK){
            val result = JSON.parseObject(data?.getStringExtra("result"),NameId::class.java)
            when(requestCode){
                1 -> model.supplier = result
                2 -> model.goodsBrand = result
                3 -> model.category = result
            }

        }
    }

    override fun getLayoutId() = R.layout.activity_goods_filter
}
