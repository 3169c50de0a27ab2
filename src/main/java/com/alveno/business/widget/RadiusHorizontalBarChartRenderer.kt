package com.alveno.business.widget

import android.graphics.Canvas
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.HorizontalBarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws the bars of a horizontal bar chart with fully rounded ends.
 */
class RadiusHorizontalBarChartRenderer(chart: BarDataProvider, animator: ChartAnimator, viewPortHandler: ViewPortHandler) :
        HorizontalBarChartRenderer(chart, animator, viewPortHandler) {

    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val barWidthHalf = mChart.barData.barWidth / 2f
        for (i in 0 until dataSet.entryCount) {
            val e = dataSet.getEntryForIndex(i)
            // A horizontal bar lies along the value axis: from 0 to y, centred on its x slot.
            mBarRect.set(Math.min(0f, e.y), e.x - barWidthHalf, Math.max(0f, e.y), e.x + barWidthHalf)
            trans.rectToPixelPhaseHorizontal(mBarRect, mAnimator.phaseY)
            mBarRect.sort()
            mRenderPaint.color = dataSet.getColor(i)
            val radius = mBarRect.height() / 2f
            c.drawRoundRect(mBarRect, radius, radius, mRenderPaint)
        }
    }
}
