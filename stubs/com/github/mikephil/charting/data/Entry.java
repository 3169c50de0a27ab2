// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.Entry: one (x, y) point.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    /**
     * This stub has no setY, unlike the library's Entry.
     */
    public float getY() {
        return y;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + y;
    }
}
