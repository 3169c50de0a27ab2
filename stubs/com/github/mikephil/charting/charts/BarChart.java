// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected DataRenderer createRenderer() {
        return new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected float getXPadding() {
        // The x range is always padded by half a bar width on each side here; MPAndroidChart does
        // this only after setFitBars(true).
        return mData == null ? 0f : mData.getBarWidth() / 2f;
    }

    @Override
    public BarData getBarData() {
        return mData;
    }

    /** Groups the data's sets side by side (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }
}
