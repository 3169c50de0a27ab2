/*
 * A BarChart whose two properties only forward data: each setter passes a non-null value to
 * ChartManager and does not store it, and null is ignored; the three constructors forward to
 * BarChart.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.alveno.business.model.itemmodel.CustLevelInfoModel
import com.alveno.business.model.viewmodel.BarChartDataModel
import com.alveno.business.utils.ChartManager

class MyBarChart : BarChart {
    var barChartData: BarChartDataModel? = null
        set(value) {
            // Passes the model and its own type field together to initBarChart.
            value?.let { ChartManager.initBarChart(this, it, value.type) }
        }

    var barChartData4: List<CustLevelInfoModel.Data>? = null
        set(value) {
            value?.let { ChartManager.initBarChart4(this, it) }
        }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
