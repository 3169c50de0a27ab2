// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.animation.ChartAnimator: runs the phases
// (0 to 1) by which the renderers draw the data in, and redraws the chart on each step.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void animateX(int durationMillis) {
        mPhaseX = 0f;
        start(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        mPhaseY = 0f;
        start(durationMillis, false);
    }

    /**
     * Both animators redraw the chart on every step here; MPAndroidChart attaches the listener
     * only to the longer of the two.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    private void start(int duration, final boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    mPhaseX = (Float) animation.getAnimatedValue();
                } else {
                    mPhaseY = (Float) animation.getAnimatedValue();
                }
                if (mListener != null) {
                    mListener.onAnimationUpdate(animation);
                }
            }
        });
        animator.start();
    }
}
