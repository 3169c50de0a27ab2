// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.renderer.HorizontalBarChartRenderer: bars grow to
// the right; the chart's transformer already lays x out upwards and values to the right.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizontalBarChartRenderer extends BarChartRenderer {
    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected boolean isHorizontal() {
        return true;
    }
}
