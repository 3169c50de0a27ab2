/*
 * Configures MPAndroidChart line, pie and bar charts from the app's model objects. Apart from the
 * empty-list return in initLineChart1, each public method runs initChart for shared styling, then
 * turns off zoom and scaling where it applies. It then builds entries whose x is the item's
 * position in its list, attaches value and axis formatters, assigns the data and redraws. The axis
 * formatters turn an x value back into a label by taking it modulo the list size, so they must
 * read the same list the entries came from.
 */
package com.alveno.business.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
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
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.ViewPortHandler
import com.alveno.business.R
import com.alveno.business.config.mgetColor
import com.alveno.business.config.mgetDrawable
import com.alveno.business.model.itemmodel.CustLevelInfoModel
import com.alveno.business.model.itemmodel.LineChartItemModel
import com.alveno.business.model.viewmodel.BarChartDataModel
import com.alveno.business.model.viewmodel.PieChartDataModel

object ChartManager {
    /**
     * Shared setup: a blank description so no caption is drawn and a fixed text for when the chart
     * has no data.
     */
    private fun initChart(chart: Chart<*>) {
        val description = Description()
        description.text = ""
        chart.description = description
        chart.setNoDataText("暂无数据")
        // Pie charts skip axis styling; every other chart gets a bottom x-axis with 10f labels and
        // no vertical grid lines.
        if (chart !is PieChart) {
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.textSize = 10f
        }
        // A HorizontalBarChart has already passed the branch above, so only hiding the axis line
        // is new here.
        if (chart is HorizontalBarChart) {
            chart.xAxis.setDrawGridLines(false)
            chart.xAxis.setDrawAxisLine(false)
        }
    }

    /**
     * Draws two yearly series on one chart, each with its own fill drawable and color. Both y axes
     * are hidden and scaling is off. A null model gives an empty set through getLineChartSet.
     */
    fun initLineChart2(context: Context, chart: LineChart, data1: LineChartItemModel?, data2: LineChartItemModel?) {
        initChart(chart)
        chart.isDoubleTapToZoomEnabled = false
        chart.setScaleYEnabled(false)
        chart.setScaleXEnabled(false)
        chart.axisRight.isEnabled = false
        chart.axisLeft.isEnabled = false
        // Pins the y range to start at zero even though the axis itself is not drawn.
        chart.axisLeft.axisMinimum = 0f

        val lineData = LineData()
        lineData.addDataSet(getLineChartSet(data1, mgetDrawable(context, R.drawable.line_chart_bg_fc5c7d), mgetColor(context, R.color.color_FC5C7D)))
        lineData.addDataSet(getLineChartSet(data2, mgetDrawable(context, R.drawable.line_chart_bg_786bb5), mgetColor(context, R.color.color_786BB5)))
        // x values are month indices
        chart.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Value 0 gives 1 and value 13 gives 2 (13 % 12 = 1, plus 1), so indices past 11
                // wrap around to month labels again.
                return "${(value % 12).toInt() + 1}月"
            }
        }
        chart.data = lineData
        // At most 8 x units are visible at once, so longer series must be scrolled sideways.
        chart.setVisibleXRangeMaximum(8F)
        chart.postInvalidate()
    }

    /**
     * Single series from a list: point i takes the item's count and the x label takes the same
     * item's time. The legend is hidden.
     */
    fun initLineChart1(context: Context, chart: LineChart, data: List<LineChartItemModel>?) {
        // With an empty list the axis formatter would compute index 0 and call get on an empty
        // list, so the method returns before touching the chart, which keeps whatever it showed
        // before.
        if (data == null || data.size == 0) {
            return
        }
        initChart(chart)
        chart.isDoubleTapToZoomEnabled = false
        chart.setScaleYEnabled(false)
        chart.setScaleXEnabled(false)
        chart.axisRight.isEnabled = false
        chart.axisLeft.axisMinimum = 0f

        val lineData = LineData()
        val entries = ArrayList<Entry>()
        data.forEachIndexed { index, lineChartItemModel ->
            entries.add(Entry(index.toFloat(), lineChartItemModel.count))
        }
        val set = LineDataSet(entries, "金额")
        val line_color = mgetColor(context, R.color.color_FC5C7D)
        set.color = line_color
        set.setCircleColor(line_color)
        set.circleRadius = 4f
        set.circleHoleRadius = 3f
        set.cubicIntensity = 0.2f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.fillDrawable = mgetDrawable(context, R.drawable.line_chart_bg_fc5c7d)
        set.fillAlpha = 80
        set.setDrawFilled(true)
        lineData.addDataSet(set)
        // Point labels drop the fraction by truncation, so 12.9 is shown as 12.
        lineData.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry?, i: Int, handler: ViewPortHandler?): String {
                return value.toInt().toString()
            }
        })
        chart.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
                // Float modulo keeps positive x values inside the list: with 5 items, value 6 maps
                // to index 1.
                return data?.get((value % data.size).toInt())?.time
            }
        }
        chart.data = lineData
        val legend = chart.legend
        legend.isEnabled = false
        chart.setVisibleXRangeMaximum(8F)
        chart.postInvalidate()
    }

    /**
     * Builds one filled cubic line from model.value, with x as the position in that list. A null
     * model or a null value list gives a set with no entries.
     */
    private fun getLineChartSet(model: LineChartItemModel?, mgetDrawable: Drawable?, color: Int): LineDataSet {
        val entries = ArrayList<Entry>()
        model?.value?.onEachIndexed { index, value ->
            entries.add(Entry(index.toFloat(), value))
        }
        val set = LineDataSet(entries, "${model?.name}年销售数据")
        set.color = color
        set.setCircleColor(color)
        set.circleRadius = 4f
        set.circleHoleRadius = 3f
        set.cubicIntensity = 0.2f
        set.mode = LineDataSet.Mode.CUBIC_BEZIER
        set.fillDrawable = mgetDrawable
        set.fillAlpha = 80
        set.setDrawFilled(true)
        return set
    }

    /**
     * Donut chart whose entries and colors come from the same item in one pass, so slice i always
     * gets color i. Legend, slice labels and values are hidden. The title sits in the middle of a
     * 65% hole, and the chart animates for 500 ms on both axes.
     */
    fun initPiechart(chart: PieChart, data: PieChartDataModel?) {
        initChart(chart)
        val legend = chart.legend
        legend.isEnabled = false
        chart.setDrawEntryLabels(false)
        chart.setHoleColor(Color.WHITE)
        chart.setDrawCenterText(true)
        chart.setCenterTextSize(20f)
        chart.setCenterText(data?.title)
        chart.isRotationEnabled = false
        chart.holeRadius = 65f
        chart.setCenterTextColor(Color.parseColor("#222222"))
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()
        data?.data?.onEach {
            entries.add(PieEntry(it.data))
            colors.add(it.color)
        }
        val set = PieDataSet(entries, "")
        set.colors = colors
        set.setDrawValues(false)
        chart.data = PieData(set)
        chart.animateXY(500, 500)
    }

    /**
     * With type 0 each bar is a count labelled by name, with narrow 0.3 bars, rotated labels and a
     * hidden left axis. Any other type shows amount by time with 0.8 bars and keeps the left axis.
     */
    fun initBarChart(chart: BarChart, data: BarChartDataModel?, type: Int = 0) {
        initChart(chart)
        chart.isDoubleTapToZoomEnabled = false
        chart.axisRight.isEnabled = false
        if (type == 0) {
            chart.axisLeft.isEnabled = false
        }
        chart.setScaleYEnabled(false)
        chart.setScaleXEnabled(false)
        chart.axisLeft.axisMinimum = 0f

        val entries = ArrayList<BarEntry>()
        val labels = ArrayList<String>()
        data?.labellist?.let { list ->
            list.onEachIndexed { index, barChartLabelModel ->
                entries.add(BarEntry(index.toFloat(), if (type == 0) barChartLabelModel.count else barChartLabelModel.amount))
                labels.add(if (type == 0) barChartLabelModel.name else barChartLabelModel.time)
            }
            if (type == 0) {
                // The label count is capped at 4: 3 items give 3 labels, 10 items give 4.
                chart.xAxis.setLabelCount(if (list.size <= 4) list.size else 4)
            }
        }
        val barData = BarData()
        val set = BarDataSet(entries, "金额")
        // With null data the set keeps the library's default bar and highlight colors.
        data?.let {
            set.color = it.color
            set.highLightColor = it.highLightColor
        }
        barData.addDataSet(set)
        barData.barWidth = if (type == 0) 0.3f else 0.8f
        // only the currently selected bar shows its value
        var selected: Entry? = null
        barData.setValueFormatter(object : IValueFormatter {
            override fun getFormattedValue(value: Float, entry: Entry?, i: Int, handler: ViewPortHandler?): String {
                return selected?.let { return if (entry == it) "${value.toInt()}元" else "" } ?: ""
            }
        })
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onNothingSelected() {
                selected = null
            }

            override fun onValueSelected(e: Entry?, h: Highlight?) {
                selected = e
            }
        })
        chart.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                // Maps x back to the label collected at the same index as its entry, using the
                // same modulo wrap as the line charts.
                return labels[(value % labels.size).toInt()]
            }
        }
        if (type == 0) {
            chart.xAxis.labelRotationAngle = -45F
        }
        chart.data = barData
        val legend = chart.legend
        legend.isEnabled = false
        chart.postInvalidate()
    }

    /**
     * Grouped bars: one data set for each index 0..3 of every item's data list, each set with a
     * fixed color, and one group of four bars per item. An item whose data is null contributes 0
     * to every set.
     */
    fun initBarChart4(chart: BarChart, data: List<CustLevelInfoModel.Data>?) {
        initChart(chart)
        chart.isDoubleTapToZoomEnabled = false
        chart.axisRight.isEnabled = false
        chart.axisLeft.isEnabled = false
        chart.setScaleYEnabled(false)
        chart.setScaleXEnabled(false)
        chart.axisLeft.axisMinimum = 0f

        val barChartSet = ArrayList<IBarDataSet>()
        // A data list with fewer than 4 values throws on get(i). The catch changes the no-data
        // text, and the sets finished before the throw stay in barChartSet.
        try {
            for (i in 0..3) {
                val entries = ArrayList<BarEntry>()
                data?.onEachIndexed { index, _data ->
                    val temp = _data.data?.get(i) ?: 0f
                    entries.add(BarEntry(index.toFloat(), temp))
                }
                val set = BarDataSet(entries, "")
                val color = when (i) {
                    0 -> Color.parseColor("#FF614DB6")
                    1 -> Color.parseColor("#FFFC5C7D")
                    2 -> Color.parseColor("#FF59B4A5")
                    else -> Color.parseColor("#FFFDB00B")
                }
                set.color = color
                barChartSet.add(set)
            }
        } catch (e: IndexOutOfBoundsException) {
            chart.setNoDataText("数据异常")
        }
        // One label per item up to 4; null data gives 0.
        chart.xAxis.setLabelCount(data?.let { if (it.size > 4) 4 else it.size } ?: 0)
        chart.xAxis.valueFormatter = object : IAxisValueFormatter {
            override fun getFormattedValue(value: Float, axis: AxisBase?): String {

                return data?.let { d ->
                   return d[(value % d.size).toInt()].name?:""
                } ?: ""
            }
        }
        chart.xAxis.labelRotationAngle = -45F
        val barData = BarData(barChartSet)
        chart.data = barData
        // barWidth is set before groupBars because the grouping math reads it.
        barData.barWidth = 0.1f

        // Each group spans (0.1 + 0.01) × 4 + 0.6 = 1.04 x units, starting from -0.5.
        chart.groupBars(-0.5f, 0.6f, 0.01f)
        // About four groups are visible at once; the rest are reached by scrolling.
        chart.setVisibleXRangeMaximum(4F)
        val legend = chart.legend
        legend.isEnabled = false
        chart.postInvalidate()
    }
}
