/*
 * Drives a row of date-range options. onClick reads the chosen option from the view's tag, updates
 * dateList and the five selection flags, then passes dateStr and dateList to the callback given to
 * the constructor. The flags start with month selected, which matches the starting dateList and
 * dateStr. Each branch sets its own flag and clears the first other flag it finds set, so exactly
 * one stays true as long as only onClick changes them.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import android.widget.TextView

import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.BR
import com.alveno.business.utils.TimeUtil

import java.text.SimpleDateFormat

class DateChooseModel(private val function: (Function2<String ,List<String> ,Unit>)) : BaseObservable() {

    private val time = TimeUtil.getInstance(SimpleDateFormat("yyyy-MM-dd"))

    private var dialog: TimePickerView? = null

    @Bindable
    var today = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.today)
        }

    @Bindable
    var week = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.week)
        }

    @Bindable
    var month = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.month)
        }

    @Bindable
    var year = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.year)
        }

    @Bindable
    var customize = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.customize)
        }

    //默认为本月
    var dateList = time.currentMonth

    var dateStr = "本月"


    fun onClick(view: View) {
        // The tag must hold an integer string; a missing or non-numeric tag makes toInt throw.
        // Tags outside 0..4 change nothing but still fire the callback with the view's text.
        val type = view.tag.toString().toInt()
        dateStr = (view as TextView).text.toString()
        // Tapping an option that is already selected skips its branch, but the callback below
        // still runs with the unchanged dateList. Example from the start: tag 1 sets dateList to
        // [currentWeek, todayMillis] and sets week; today is false, so month is cleared.
        when (type) {
            0 -> if (!today) {
                dateList = mutableListOf(time.todayMillis, time.todayMillis)
                today = true
                if (week) week = !week
                else if (month) month = !month
                else if (year) year = !year
                else if (customize) customize = !customize
            }
            1 -> if (!week){
                dateList = arrayListOf(time.currentWeek, time.todayMillis)
                week = true
                if (today) today = !today
                else if (month) month = !month
                else if (year) year = !year
                else if (customize) customize = !customize
            }
            2 -> if (!month) {
                dateList = time.currentMonth
                month = true
                if (today) today = !today
                else if (week) week = !week
                else if (year) year = !year
                else if (customize) customize = !customize
            }
            3 -> if (!year) {
                dateList = time.currentYear
                year = true
                if (today) today = !today
                else if (week) week = !week
                else if (month) month = !month
                else if (customize) customize = !customize
            }
            4 -> if (!customize) {
                customize = true
                // The custom option keeps the previous dateList and replaces the view's text with
                // "customize" for the callback.
                dateStr = "customize"
                if (today) today = !today
                else if (week) week = !week
                else if (month) month = !month
                else if (year) year = !year
            }
        }
        function.invoke(dateStr, dateList)
    }

}
