// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.Transformer: turns data values into
// pixels of the content rectangle (x to the right and y up; x up and y to the right in a horizontal chart).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private float mXMin;
    private float mXRange = 1f;
    private float mYMin;
    private float mYRange = 1f;
    private boolean mHorizontal;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrix(float xMin, float xRange, float yMin, float yRange, boolean horizontal) {
        mXMin = xMin;
        mXRange = xRange <= 0 ? 1f : xRange;
        mYMin = yMin;
        mYRange = yRange <= 0 ? 1f : yRange;
        mHorizontal = horizontal;
    }

    /** Points as x, y pairs, converted in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float fx = (pts[i] - mXMin) / mXRange;
            float fy = (pts[i + 1] - mYMin) / mYRange;
            if (mHorizontal) {
                pts[i] = r.left + fy * r.width();
                pts[i + 1] = r.bottom - fx * r.height();
            } else {
                pts[i] = r.left + fx * r.width();
                pts[i + 1] = r.bottom - fy * r.height();
            }
        }
    }

    /** A rectangle given as x values (left, right) and y values (top, bottom), converted in place. */
    public void rectValueToPixel(RectF rect) {
        float[] pts = {rect.left, rect.top, rect.right, rect.bottom};
        pointValuesToPixel(pts);
        rect.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    /**
     * A horizontal bar given as values (left, right) and x values (top, bottom), the values scaled by the animation
     * phase, converted in place.
     */
    public void rectToPixelPhaseHorizontal(RectF rect, float phaseY) {
        float[] pts = {rect.top, rect.left * phaseY, rect.bottom, rect.right * phaseY};
        pointValuesToPixel(pts);
        rect.set(pts[0], pts[1], pts[2], pts[3]);
    }

    /** The x value under a touch point. */
    public float getXValueAt(float px, float py) {
        RectF r = mViewPortHandler.getContentRect();
        float f = mHorizontal ? (r.bottom - py) / r.height() : (px - r.left) / r.width();
        return mXMin + f * mXRange;
    }

    /** The x value span of one pixel along the x direction. */
    public float valuesPerPixelX() {
        RectF r = mViewPortHandler.getContentRect();
        return mXRange / (mHorizontal ? r.height() : r.width());
    }
}
