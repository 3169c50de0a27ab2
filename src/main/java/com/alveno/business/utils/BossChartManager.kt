/*
 * Configures MPAndroidChart pie, bar, horizontal bar and line charts with fixed colours and
 * styling, then loads them with the caller's entries. Every public init method starts with
 * initChart, which clears the description, turns touch off and styles the bottom x axis of non-pie
 * charts. The bar and single-line charts then turn touch back on so they can be dragged. Each
 * method builds a new data object, assigns it to chart.data and, in all but the two-series line
 * overload, starts an animation.
 */
package com.alveno.business.utils

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.alveno.business.widget.RadiusHorizontalBarChartRenderer

/**
 * Stateless holder: nothing is kept between calls, so each init call fully reconfigures the chart
 * it is given.
 */
object BossChartManager {

    /**
     * Shared base setup. It disables touch, so any caller that wants dragging must re-enable it
     * after this call, as initBarChart and initLineChart do.
     */
    private fun initChart(chart: Chart<*>) {
        val description = Description()
        description.text = ""
        chart.description = description
        chart.setTouchEnabled(false)
        // PieChart has no x axis, so axis styling is applied only to the other chart types.
        if (chart !is PieChart) {
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.textSize = 10F
        }
        // Horizontal bars also hide the axis line, leaving only labels beside the bars.
        if (chart is HorizontalBarChart) {
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.setDrawAxisLine(false)
        }
    }

    /**
     * The colors list is assigned as the data set's colours, which the library cycles by entry
     * index, so the first colour goes to the first entry.
     */
    fun initPieChart(chart: PieChart, centerText: String, entrys: List<PieEntry>, colors: List<Int>) {
        initChart(chart)
        chart.legend.isEnabled = false
        chart.setDrawEntryLabels(false)
        chart.holeColor = Color.WHITE
        chart.setDrawCenterText(true)
        chart.setCenterTextSize(18f)
        chart.setCenterText(centerText)
        chart.setRotationEnabled(false)
        // holeRadius is a percentage of the pie radius, so 82 leaves a thin ring around a large
        // centre for the text.
        chart.holeRadius = 82f
        chart.setCenterTextColor(Color.parseColor("#222222"))

        val pieDataSet = PieDataSet(entrys, "test")
        pieDataSet.colors = colors
        val data = PieData(pieDataSet)

        chart.data = data

        chart.animateXY(500, 500)
    }

    fun initHorizontalBarChart(chart: HorizontalBarChart, entrys: MutableList<BarEntry>) {
        initChart(chart)
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        val data = BarData()
        // Reverses the caller's list in place rather than a copy, so passing the same list twice
        // restores its original order.
        entrys.reverse()
        data.setDrawValues(false)
        val set = BarDataSet(entrys, "次数")
        set.color = Color.parseColor("#6A82FB")
        data.addDataSet(set)

        // The custom renderer gets the chart's own animator and viewport handler so it follows the
        // chart's animation progress and layout.
        chart.renderer = RadiusHorizontalBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        chart.data = data
        chart.animateX(500)
    }

    /**
     * The data sets are added in the order entrys3, entrys2, entrys1, which sets the drawing order
     * of the bars within each group.
     */
    fun initCompareHorizontalBarChat(chart: HorizontalBarChart, entrys1: List<BarEntry>, entrys2: List<BarEntry>, entrys3: List<BarEntry>) {
        initChart(chart)
        chart.axisLeft.isEnabled = false
        chart.axisRight.isEnabled = false
        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(getBarChartSer(entrys3, "次数", Color.parseColor("#FDB00B")))
        dataSets.add(getBarChartSer(entrys2, "次数", Color.parseColor("#59B4A5")))
        dataSets.add(getBarChartSer(entrys1, "次数", Color.parseColor("#6A82FB")))
        val data = BarData(dataSets)
        // Three bars of 0.285 plus spaces of 0.031666 make 0.95, and the 0.05 group space brings
        // each group to exactly 1.0 x unit. With fromX at -0.5, group i then spans i-0.5 to i+0.5.
        data.barWidth = 0.285f
        // fromX, groupSpace, barSpace
        data.groupBars(-0.5f, 0.05f, 0.03166666666666666f)

        chart.renderer = RadiusHorizontalBarChartRenderer(chart, chart.animator, chart.viewPortHandler)
        chart.data = data
        chart.animateX(500)
    }

    fun initBarChart(chart: BarChart, entrys: List<BarEntry>, labels: ArrayList<String>) {
        initChart(chart)
        // Re-enables the touch that initChart turned off, so the chart can be dragged.
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.isDragDecelerationEnabled = true
        chart.axisRight.isEnabled = false
        val data = BarData()
        val set = BarDataSet(entrys, "金额")
        set.color = Color.parseColor("#6A82FB")
        set.highLightColor = Color.parseColor("#FC5C7D")
        data.addDataSet(set)
        data.barWidth = 0.6f
        chart.data = data
        // Overrides the 10F label size set in initChart.
        chart.xAxis.textSize = 8F
        if (labels.size > 0)
            // The index wraps with modulo. With 5 labels, an x value of 7 maps to labels[2].
            chart.xAxis.valueFormatter = IAxisValueFormatter { value, axis ->
                labels[(value % labels.size).toInt()]
            }
        chart.legend.isEnabled = false
        // Shows between 6 and 8 x units at a time, so a longer series has to be dragged to see the
        // rest.
        chart.setVisibleXRangeMaximum(8f)
        chart.setVisibleXRangeMinimum(6f)
        chart.animateXY(500, 500)
    }

    private fun getBarChartSer(entrys: List<BarEntry>, lable: String, color: Int): BarDataSet {
        val set = BarDataSet(entrys, lable)
        set.color = color
        return set
    }

    fun initLineChart(chart: LineChart, entrys: List<Entry>, labels: ArrayList<String>, drawable: Drawable?) {
        initChart(chart)
        chart.setTouchEnabled(true)
        chart.isDragEnabled = true
        chart.isDragDecelerationEnabled = true
        chart.axisRight.isEnabled = false
        val data = LineData()
        val set = LineDataSet(entrys, "人数")
        set.color = Color.parseColor("#FC5C7D")
        set.setCircleColor(Color.parseColor("#FC5C7D"))
        set.circleRadius = 6f
        // A hole of 5 inside a circle of 6 leaves a 1-unit coloured ring around each point.
        set.circleHoleRadius = 5f
        set.cubicIntensity = 0.2f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.fillDrawable = drawable
        set.setDrawFilled(true)
        data.addDataSet(set)
        chart.data = data
        if (labels.size > 0)
            chart.xAxis.valueFormatter = IAxisValueFormatter { value, _ ->
                labels[(value % labels.size).toInt()]
            }
        chart.legend.isEnabled = false
        // Shows 5 to 8 x units at a time, the same drag-to-scroll approach as initBarChart.
        chart.setVisibleXRange(5f, 8f)
        chart.animateXY(500, 500)
    }

    /**
     * Touch stays disabled and no animation is started, unlike the three-series overload.
     */
    fun initCompareLineChart(chart: LineChart, entrys1: List<Entry>, entrys2: List<Entry>, drawable1: Drawable?, drawable2: Drawable?) {
        initChart(chart)
        chart.axisRight.isEnabled = false
        val data = LineData()
        data.addDataSet(getLineChartSet(entrys1, drawable1, Color.parseColor("#6A82FB")))
        data.addDataSet(getLineChartSet(entrys2, drawable2, Color.parseColor("#59B4A5")))
        chart.data = data
    }

    fun initCompareLineChart(chart: LineChart, entrys1: List<Entry>, entrys2: List<Entry>, entrys3: List<Entry>,
                             drawable1: Drawable?, drawable2: Drawable?, drawable3: Drawable?) {
        // If the third series is empty, the two-series overload is used instead, so that chart
        // shows only two lines and does not animate.
        if (entrys3.size == 0) {
            initCompareLineChart(chart, entrys1, entrys2, drawable1, drawable2); return
        }
        initChart(chart)
        chart.axisRight.isEnabled = false
        val data = LineData()
        data.addDataSet(getLineChartSet(entrys1, drawable1, Color.parseColor("#6A82FB")))
        data.addDataSet(getLineChartSet(entrys2, drawable2, Color.parseColor("#59B4A5")))
        data.addDataSet(getLineChartSet(entrys3, drawable3, Color.parseColor("#FDB00B")))
        chart.data = data
        chart.animateXY(500, 500)
    }

    private fun getLineChartSet(entrys: List<Entry>, drawable: Drawable?, color: Int): LineDataSet {
        val set = LineDataSet(entrys, "人数")
        set.color = color
        set.setCircleColor(color)
        set.circleRadius = 4f
        set.circleHoleRadius = 3f
        set.cubicIntensity = 0.2f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.fillDrawable = drawable
        // fillAlpha is on a 0 to 255 scale, so 80 is roughly one-third opacity.
        set.fillAlpha = 80
        set.setDrawFilled(true)
        return set
    }
}
