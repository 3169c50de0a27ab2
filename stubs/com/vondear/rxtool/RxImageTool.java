// Stand-in for RxTool (vondear RxKit 2.x) com.vondear.rxtool.RxImageTool: dp and sp to pixels.
package com.vondear.rxtool;

public class RxImageTool {
    public static int dp2px(float dpValue) {
        float scale = RxTool.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        float scale = RxTool.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
