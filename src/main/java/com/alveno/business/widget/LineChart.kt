/*
 * A line chart from the chart library that a screen fills by assigning a list of
 * LineChartItemModel to a data property. ChartManager.initLineChart1 receives the context, this
 * chart and the list, and builds the chart from them.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart as ChartLineChart
import com.alveno.business.model.itemmodel.LineChartItemModel
import com.alveno.business.utils.ChartManager

class LineChart:ChartLineChart{

    var lineChartData1 : List<LineChartItemModel>? = null
        set(value) {
            // Both properties draw through initLineChart1. Neither stores its value, so reading
            // them gives null.
            value?.let { ChartManager.initLineChart1(context , this,value) }
        }
    var lineChartData2 : List<LineChartItemModel>? = null
        set(value) {
            // Assigning null makes no call, so nothing is redrawn.
            value?.let { ChartManager.initLineChart1(context , this,value) }
        }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )



}
