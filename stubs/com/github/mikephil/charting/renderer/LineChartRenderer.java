// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.renderer.LineChartRenderer: draws each line data
// set as a straight or cubic line through its points, the fill under it, its circles and value texts.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineChart mChart;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1.5f));
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(dp(1f));
    }

    /** Pixel points of the entries the x animation phase has reached, as x, y pairs. */
    private float[] points(LineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int j = 0; j < count; j++) {
            Entry e = set.getEntryForIndex(j);
            pts[2 * j] = e.getX();
            pts[2 * j + 1] = e.getY() * mAnimator.getPhaseY();
        }
        // Every set goes through the left axis's transformer here; MPAndroidChart uses the
        // transformer of each set's own axis dependency.
        mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getData();
        for (LineDataSet set : data.getDataSets()) {
            float[] pts = points(set);
            int n = pts.length / 2;
            if (n == 0) {
                continue;
            }
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int j = 1; j < n; j++) {
                // HORIZONTAL_BEZIER gets the same curve as CUBIC_BEZIER here; MPAndroidChart puts
                // both control points halfway along x, at the two points' heights.
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float k = set.getCubicIntensity();
                    int pp = Math.max(j - 2, 0);
                    int next = Math.min(j + 1, n - 1);
                    float prevDx = (pts[2 * j] - pts[2 * pp]) * k;
                    float prevDy = (pts[2 * j + 1] - pts[2 * pp + 1]) * k;
                    float curDx = (pts[2 * next] - pts[2 * (j - 1)]) * k;
                    float curDy = (pts[2 * next + 1] - pts[2 * (j - 1) + 1]) * k;
                    path.cubicTo(pts[2 * (j - 1)] + prevDx, pts[2 * (j - 1) + 1] + prevDy,
                            pts[2 * j] - curDx, pts[2 * j + 1] - curDy, pts[2 * j], pts[2 * j + 1]);
                } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                    path.lineTo(pts[2 * j], pts[2 * (j - 1) + 1]);
                    path.lineTo(pts[2 * j], pts[2 * j + 1]);
                } else {
                    path.lineTo(pts[2 * j], pts[2 * j + 1]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                drawFill(c, set, path, pts[0], pts[2 * (n - 1)]);
            }
            mLinePaint.setColor(set.getColor());
            c.drawPath(path, mLinePaint);
            // Circles are drawn for every set in this stub, while MPAndroidChart draws them only
            // for sets with circles enabled.
            drawCircles(c, set, pts);
        }
    }

    private void drawFill(Canvas c, LineDataSet set, Path line, float firstX, float lastX) {
        RectF content = mViewPortHandler.getContentRect();
        Path fill = new Path(line);
        fill.lineTo(lastX, content.bottom);
        fill.lineTo(firstX, content.bottom);
        fill.close();
        if (set.getFillDrawable() != null) {
            c.save();
            c.clipPath(fill);
            set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
            set.getFillDrawable().draw(c);
            c.restore();
        } else {
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setAlpha(set.getFillAlpha());
            c.drawPath(fill, mRenderPaint);
            mRenderPaint.setAlpha(255);
        }
    }

    private void drawCircles(Canvas c, LineDataSet set, float[] pts) {
        float radius = dp(set.getCircleRadius());
        float hole = dp(set.getCircleHoleRadius());
        for (int j = 0; j + 1 < pts.length; j += 2) {
            mRenderPaint.setColor(set.getCircleColor());
            c.drawCircle(pts[j], pts[j + 1], radius, mRenderPaint);
            if (hole > 0 && hole < radius) {
                // The hole is always white here; MPAndroidChart paints it in the set's hole
                // colour.
                mRenderPaint.setColor(Color.WHITE);
                c.drawCircle(pts[j], pts[j + 1], hole, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            LineDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float[] pts = points(set);
            for (int j = 0; j + 1 < pts.length; j += 2) {
                if (!mViewPortHandler.getContentRect().contains(pts[j], pts[j + 1])) {
                    continue;
                }
                String text = formatValue(set.getValueFormatter(), set.getEntryForIndex(j / 2), i);
                if (text != null && !text.isEmpty()) {
                    c.drawText(text, pts[j], pts[j + 1] - dp(set.getCircleRadius()) - dp(3), mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getData();
        RectF content = mViewPortHandler.getContentRect();
        for (Highlight h : indices) {
            if (h.getDataSetIndex() >= data.getDataSetCount()) {
                continue;
            }
            float[] pt = {h.getX(), h.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pt);
            mHighlightPaint.setColor(data.getDataSetByIndex(h.getDataSetIndex()).getHighLightColor());
            // Both lines are always drawn, 1dp wide; MPAndroidChart draws each only if the set
            // enables it, at the set's highlight line width.
            c.drawLine(pt[0], content.top, pt[0], content.bottom, mHighlightPaint);
            c.drawLine(content.left, pt[1], content.right, pt[1], mHighlightPaint);
        }
    }
}
