// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.configure.PickerOptions: the settings a builder collects
// for its picker; the picker reads them when it is built, after the custom layout's listener has run.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public OnTimeSelectChangeListener timeSelectChangeListener;
    public int layoutRes;
    public CustomListener customListener;
    /** Wheels shown: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    public boolean cancelable = true;
    public int textColorOut = 0xFFA8A8A8;
    public int textColorCenter = 0xFF2A2A2A;
    public int textSizeContent = 18;
    public float lineSpacingMultiplier = 1.6f;
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};
    public boolean isCenterLabel = true;
    public int gravity = Gravity.BOTTOM;
}
