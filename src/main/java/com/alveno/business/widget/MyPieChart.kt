/*
 * A PieChart whose pieChartData setter passes any non-null model to ChartManager.initPiechart and
 * does not keep it, so null assignments change nothing; the constructors forward to PieChart.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.alveno.business.model.viewmodel.PieChartDataModel
import com.alveno.business.utils.ChartManager

class MyPieChart :PieChart{
    var pieChartData: PieChartDataModel? = null
        set(value) {
            value?.let { ChartManager.initPiechart(this, it) }
        }

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
