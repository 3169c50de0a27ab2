/*
 * Shows a wheel picker for a date or date-time and passes the picked value, formatted as text, to
 * the `function` callback. `type` decides two things: which wheel columns and unit labels the
 * layout callback in `init` shows, and which date pattern the selection listener in `builder`
 * uses. `init` sets up `builder` completely: layout, range, starting date and styling. `instance`
 * is built from `builder` only on first access, so callers should touch `instance` (for example to
 * show it) only after construction.
 */
package com.alveno.business.ui.dialog

import android.content.Context
import android.view.Gravity
import android.widget.TextView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.utils.DateUtil

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ChooseDateDialog(context: Context?, type: Int, fromNow: Boolean = false, function: (String) -> Unit) {
    companion object {
        /**
         * Each of these codes picks both the wheel columns (in `init`) and the output pattern (in
         * the listener). A code matched by neither `when` still gets yyyy-MM-dd output.
         */
        const val CHOOSE_YEAR = 1
        const val CHOOSE_YEAR_MONTH = 2
        const val CHOOSE_YEAR_MONTH_DAY = 3
        const val CHOOSE_YEAR_MONTH_DAY_HOUR = 4
        const val CHOOSE_MONTH_DAY = 5
        const val CHOOSE_YEAR_MONTH_DAY_HOUR2 = 6
    }

    internal val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    internal val format2: SimpleDateFormat by lazy{SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())}
    internal val format3 = SimpleDateFormat("MM-dd", Locale.getDefault())
    internal val format4:SimpleDateFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.getDefault()) }
    /**
     * `build()` runs only on first access, so setters applied to `builder` after that access do
     * not change this view.
     */
    public val instance: TimePickerView by lazy{
        builder.build()
    }
    val builder:TimePickerBuilder by lazy{
        // Cancel dismisses without calling this listener. Confirm's `returnData` is what delivers
        // the picked date here.
        TimePickerBuilder(context, OnTimeSelectListener { date, _ ->
            when (type) {
                CHOOSE_YEAR_MONTH_DAY_HOUR -> {
                    // The date passes through `DateUtil.dislodgeSecond` first, but `format2` still
                    // prints a seconds field.
                    val date1 = DateUtil.dislodgeSecond(date)
                    val format = format2.format(date1)
                    function(format)
                }

                CHOOSE_MONTH_DAY -> {
                    val date1 = DateUtil.dislodgeSecond(date)
                    val format = format3.format(date1)
                    function(format)

                }
                // Type 6 skips `dislodgeSecond` and drops seconds through the yyyy-MM-dd HH:mm
                // pattern alone.
                CHOOSE_YEAR_MONTH_DAY_HOUR2 ->{
                    val format = format4.format(date)
                    function(format)
                }
                else -> {
                    // A local is not in scope in its own initializer, so `format.format` here is
                    // the yyyy-MM-dd property. That pattern also covers CHOOSE_YEAR and
                    // CHOOSE_YEAR_MONTH, so they still return a full date.
                    val format = format.format(date)
                    function(format)
                }
            }
        })
    }



    init {
        // The buttons and unit labels belong to dialog_choose_date. Each branch below hides the
        // labels of the columns it leaves out.
        builder.setLayoutRes(R.layout.dialog_choose_date, CustomListener { view ->
            (view.findViewById<TextView>(R.id.cancel)).setOnClickListener{instance.dismiss()}
            (view.findViewById<TextView>(R.id.confirm)).setOnClickListener{instance.returnData();instance.dismiss()}
            when(type){
                CHOOSE_YEAR_MONTH->{
                    // Flag order is year, month, day, hour, minute, second. Here only year and
                    // month wheels are enabled.
                    builder.setType(booleanArrayOf(true,true,false,false,false,false))
                    (view.findViewById<TextView>(R.id.day_label)).gone()
                }
                CHOOSE_YEAR->{
                    builder.setType(booleanArrayOf(true,false,false,false,false,false))
                    (view.findViewById<TextView>(R.id.month_label)).gone()
                    (view.findViewById<TextView>(R.id.day_label)).gone()
                }
                CHOOSE_YEAR_MONTH_DAY->{
                    builder.setType(booleanArrayOf(true,true,true,false,false,false))
                }
                CHOOSE_MONTH_DAY->{
                    builder.setType(booleanArrayOf(false,true,true,false,false,false))
                    (view.findViewById<TextView>(R.id.year_label)).gone()
                }
                CHOOSE_YEAR_MONTH_DAY_HOUR->{
                    builder.setType(booleanArrayOf(true,true,true,true,true,false))
                    (view.findViewById<TextView>(R.id.hour_label)).show()
                    (view.findViewById<TextView>(R.id.minute_label)).show()
                }
                CHOOSE_YEAR_MONTH_DAY_HOUR2->{
                    builder.setType(booleanArrayOf(true,true,true,true,true,false))
                    (view.findViewById<TextView>(R.id.hour_label)).show()
                    (view.findViewById<TextView>(R.id.minute_label)).show()
                }
            }
        })
        // Calendar months are zero-based, so the range runs from 1 January 1900 (or from now when
        // `fromNow` is true) to 31 December 2100.
        val calendar = Calendar.getInstance()
        if(!fromNow){
            calendar.set(1900, 0, 1)
        }
        val calendar1 = Calendar.getInstance()
        calendar1.set(2100, 11, 31)
        builder.setRangDate(calendar, calendar1)
        // The wheels start at the current moment. With `fromNow` this equals the lower bound.
        builder.setDate(Calendar.getInstance())
        builder.setOutSideCancelable(true)
        builder.setTextColorOut(0xFF666666.toInt())
        builder.setContentTextSize(16)
        // The picker's own unit labels are left empty because the layout's TextViews show the
        // units instead.
        builder.setLabel("", "", "", "", "", "")
        builder.setLineSpacingMultiplier(3.0f)
        builder.setTextColorCenter(0xFF222222.toInt())
        builder.isCenterLabel(true)
        builder.setGravity(Gravity.CENTER)

    }
}
