/*
 * Builds yyyy-MM-dd date strings for the first day of the current month, the first day of the
 * current year and today, and turns a yyyy-MM-dd string into a Chinese weekday label. Each getter
 * makes a fresh Calendar from the current moment and formats it with the one shared formatter
 * through RxTimeTool.
 */
package com.alveno.business.utils

import com.vondear.rxtool.RxTimeTool
import java.text.SimpleDateFormat
import java.util.Calendar

object TimeUtils {
    private val format = SimpleDateFormat("yyyy-MM-dd")

    /**
     * The backing field is never read; every read recomputes, so a read on the 17th of a month
     * returns that month's 1st.
     */
    var currentMonth: String = ""
        get() {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            return RxTimeTool.date2String(calendar.time, format)
        }

    var currentYear: String = ""
        get() {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_YEAR, 1)
            return RxTimeTool.date2String(calendar.time, format)
        }

    fun getWeekByDateStr(strDate: String): String {
        // Expects year-month-day; fewer than three parts throws IndexOutOfBoundsException and
        // non-numeric parts throw NumberFormatException.
        val ss = strDate.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, ss[0].toInt())
        // Calendar months are zero-based, so input month 3 becomes index 2 (March); lenient
        // Calendar rolls an over-large day into the next month.
        calendar.set(Calendar.MONTH, ss[1].toInt() - 1)
        calendar.set(Calendar.DAY_OF_MONTH, ss[2].toInt())

        // Stays empty only if DAY_OF_WEEK falls outside SUNDAY..SATURDAY.
        var week = ""
        when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> week = "周日"
            Calendar.MONDAY -> week = "周一"
            Calendar.TUESDAY -> week = "周二"
            Calendar.WEDNESDAY -> week = "周三"
            Calendar.THURSDAY -> week = "周四"
            Calendar.FRIDAY -> week = "周五"
            Calendar.SATURDAY -> week = "周六"
            else -> {
            }
        }

        return week
    }

    val today: String
        get() = RxTimeTool.getCurTimeString(format)
}
