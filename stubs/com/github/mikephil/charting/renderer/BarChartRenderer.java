// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.renderer.BarChartRenderer: draws each bar data
// set as rectangles from zero to the entry's value, its value texts and the selected bar.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /** Bars grow to the right rather than upwards. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.getEntryCount() > 0) {
                drawDataSet(c, set, i);
            }
        }
    }

    /** Draws the bars of one set, as many of them as the x animation phase has reached, at the y phase's height. */
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float barWidthHalf = mChart.getBarData().getBarWidth() / 2f;
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            prepareBarRect(e.getX(), e.getY() * mAnimator.getPhaseY(), barWidthHalf, trans, mBarRect);
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    /** The pixel rectangle of a bar at x with value y. */
    protected void prepareBarRect(float x, float y, float barWidthHalf, Transformer trans, RectF out) {
        out.set(x - barWidthHalf, Math.max(y, 0f), x + barWidthHalf, Math.min(y, 0f));
        trans.rectValueToPixel(out);
    }

    /**
     * Vertical labels always sit 4 dp above the rectangle's top, negative values too; the library
     * puts a negative value's label below its bar and draws no labels when too many entries are
     * visible.
     */
    @Override
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        float barWidthHalf = data.getBarWidth() / 2f;
        mValuePaint.setTextAlign(isHorizontal() ? Paint.Align.LEFT : Paint.Align.CENTER);
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                String text = formatValue(set.getValueFormatter(), e, i);
                if (text == null || text.isEmpty()) {
                    continue;
                }
                prepareBarRect(e.getX(), e.getY() * mAnimator.getPhaseY(), barWidthHalf, trans, mBarRect);
                if (!mViewPortHandler.getContentRect().intersects(mBarRect.left, mBarRect.top, mBarRect.right + 1, mBarRect.bottom + 1)) {
                    continue;
                }
                if (isHorizontal()) {
                    c.drawText(text, mBarRect.right + dp(4), mBarRect.centerY() + mValuePaint.getTextSize() / 3f, mValuePaint);
                } else {
                    c.drawText(text, mBarRect.centerX(), mBarRect.top - dp(4), mValuePaint);
                }
            }
        }
    }

    /**
     * Uses the highlight's own x and y; the library looks up the set's entry at the highlight's x
     * and draws that entry's bar.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        Transformer trans = mChart.getTransformer(YAxis.AxisDependency.LEFT);
        for (Highlight h : indices) {
            if (h.getDataSetIndex() >= data.getDataSetCount()) {
                continue;
            }
            IBarDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            mHighlightPaint.setColor(set.getHighLightColor());
            prepareBarRect(h.getX(), h.getY() * mAnimator.getPhaseY(), data.getBarWidth() / 2f, trans, mBarRect);
            c.drawRect(mBarRect, mHighlightPaint);
        }
    }
}
