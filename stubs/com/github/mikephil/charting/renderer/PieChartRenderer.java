// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.renderer.PieChartRenderer: draws the slices in
// proportion to their values, the hole, the centre text and the slice values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            total += Math.abs(set.getEntryForIndex(j).getValue());
        }
        return total;
    }

    private RectF circle() {
        RectF content = mViewPortHandler.getContentRect();
        float r = Math.min(content.width(), content.height()) / 2f;
        return new RectF(content.centerX() - r, content.centerY() - r, content.centerX() + r, content.centerY() + r);
    }

    @Override
    public void drawData(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        RectF oval = circle();
        float total = set == null ? 0f : total(set);
        if (total > 0f) {
            float angle = mChart.getRotationAngle();
            for (int j = 0; j < set.getEntryCount(); j++) {
                float sweep = Math.abs(set.getEntryForIndex(j).getValue()) / total * 360f * mAnimator.getPhaseY();
                mRenderPaint.setColor(set.getColor(j));
                c.drawArc(oval, angle, sweep, true, mRenderPaint);
                angle += sweep;
            }
        }
        if (mChart.isDrawHoleEnabled()) {
            mRenderPaint.setColor(mChart.getHoleColor());
            c.drawCircle(oval.centerX(), oval.centerY(), oval.width() / 2f * mChart.getHoleRadius() / 100f, mRenderPaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && !TextUtils.isEmpty(text)) {
            mCenterTextPaint.setColor(mChart.getCenterTextColor());
            mCenterTextPaint.setTextSize(dp(mChart.getCenterTextSize()));
            String[] lines = text.toString().split("\n");
            float lineHeight = mCenterTextPaint.getFontSpacing();
            float y = oval.centerY() - lineHeight * (lines.length - 1) / 2f + mCenterTextPaint.getTextSize() / 3f;
            for (String line : lines) {
                c.drawText(line, oval.centerX(), y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    /** Values (and entry labels) at the middle of each slice's ring. */
    @Override
    public void drawValues(Canvas c) {
        PieDataSet set = mChart.getData().getDataSet();
        if (set == null) {
            return;
        }
        float total = total(set);
        if (total <= 0f) {
            return;
        }
        RectF oval = circle();
        float outer = oval.width() / 2f;
        float inner = mChart.isDrawHoleEnabled() ? outer * mChart.getHoleRadius() / 100f : 0f;
        float r = (outer + inner) / 2f;
        float angle = mChart.getRotationAngle();
        for (int j = 0; j < set.getEntryCount(); j++) {
            PieEntry e = set.getEntryForIndex(j);
            float sweep = Math.abs(e.getValue()) / total * 360f * mAnimator.getPhaseY();
            double mid = Math.toRadians(angle + sweep / 2f);
            float x = oval.centerX() + (float) (r * Math.cos(mid));
            float y = oval.centerY() + (float) (r * Math.sin(mid));
            if (set.isDrawValuesEnabled()) {
                // The raw value is shown even for a chart set to percent values, where
                // MPAndroidChart formats the entry's share of the total in percent.
                c.drawText(formatValue(set.getValueFormatter(), e, 0), x, y, mValuePaint);
            }
            if (mChart.isDrawEntryLabelsEnabled() && e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y + mValuePaint.getFontSpacing(), mValuePaint);
            }
            angle += sweep;
        }
    }

    /**
     * Draws nothing in this stub, unlike MPAndroidChart, which redraws each selected slice pushed
     * out by the set's selection shift.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
    }
}
