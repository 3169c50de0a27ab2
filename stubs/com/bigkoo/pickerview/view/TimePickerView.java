// Stand-in for Android-PickerView 4.x com.bigkoo.pickerview.view.TimePickerView: a dialog with one wheel per date
// field the options' type shows (year to second), kept inside the options' date range. Each turn tells the change
// listener the date shown; returnData hands it to the select listener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions options;
    private final Dialog dialog;
    private final WheelView[] wheels = new WheelView[6];
    private final Calendar selected = Calendar.getInstance();
    private View clickView;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        // This stub always uses a Dialog. The library, by default, lays the picker over the
        // activity's content at the bottom and uses a dialog only in dialog mode.
        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(options.context);
        View root;
        if (options.layoutRes != 0) {
            root = inflater.inflate(options.layoutRes, null, false);
            if (options.customListener != null) {
                options.customListener.customLayout(root);
            }
        } else {
            // With no layout of its own, the picker here is only a column of wheels. The library's
            // default layout adds cancel and confirm buttons, and confirm hands the date to the
            // select listener.
            LinearLayout plain = new LinearLayout(options.context);
            plain.setOrientation(LinearLayout.VERTICAL);
            root = plain;
        }
        int containerId = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
        View found = containerId == 0 ? null : root.findViewById(containerId);
        LinearLayout container;
        if (found instanceof LinearLayout) {
            container = (LinearLayout) found;
        } else {
            container = new LinearLayout(options.context);
            ((ViewGroup) root).addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        container.setOrientation(LinearLayout.HORIZONTAL);
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();
        for (int i = 0; i < wheels.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            WheelView wheel = new WheelView(options.context);
            wheel.setCyclic(false);
            wheel.setTextSize(options.textSizeContent);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setLabel(options.labels[i]);
            wheel.isCenterLabel(options.isCenterLabel);
            final int field = i;
            wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    onWheel(field, index);
                }
            });
            wheels[i] = wheel;
            container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        syncWheels();
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(options.gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Numbers from min to max for one wheel. */
    private static WheelAdapter<Integer> numbers(final int min, final int max) {
        return new WheelAdapter<Integer>() {
            @Override
            public int getItemsCount() {
                return max - min + 1;
            }

            @Override
            public Integer getItem(int index) {
                return min + index;
            }

            @Override
            public int indexOf(Integer o) {
                return o - min;
            }
        };
    }

    private int minOf(int i) {
        // Only the year wheel follows the date range here. The month and day wheels always start
        // at 1, and a turn past the range is snapped back by clamp. The library also narrows the
        // month and day wheels at the ends of the range.
        return i == 0 ? (options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900) : i == 1 || i == 2 ? 1 : 0;
    }

    private int maxOf(int i) {
        switch (i) {
            case 0:
                return options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            case 1:
                return 12;
            case 2:
                return selected.getActualMaximum(Calendar.DAY_OF_MONTH);
            case 3:
                return 23;
            default:
                return 59;
        }
    }

    /** Month shown 1-12; the other fields as they are. */
    private int shown(int i) {
        return selected.get(FIELDS[i]) + (i == 1 ? 1 : 0);
    }

    private void syncWheels() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                wheels[i].setAdapter(numbers(minOf(i), maxOf(i)));
                wheels[i].setCurrentItem(shown(i) - minOf(i));
            }
        }
    }

    private void clamp() {
        if (options.startDate != null && selected.before(options.startDate)) {
            selected.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && selected.after(options.endDate)) {
            selected.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void onWheel(int field, int index) {
        int value = minOf(field) + index - (field == 1 ? 1 : 0);
        if (field == 0 || field == 1) {
            // keep the day inside the new month
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[field], value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            selected.set(FIELDS[field], value);
        }
        clamp();
        syncWheels();
        if (options.timeSelectChangeListener != null) {
            options.timeSelectChangeListener.onTimeSelectChanged(getDate());
        }
    }

    /** The date the wheels show; fields without a wheel keep the initial date's value. */
    private Date getDate() {
        return selected.getTime();
    }

    public void show() {
        dialog.show();
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the date shown to the select listener. */
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(getDate(), clickView);
        }
    }
}
