/*
 * Drives a countdown to the next local midnight: startTimer computes the milliseconds left, and a
 * Timer task rewrites the bindable diffTime each second. After cancelTimer, java.util.Timer
 * rejects new schedules, so startTimer works only before it.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import com.alveno.business.BR
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

class FestivalModel : ApiModel() {
    var month: String = ""
    var year: String = ""
    var day: String = ""
    var yearAndMonth: String = ""
    var isLunar: String = ""
    var solarDate: String = ""
    var lunarDate: String = ""
    var key: String = ""
    var name: String = ""
    var accurateDate: String = ""
    var englishMon: String = ""
    var value: ArrayList<FestivalModel>? = null
    var diffDay: Int = 0
    @Bindable
    var diffTime: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.diffTime)
        }

    private val timer: Timer by lazy { Timer() }

    fun startTimer() {
        val calendar = Calendar.getInstance()
        // Lenient Calendar rolls over, so the 31st of a 31-day month becomes the 1st of the next.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) + 1)// 设置为后一天

        calendar.set(Calendar.HOUR_OF_DAY, 0) // 控制时
        calendar.set(Calendar.MINUTE, 0)// 控制分
        calendar.set(Calendar.SECOND, 0)// 控制秒
        calendar.set(Calendar.MILLISECOND, 0) // 控制毫秒
        // 距离次日零点的剩余时间，按 UTC 格式化以避免时区偏移
        var time = calendar.timeInMillis - System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("HH:mm:ss")
        // UTC makes the millisecond count format as a plain duration: 30000 gives 00:00:30 instead
        // of a zone-shifted hour.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        timer.schedule(object : TimerTask() {
            override fun run() {
                diffTime = "天 " + "  " + dateFormat.format(time)
                // The decrement comes after formatting, so the first tick shows the full
                // remainder.
                time -= 1000
            }
        }, 0, 1000)// 每秒刷新一次
    }

    fun cancelTimer(){
        timer.cancel()
    }
}
