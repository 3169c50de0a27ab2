/*
 * Turns the consume info passed as JSON in the "model" extra into a pie-chart model, then draws
 * the chart and fills the list from that one item list, so slices and rows show the same entries
 * in the same order.
 */
package com.alveno.business.ui.activity

import android.widget.ListView

import com.alibaba.fastjson.JSON
import com.github.mikephil.charting.charts.PieChart
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.mgetColor
import com.alveno.business.model.viewmodel.CustomerDetailsModel
import com.alveno.business.model.viewmodel.PieChartDataModel
import com.alveno.business.utils.ChartManager
import com.alveno.business.widget.TitleBar

import java.util.ArrayList

/**
 * @description 客户消费详情:饼图与明细列表
 */
class CustomerConsumeDetailsActivity : BaseActivity() {
    /**
     * Parsed lazily, on its first use in initData, from the JSON string in the "model" extra.
     */
    private val model by lazy {
        JSON.parseObject(
            intent.getStringExtra("model"),
            CustomerDetailsModel.ConsumeInfo::class.java
        )
    }

    override fun initData() {
        findViewById<TitleBar>(R.id.title_bar).setTitleText(model.title)
        val pieChartModel = PieChartDataModel()
        pieChartModel.title = model.title
        // Starts as an empty ArrayList, which the cast in the loop relies on; when model.data is
        // null the chart and the list both get this empty list.
        pieChartModel.data = ArrayList()
        model.data?.forEach {
            (pieChartModel.data as ArrayList).add(
                PieChartDataModel.Item().apply {
                    data = it.data
                    label = it.label
                    name = it.name
                    total = it.total
                }
            )
        }
        ChartManager.initPiechart(findViewById<PieChart>(R.id.pie_chart), pieChartModel)
        findViewById<ListView>(R.id.listView).adapter =
            CustomAdapter(this, R.layout.item_customer_consume_details, pieChartModel.data) {
                    view, position, _ ->
                // 偶数行使用浅色背景
                if ((position + 1) % 2 == 0) {
                    view.setBackgroundColor(mgetColor(this, R.color.color_F8))
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.activity_customer_consume_details
}
