/*
 * Builds a date-range picker on a wheel-style time picker with a custom layout holding start and
 * end fields. Tapping a field's frame makes it the active one, and each wheel change fills only
 * that field's text and date. Confirm checks that both dates are set and in order, then passes
 * both texts to the callback and dismisses. Every builder setting is made in init, before the lazy
 * picker is first built.
 */
package com.alveno.business.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.config.toast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * function receives the start and end field texts once confirm passes all its checks.
 */
class ChooseIntervalDateDialog(context: Context?,function:(String,String)->Unit) {

    private val builder by lazy {
        TimePickerBuilder(context, null)
    }
    /**
     * Reading this property calls build(), so every builder call must already have run; here they
     * all run in init.
     */
    val instance: TimePickerView by lazy {
        builder.build()
    }

    init {
        builder.setLayoutRes(R.layout.dialog_choose_interval_date,object :CustomListener{
            override fun customLayout(view: View) {
                val startTv = view.findViewById<CheckedTextView>(R.id.start_tv)
                val endTv = view.findViewById<CheckedTextView>(R.id.end_tv)
                startTv.isChecked = true
                // Each date stays null until the wheel changes while its field is checked, so
                // merely opening the picker and confirming shows a toast instead.
                var startDate: Date? = null
                var endDate: Date? = null
                val format = SimpleDateFormat("yyyy-MM-dd")
                view.findViewById<TextView>(R.id.cancel).setOnClickListener {
                    instance.dismiss()
                }
                view.findViewById<TextView>(R.id.confirm).setOnClickListener {
                    when{
                        startDate == null -> this@ChooseIntervalDateDialog.toast("\u8bf7\u9009\u62e9\u5f00\u59cb\u65f6\u95f4")
                        endDate == null -> this@ChooseIntervalDateDialog.toast("\u8bf7\u9009\u62e9\u7ed3\u675f\u65f6\u95f4")
                        // after() is strict, so the same date for start and end is accepted.
                        startDate!!.after(endDate) -> this@ChooseIntervalDateDialog.toast("\u5f00\u59cb\u65f6\u95f4\u5fc5\u987b\u65e9\u4e8e\u7ed3\u675f\u65f6\u95f4\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9")
                        else -> {
                            // The callback gets the yyyy-MM-dd strings shown in the fields, not
                            // the Date objects.
                            function(startTv.text.toString(),endTv.text.toString())
                            instance.dismiss()
                        }
                    }
                }
                // The two frames act as a radio pair: tapping one checks its field and unchecks
                // the other, so exactly one field is active at a time.
                view.findViewById<FrameLayout>(R.id.choose_start).setOnClickListener {
                    if (!startTv.isChecked) {
                        startTv.isChecked = true
                        endTv.isChecked = false
                    }
                }
                view.findViewById<FrameLayout>(R.id.choose_end).setOnClickListener {
                    if (!endTv.isChecked) {
                        endTv.isChecked = true
                        startTv.isChecked = false
                    }
                }
                // The listener is set here so it can capture the two fields and the date variables
                // created in this layout callback.
                builder.setTimeSelectChangeListener (object : OnTimeSelectChangeListener{
                    override fun onTimeSelectChanged(date: Date) {
                        if (startTv.isChecked) {
                            startTv.text = (format.format(date))
                            startDate = date
                        }
                        if (endTv.isChecked) {
                            endTv.text = (format.format(date))
                            endDate = date
                        }
                    }
                })
            }
        })
        val instance1 = Calendar.getInstance()
        // Calendar months start at zero, so this is 1 January 2000; the range ends at the current
        // moment.
        instance1.set(2000,0,1)
        builder.setRangDate(instance1, Calendar.getInstance())
        builder.setDate(Calendar.getInstance())
        builder.setOutSideCancelable(true)
        builder.setTextColorOut(0xff666666.toInt())
        builder.setContentTextSize(16)
        // All six unit labels are empty, so the wheels show no unit text.
        builder.setLabel("", "", "", "", "", "")
        builder.setLineSpacingMultiplier(3f)
        builder.setTextColorCenter(0xff222222.toInt())
        builder.isCenterLabel(true)
        builder.setGravity(Gravity.CENTER)
    }
}
