/*
 * Builds date strings for the current moment and converts between `yyyy-MM-dd` text and `Date`
 * values. Each read of `calendar` creates a fresh `Calendar`, so consecutive reads inside one
 * expression can each see a different instant. The formatted helpers share the two lazily created
 * formatters.
 */
package com.alveno.business.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    /**
     * Re-evaluated on every access rather than cached, so every call reflects the current time.
     */
    private val calendar: Calendar
        get() = Calendar.getInstance()
    private val minusWeekFormat by lazy { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    private val format1 by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()) }

    /**
     * 获取当前时间
     */
    fun getCurrentDate(): String {
        // The month is incremented because `Calendar.MONTH` is zero-based. Month and day are not
        // zero-padded here, so the output can differ in width from `minusWeekFormat` output.
        return "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-${calendar[Calendar.DAY_OF_MONTH]}"
    }

    /**
     * 获得当前某月
     */
    fun getYearMonth(): String {
        return "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}"
    }

    /**
     * 获得当前某年
     */
    fun getYear(): String {
        return "${calendar[Calendar.YEAR]}"
    }

    /**
     * 获得当前月第一天
     */
    fun getMonthStart(): String {
        return "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-1"
    }

    /**
     * 获得日期减去一周后的日期
     */
    fun getMinusedAWeekDate(date: String): String {
        val calendar = Calendar.getInstance()
        val parse = minusWeekFormat.parse(date)
        calendar.time = parse
        // Subtracting days of the year rolls across month and year boundaries, so seven days
        // before the 3rd of a month lands in the previous month.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        return minusWeekFormat.format(calendar.time)
    }

    /**
     * 获得日期减去一月（30天）后的日期
     */
    fun getMinusedAMonthDate(date: String): String {
        val calendar = Calendar.getInstance()
        val parse = minusWeekFormat.parse(date)
        calendar.time = parse
        // Always exactly 30 days back, not one calendar month.
        calendar.add(Calendar.DAY_OF_YEAR, -30)
        return minusWeekFormat.format(calendar.time)
    }

    /**
     * 去掉秒钟
     */
    fun dislodgeSecond(date: Date): Date {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date
        calendar1.set(Calendar.SECOND, 0)
        return calendar1.time
    }


    /**
     * 上个月第一天
     */
    fun getLastMonthStart(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -1)
        // `add` on `MONTH` also decrements the year when the current month is January.
        return "${calendar[Calendar.YEAR]}-${calendar[Calendar.MONTH] + 1}-1"
    }

    /**
     * 上个月最后一天
     */
    fun getLastMonthEnd(): String {
        val calendar = Calendar.getInstance()
        // A lenient `Calendar` treats day 0 as the day before the 1st, which yields the last day
        // of the previous month, for example the 31st after a 31-day month.
        calendar.set(Calendar.DAY_OF_MONTH, 0)
        return minusWeekFormat.format(calendar.time)
    }

    /**
     *获取当前月天数
     */
    fun getCurrentDaysOfMonth() = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     *获取当月天数
     */
    fun getCurrentMonthTotalDays() = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)

    /**
     *格式化
     */
    fun formatDate(date: Date):String{
        return format1.format(date)
    }
}
