/*
 * Hands out tag colors from a fixed cycle of sixteen preset values. The position in the cycle is
 * one static counter shared by all callers. resetColor starts the cycle over from the first color.
 */
package com.alveno.business.utils;

import android.graphics.Color;

public class ColorUtils {
    public static final int TAG_COLOR_1 = Color.parseColor("#9acc99");
    public static final int TAG_COLOR_2 = Color.parseColor("#ff9a66");
    public static final int TAG_COLOR_3 = Color.parseColor("#ff6766");
    public static final int TAG_COLOR_4 = Color.parseColor("#87ddb8");
    public static final int TAG_COLOR_5 = Color.parseColor("#9ce14d");
    public static final int TAG_COLOR_6 = Color.parseColor("#95b3ea");
    public static final int TAG_COLOR_7 = Color.parseColor("#bc84d6");
    public static final int TAG_COLOR_8 = Color.parseColor("#20d574");
    public static final int TAG_COLOR_9 = Color.parseColor("#5be1c6");
    public static final int TAG_COLOR_10  = Color.parseColor("#e9aaab");
    public static final int TAG_COLOR_11 = Color.parseColor("#aaaef3");
    public static final int TAG_COLOR_12 = Color.parseColor("#99cccd");
    public static final int TAG_COLOR_13 = Color.parseColor("#9183e7");
    public static final int TAG_COLOR_14 = Color.parseColor("#d3d35e");
    public static final int TAG_COLOR_15 = Color.parseColor("#dcace8");
    public static final int TAG_COLOR_16 = Color.parseColor("#eb9250");
    /**
     * Index of the color the next nextColor call returns.
     */
    private static int COLOR_INDEX = 0;
    /**
     * The order here is the cycle order; nextColor reads the array length, so adding entries
     * lengthens the cycle with no other change.
     */
    public static final int COLOR_SET[] = {
            TAG_COLOR_1,
            TAG_COLOR_2,
            TAG_COLOR_3,
            TAG_COLOR_4,
            TAG_COLOR_5,
            TAG_COLOR_6,
            TAG_COLOR_7,
            TAG_COLOR_8,
            TAG_COLOR_9,
            TAG_COLOR_10,
            TAG_COLOR_11,
            TAG_COLOR_12,
            TAG_COLOR_13,
            TAG_COLOR_14,
            TAG_COLOR_15,
            TAG_COLOR_16
    };

    public static int nextColor(){
        // The wrap happens before reading. After sixteen calls the index is 16, so the seventeenth
        // call resets it and returns TAG_COLOR_1.
        if(COLOR_INDEX > COLOR_SET.length -1){
            COLOR_INDEX = 0;
        }
        // The post-increment returns the current color, then advances.
        return COLOR_SET[COLOR_INDEX++];
    }

    public static void resetColor(){
        COLOR_INDEX = 0;
    }
}
