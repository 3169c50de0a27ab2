/*
 * Shows an employee sales ranking as a grid: a header row of titles, a list of row titles, and
 * content rows whose cells sit in horizontal lists. The model arrives as a JSON string in the
 * "data" extra and is parsed lazily when initData first reads it.
 */
package com.alveno.business.ui.activity

import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.adapter.CustomerRecyclerAdapter
import com.alveno.business.config.BaseActivity
import com.alveno.business.model.viewmodel.SaleReportModel
import com.alveno.business.utils.SystemUtil
import com.alveno.business.widget.AutoHorizontalRecyclerView
import kotlinx.android.synthetic.main.activity_sale_rank.*

class SaleRankActivity : BaseActivity() {
    override fun initData() {
        // The content list is linked to the title list before any adapter is set.
        contentListView.child = titleListView
        data?.let {
            rv.adapter = CustomerRecyclerAdapter(this, R.layout.item_single_text_center, it.getTitle()) { v, _ ->
                val params = v.layoutParams
                // A width of screen width / 4.5 fits 4.5 columns across; on a 1080 px screen each
                // cell is 240 px. Content cells use the same width, so columns line up.
                params.width = (SystemUtil.getScreenWidth(resources) / 4.5).toInt()
                v.layoutParams = params
            }
            titleListView.adapter = CommonAdapter(this, R.layout.item_sale_rank_title, it.data)
            contentListView.adapter = CustomAdapter(this, R.layout.item_sale_rank_content, it.data) { v, _, item ->
                val rv = v.findViewById<AutoHorizontalRecyclerView>(R.id.item_rv)
                rv.adapter = CustomerRecyclerAdapter(this@SaleRankActivity, R.layout.item_sale_rank_item, item.getChildData()) { vv, _ ->
                    val params = vv.layoutParams
                    params.width = (SystemUtil.getScreenWidth(resources) / 4.5).toInt()
                    // -1 is MATCH_PARENT, so each cell fills the row's height.
                    params.height = -1
                    vv.layoutParams = params
                }
            }
        }
    }

    // A missing extra becomes an empty string; if parsing yields null, initData binds nothing.
    private val data: SaleReportModel.EmployeeContributionModel? by lazy {
        JSON.parseObject(intent.getStringExtra("data") ?: "", SaleReportModel.EmployeeContributionModel::class.java)?.apply {
            // The list comes from the generic base class: fastjson leaves its items as JSONObject
            data = JSON.parseArray(JSON.toJSONString(data), SaleReportModel.EmployeeContributionItem::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sale_rank
    }
}
