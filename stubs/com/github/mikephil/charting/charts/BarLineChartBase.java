// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.BarLineChartBase: a chart on x and y axes.
// It shows a window of at most the visible x range that a drag moves, draws grid, axis lines and labels
// (through the axes' formatters), and selects the entry nearest to a tap.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    /**
     * The zoom and scale flags are only stored; nothing here zooms, whereas MPAndroidChart zooms
     * on pinch and double tap while they are on.
     */
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mDragEnabled = true;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;
    /** First x value of the shown window. */
    private float mWindowStart = -Float.MAX_VALUE;
    private float mWindow;
    private float mDownX;
    private float mDownY;
    private float mLastPos;
    private boolean mMoved;
    private final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Bars reach half their width past their x value. */
    protected float getXPadding() {
        return 0f;
    }

    protected boolean isHorizontal() {
        return false;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        // Both axes share one transformer here, so data on the right axis is mapped through the
        // left axis's range; MPAndroidChart keeps one transformer per axis.
        return mTransformer;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return mDoubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    @Override
    public void setData(T data) {
        mWindowStart = -Float.MAX_VALUE;
        super.setData(data);
    }

    private static float niceInterval(float raw) {
        if (raw <= 0 || Float.isInfinite(raw) || Float.isNaN(raw)) {
            return 1f;
        }
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double res = raw / mag;
        double nice = res <= 1 ? 1 : res <= 2 ? 2 : res <= 5 ? 5 : 10;
        return (float) (nice * mag);
    }

    private List<Float> xLabelValues() {
        List<Float> values = new ArrayList<>();
        float interval = Math.max(1f, (float) Math.ceil(mWindow / mXAxis.getLabelCount()));
        for (float v = (float) Math.ceil(mWindowStart / interval) * interval; v <= mWindowStart + mWindow + 1e-3f; v += interval) {
            values.add(v == 0f ? 0f : v);
        }
        return values;
    }

    private float textWidth(List<String> texts) {
        float width = 0f;
        for (String s : texts) {
            width = Math.max(width, mTextPaint.measureText(s == null ? "" : s));
        }
        return width;
    }

    @Override
    protected void drawChart(Canvas c) {
        float xMin = mData.getXMin() - getXPadding();
        float xMax = mData.getXMax() + getXPadding();
        float dataYMin = mData.getYMin();
        // Only the left axis's custom minimum is read; a custom maximum is not honoured here, as
        // it is in MPAndroidChart.
        float yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, dataYMin);
        float yMax = mData.getYMax();
        yMax += (yMax - yMin) * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1f;
        }
        float range = xMax - xMin;
        mWindow = Math.min(range, mVisibleXRangeMaximum);
        if (mWindow <= 0f) {
            mWindow = Math.max(1f, mVisibleXRangeMinimum);
            xMin -= mWindow / 2f;
            range = mWindow;
        }
        mWindowStart = Math.max(xMin, Math.min(mWindowStart, xMin + range - mWindow));

        // room for the labels
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTransformer.prepareMatrix(mWindowStart, mWindow, yMin, yMax - yMin, isHorizontal());
        List<Float> xValues = xLabelValues();
        List<String> xLabels = new ArrayList<>();
        for (Float v : xValues) {
            xLabels.add(mXAxis.isEnabled() ? mXAxis.getValueFormatter().getFormattedValue(v, mXAxis) : "");
        }
        float xLabelWidth = textWidth(xLabels);
        float textHeight = mTextPaint.getFontSpacing();
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        float xLabelHeight = (float) (Math.abs(Math.sin(angle)) * xLabelWidth + Math.abs(Math.cos(angle)) * textHeight);
        float yInterval = niceInterval((yMax - yMin) / mAxisLeft.getLabelCount());
        List<Float> yValues = new ArrayList<>();
        List<String> yLabels = new ArrayList<>();
        if (mAxisLeft.isEnabled()) {
            for (float v = (float) Math.ceil(yMin / yInterval) * yInterval; v <= yMax; v += yInterval) {
                yValues.add(v);
                yLabels.add(mAxisLeft.getValueFormatter().getFormattedValue(v, mAxisLeft));
            }
        }
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        float yLabelWidth = textWidth(yLabels);
        float legend = drawLegend(c, false);
        float pad = dp(8);
        float left = getPaddingLeft() + pad;
        float top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad;
        float bottom = getHeight() - getPaddingBottom() - pad - legend;
        // BOTH_SIDED puts the labels at the top only here; MPAndroidChart draws them on both
        // sides.
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        if (isHorizontal()) {
            left += mXAxis.isEnabled() ? xLabelWidth + dp(4) : 0;
            bottom -= mAxisLeft.isEnabled() ? textHeight : 0;
        } else {
            left += mAxisLeft.isEnabled() ? yLabelWidth + dp(4) : 0;
            if (mXAxis.isEnabled() && xTop) {
                top += xLabelHeight + dp(4);
            } else if (mXAxis.isEnabled()) {
                bottom -= xLabelHeight + dp(4);
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        RectF content = mViewPortHandler.getContentRect();

        // grid, axis lines and labels
        mGridPaint.setStrokeWidth(dp(0.7f));
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        for (int i = 0; i < xValues.size(); i++) {
            float[] p = {xValues.get(i), yMin};
            mTransformer.pointValuesToPixel(p);
            if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(Color.rgb(220, 220, 220));
                if (isHorizontal()) {
                    c.drawLine(content.left, p[1], content.right, p[1], mGridPaint);
                } else {
                    c.drawLine(p[0], content.top, p[0], content.bottom, mGridPaint);
                }
            }
            if (!mXAxis.isEnabled() || xLabels.get(i) == null) {
                continue;
            }
            mTextPaint.setColor(mXAxis.getTextColor());
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(xLabels.get(i), content.left - dp(4), p[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
            } else {
                float y = xTop ? content.top - dp(4) : content.bottom + dp(4) + mTextPaint.getTextSize();
                c.save();
                if (mXAxis.getLabelRotationAngle() != 0f) {
                    mTextPaint.setTextAlign(mXAxis.getLabelRotationAngle() < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT);
                    c.rotate(mXAxis.getLabelRotationAngle(), p[0], y - mTextPaint.getTextSize() / 2f);
                } else {
                    mTextPaint.setTextAlign(Paint.Align.CENTER);
                }
                c.drawText(xLabels.get(i), p[0], y, mTextPaint);
                c.restore();
            }
        }
        mTextPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        for (int i = 0; i < yValues.size(); i++) {
            float[] p = {mWindowStart, yValues.get(i)};
            mTransformer.pointValuesToPixel(p);
            if (mAxisLeft.isDrawGridLinesEnabled()) {
                mGridPaint.setColor(Color.rgb(220, 220, 220));
                if (isHorizontal()) {
                    c.drawLine(p[0], content.top, p[0], content.bottom, mGridPaint);
                } else {
                    c.drawLine(content.left, p[1], content.right, p[1], mGridPaint);
                }
            }
            mTextPaint.setColor(mAxisLeft.getTextColor());
            if (isHorizontal()) {
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                c.drawText(yLabels.get(i), p[0], content.bottom + dp(4) + mTextPaint.getTextSize(), mTextPaint);
            } else {
                mTextPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(yLabels.get(i), content.left - dp(4), p[1] + mTextPaint.getTextSize() / 3f, mTextPaint);
            }
        }
        mGridPaint.setColor(Color.GRAY);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            if (isHorizontal()) {
                c.drawLine(content.left, content.top, content.left, content.bottom, mGridPaint);
            } else {
                float y = xTop ? content.top : content.bottom;
                c.drawLine(content.left, y, content.right, y, mGridPaint);
            }
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            if (isHorizontal()) {
                c.drawLine(content.left, content.bottom, content.right, content.bottom, mGridPaint);
            } else {
                c.drawLine(content.left, content.top, content.left, content.bottom, mGridPaint);
            }
        }
        // The right axis gets only its line here; MPAndroidChart also draws its labels and grid
        // lines when that axis is enabled.
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled() && !isHorizontal()) {
            c.drawLine(content.right, content.top, content.right, content.bottom, mGridPaint);
        }

        // data
        c.save();
        c.clipRect(content);
        getRenderer().drawData(c);
        if (mIndicesToHighlight.length > 0) {
            getRenderer().drawHighlighted(c, mIndicesToHighlight);
        }
        c.restore();
        getRenderer().drawValues(c);
        drawLegend(c, true);
    }

    /** The entry closest in x to a tap, within half an x unit (or half a bar). */
    private Highlight highlightAt(float px, float py) {
        float x = mTransformer.getXValueAt(px, py);
        float best = Math.max(0.5f, getXPadding());
        Highlight result = null;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float d = Math.abs(e.getX() - x);
                if (d <= best) {
                    best = d;
                    result = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || isEmpty()) {
            return super.onTouchEvent(event);
        }
        float pos = isHorizontal() ? event.getY() : event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mLastPos = pos;
                mMoved = false;
                if (getParent() != null && mDragEnabled) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - mDownX) > slop || Math.abs(event.getY() - mDownY) > slop) {
                    mMoved = true;
                }
                // The window moves only while the finger moves; it does not keep going after the
                // finger lifts, whatever setDragDecelerationEnabled says, unlike MPAndroidChart's
                // decelerating drag.
                if (mMoved && mDragEnabled) {
                    float delta = (pos - mLastPos) * mTransformer.valuesPerPixelX();
                    mWindowStart += isHorizontal() ? delta : -delta;
                    invalidate();
                }
                mLastPos = pos;
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved) {
                    Highlight h = highlightAt(event.getX(), event.getY());
                    Highlight current = mIndicesToHighlight.length > 0 ? mIndicesToHighlight[0] : null;
                    if (h != null && current != null && h.getX() == current.getX() && h.getDataSetIndex() == current.getDataSetIndex()) {
                        h = null;
                    }
                    highlightValue(h, true);
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
