/*
 * Builds date strings and date ranges relative to the current time, formatted with one shared
 * static SimpleDateFormat. getInstance sets that format, so it must run before any instance
 * method. Range methods return a start string and an end string, such as the first day of this
 * month and today. getWeekByDateStr is static and uses no format. The two future-date methods
 * always use their own yyyy-MM-dd pattern.
 */
package com.alveno.business.utils;

import com.alveno.business.model.bean.DateTimeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 获取时间工具类
 */
public class TimeUtil {

    /**
     * Set through the constructor and shared by every caller. A refresh replaces the format for
     * all of them.
     */
    public static SimpleDateFormat sdf;
    private static TimeUtil instance;

    private TimeUtil(SimpleDateFormat simpleDateFormat) {
        this.sdf = simpleDateFormat;
    }

    /**
     * Once the singleton exists, later calls return it unchanged and ignore the format passed in.
     */
    public static TimeUtil getInstance(SimpleDateFormat simpleDateFormat) {
        if (instance == null) {
            instance = new TimeUtil(simpleDateFormat);
        }
        return instance;
    }

    /**
     * With needRefresh true, a new instance is always built and sdf is reset. The null check after
     * it matters only when needRefresh is false.
     */
    public static TimeUtil getInstance(SimpleDateFormat simpleDateFormat, boolean needRefresh) {
        if (needRefresh) {
            instance = new TimeUtil(simpleDateFormat);
        }
        if (instance == null) {
            instance = new TimeUtil(simpleDateFormat);
        }
        return instance;
    }


    /**
     * Expects year-month-day text split by '-'. The text month is 1-based, so month 3 becomes
     * Calendar month 2. The time of day stays at now, which does not affect the weekday.
     */
    public static String getWeekByDateStr(String dateStr) {
        String[] splitStr = dateStr.split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(splitStr[0]));
        calendar.set(Calendar.MONTH, Integer.parseInt(splitStr[1]) - 1);
        calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(splitStr[2]));
        String result = "";
        switch (calendar.get(Calendar.DAY_OF_WEEK)){
            case Calendar.MONDAY:
                result = "星期一";
                break;
            case Calendar.TUESDAY:
                result = "星期二";
                break;
            case Calendar.WEDNESDAY:
                result = "星期三";
                break;
            case Calendar.THURSDAY:
                result = "星期四";
                break;
            case Calendar.FRIDAY:
                result = "星期五";
                break;
            case Calendar.SATURDAY:
                result = "星期六";
                break;
            case Calendar.SUNDAY:
                result = "星期日";
                break;
        }
        return result;
    }

    /**
     * 获取今天的日期字符串
     *
     * @return
     */
    public String getTodayMillis() {
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * 获取昨天的日期字符串
     *
     * @return
     */
    public String getYesterDayMillis() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -1);
        Date date = cal.getTime();
        return sdf.format(date);
    }

    /**
     * 获取七天前的日期字符串
     *
     * @return
     */
    public String getSevenDayBeforeMillis() {
        Calendar cal = Calendar.getInstance();
        // Going back 6 days makes the range, read with today as its end, cover seven days
        // including today.
        cal.add(Calendar.DATE, -6);
        Date date = cal.getTime();
        return sdf.format(date);
    }

    /**
     * 获取三十天前的日期字符串
     *
     * @return
     */
    public String getThirtyDayBeforeMillis() {
        Calendar cal = Calendar.getInstance();
        // Going back 29 days gives thirty days including today.
        cal.add(Calendar.DATE, -29);
        Date date = cal.getTime();
        return sdf.format(date);
    }

    /**
     * 获取当前月份
     *
     * @return
     */
    public List<String> getCurrentMonth() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The first entry is day 1 of this month at the current time of day; the second is now.
        calendar.set(Calendar.DATE, 1);
        list.add(sdf.format(calendar.getTime()));
        Calendar calendar1 = Calendar.getInstance();
        list.add(sdf.format(calendar1.getTime()));
        return list;
    }

    /**
     * 获取当前年份
     *
     * @return
     */
    public List<String> getCurrentYear() {
        List<String> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // The first entry is the first day of this year; the second is now.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        list.add(sdf.format(calendar.getTime()));
        Calendar calendar1 = Calendar.getInstance();
        list.add(sdf.format(calendar1.getTime()));
        return list;
    }

    /**
     * 获取这周一的时间
     */
    public String getCurrentWeek() {
        Calendar calendar = Calendar.getInstance();
        // With weeks starting on Monday, setting Monday stays inside the current week. On a Sunday
        // this gives the Monday six days earlier, not the next day.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        long milliseconds = calendar.getTimeInMillis();
        // DateFormat.format accepts a Number and treats it as epoch milliseconds.
        return sdf.format(milliseconds);
    }

    /**
     * 获取上周一和上周天的时间
     */
    public ArrayList<String> getLastWeek() {
        ArrayList<String> datetimes = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        calendar.setFirstDayOfWeek(Calendar.MONDAY);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        // Last Monday is this Monday minus seven days. The product 604,800,000 still fits in an
        // int.
        long milliseconds = calendar.getTimeInMillis() - 7 * 24 * 60 * 60 * 1000;
        datetimes.add(sdf.format(milliseconds));
        // Last Sunday is the day before this Monday.
        milliseconds = calendar.getTimeInMillis() - 1 * 24 * 60 * 60 * 1000;
        datetimes.add(sdf.format(milliseconds));
        return datetimes;
    }

    /**
     * 获取上个月的开始时间和结束时间
     */
    public List<String> getLastMonth() {
        List<String> list = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();

        // Moving to day 1 before going back a month keeps the result in the target month even when
        // today's day number does not exist there.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        list.add(sdf.format(calendar.getTime()));

        // getActualMaximum gives that month's real last day, from 28 to 31.
        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        list.add(sdf.format(calendar.getTime()));
        return list;
    }

    /**
     * 获取上两个月的开始时间和结束时间
     *
     * @return
     */
    public List<String> getLastTwoMonth() {
        List<String> list = new ArrayList<String>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // This is the single month two back, not a two-month span. In month 3 it returns the first
        // and last days of month 1.
        calendar.add(Calendar.MONTH, -2);

        list.add(sdf.format(calendar.getTime()));

        calendar.set(Calendar.DAY_OF_MONTH,
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        list.add(sdf.format(calendar.getTime()));
        return list;
    }

    /**
     * Returns true only when dateTime1 is strictly earlier. An empty dateTime1 counts as earlier
     * than a non-empty dateTime2. An empty dateTime2, two equal strings, or unparsable text all
     * give false.
     */
    public boolean compareTwoDateTime(String dateTime1, String dateTime2) {
        if (dateTime1.isEmpty() || dateTime2.isEmpty()) {
            if (dateTime1.isEmpty() && !dateTime2.isEmpty()) {
                return true;
            } else {
                return false;
            }
        } else if (dateTime1.equals(dateTime2)) {
            return false;
        } else {
            try {
                return sdf.parse(dateTime1).before(sdf.parse(dateTime2));
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Returns null for empty or unparsable text. The month is Calendar's 0-based value, and fields
     * are read in the default time zone.
     */
    public DateTimeBean getDateTimeFromStr(String datetime) {
        if (!datetime.isEmpty()) {
            try {
                Date dateTime = sdf.parse(datetime);
                if (dateTime != null) {
                    DateTimeBean dateTimeBean = new DateTimeBean();
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(dateTime);
                    dateTimeBean.setYear(cal.get(Calendar.YEAR));
                    dateTimeBean.setMonth(cal.get(Calendar.MONTH));
                    dateTimeBean.setDay(cal.get(Calendar.DAY_OF_MONTH));
                    dateTimeBean.setHour(cal.get(Calendar.HOUR_OF_DAY));
                    dateTimeBean.setMinute(cal.get(Calendar.MINUTE));
                    dateTimeBean.setSecond(cal.get(Calendar.SECOND));
                    return dateTimeBean;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取最近几个月的1号
     *
     * @return
     */
    public List<String> getFirtstDaysOfLastestMonth(int month) {
        List<String> result = new ArrayList<String>();
        // Zero or a negative count gives an empty list. A count of 3 gives the first days of this
        // month, last month and the month before, newest first.
        if (month > -1) {
            for (int i = 0; i < month; i++) {
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.add(Calendar.MONTH, -i);
                result.add(sdf.format(calendar.getTime()));
            }
        }
        return result;
    }

    /**
     * 获取从当前时间开始2年后的时间
     *
     * @return
     */
    public String getTwoYearsLaterDate() {
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.add(Calendar.YEAR, 2);
        Date date = nowCalendar.getTime();
        // This local pattern shadows the shared sdf, so the output is always yyyy-MM-dd whatever
        // format the singleton holds.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
    /**
     * 获取从当前时间开始10年后的时间
     *
     * @return
     */
    public String getMaxEndDate() {
        Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.add(Calendar.YEAR, 10);
        Date date = nowCalendar.getTime();
        // Same as the two-year method, ten years ahead, with the same fixed pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }
}
