// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.Chart: the chart view. It holds the data,
// description, legend and x axis, draws a "no data" text while there is nothing to draw, and the data through
// its renderer otherwise; it tells its listener which value was tapped.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected String mNoDataText = "No chart data available.";
    protected boolean mTouchEnabled = true;
    protected boolean mDragDecelerationEnabled = true;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            postInvalidate();
        }
    });
    protected DataRenderer mRenderer;
    protected Highlight[] mIndicesToHighlight = new Highlight[0];
    protected OnChartValueSelectedListener mSelectionListener;
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    /**
     * Child views are never laid out in this stub; MPAndroidChart's chart lays each child out in
     * its onLayout.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    protected abstract DataRenderer createRenderer();

    /** Lays the content out and draws the data; called when there is data to draw. */
    protected abstract void drawChart(Canvas canvas);

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = new Highlight[0];
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return mDragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        mDragDecelerationEnabled = enabled;
    }

    public DataRenderer getRenderer() {
        if (mRenderer == null) {
            mRenderer = createRenderer();
        }
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
        }
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** Selects the point (null: nothing) and tells the listener when asked to. */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high != null && mData != null && high.getDataSetIndex() < mData.getDataSetCount()) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
            for (int j = 0; j < set.getEntryCount() && e == null; j++) {
                // Entries are matched by x alone here, so the first entry in the set with that x
                // wins; MPAndroidChart looks the entry up by x and then the closest y.
                if (set.getEntryForIndex(j).getX() == high.getX()) {
                    e = set.getEntryForIndex(j);
                }
            }
        }
        mIndicesToHighlight = e == null ? new Highlight[0] : new Highlight[]{high};
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
        invalidate();
    }

    protected float dp(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isEmpty()) {
            if (!TextUtils.isEmpty(mNoDataText)) {
                mTextPaint.setColor(Color.rgb(247, 189, 51));
                mTextPaint.setTextSize(dp(12f));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            }
            return;
        }
        drawChart(canvas);
        drawDescription(canvas);
    }

    private void drawDescription(Canvas c) {
        if (mDescription != null && mDescription.isEnabled() && !TextUtils.isEmpty(mDescription.getText())) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextSize(dp(mDescription.getTextSize()));
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            c.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(5), getHeight() - getPaddingBottom() - dp(5), mTextPaint);
        }
    }

    /** Height the legend takes under the content, drawn at the chart's bottom: a colour square and label per set. */
    protected float drawLegend(Canvas c, boolean draw) {
        if (!mLegend.isEnabled() || mData == null) {
            return 0f;
        }
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float height = mTextPaint.getFontSpacing() + dp(6);
        if (draw) {
            float x = getPaddingLeft() + dp(5);
            float y = getHeight() - getPaddingBottom() - dp(5);
            float box = mTextPaint.getTextSize();
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
                mTextPaint.setColor(set.getColor());
                c.drawRect(x, y - box, x + box, y, mTextPaint);
                x += box + dp(4);
                String label = set.getLabel() == null ? "" : set.getLabel();
                mTextPaint.setColor(mLegend.getTextColor());
                c.drawText(label, x, y, mTextPaint);
                x += mTextPaint.measureText(label) + dp(10);
            }
        }
        return height;
    }
}
