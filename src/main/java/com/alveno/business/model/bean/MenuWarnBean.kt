/*
 * Holds sell and customer warning lists and decides whether a warning should show. For codes in
 * growArray, the target is scaled by getCurrentDaysOfMonth over getCurrentMonthTotalDays. Other
 * codes compare the current value with the full target. getCurrentTarget returns that scaled
 * target as text.
 */
package com.alveno.business.model.bean

import com.google.gson.annotations.SerializedName
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.to_0f
import com.alveno.business.utils.DateUtil

class MenuWarnBean {

    var sell: ArrayList<Warn>? = null
    var customer: ArrayList<Warn>? = null

    class Warn {
        var id: String = "0"
        var warningtypecode: String = ""
        var warningtypename: String = ""
        var company_id: String = ""
        var date = ""

        @SerializedName("now_val")
        var currentPercent = ""

        @SerializedName("norm_val")
        var monthTarget = ""

        /**
         * 百分比
         */
        fun getSuffix(): String {
            // Adds "%" to names ending in 率, except for 折扣率.
            return if (warningtypename?.endsWith("率") == true && warningtypename?.equals("折扣率") != true) "%" else ""
        }

        /**
         * 当前达标
         */
        fun getCurrentTarget(): String {
            var current = "--"
            try {
                // Example: a monthTarget of 3000 with DateUtil values 10 and 30 gives 3000*10/30 =
                // 1000, which to_0f then formats. Any exception leaves "--".
                current = to_0f(monthTarget.safeToFloat() * DateUtil.getCurrentDaysOfMonth() / DateUtil.getCurrentMonthTotalDays())
            } catch (e: Exception) {

            }
            return current
        }
    }

    companion object {
        // 越大越好，平均值看月目标
        val growArray = arrayOf("monthTarget", "dl", "xl", "newMonthVIPNum", "MonthlyTurnover4OldVIPNum")
        /**
         * For growth codes, a current value of 900 against that scaled 1000 warns. Other codes
         * warn only below the full target.
         */
        fun shouldWarn(it: Warn): Boolean {
            return if (growArray.contains(it.warningtypecode)) {
                it.currentPercent.safeToFloat() < it.monthTarget.safeToFloat() * DateUtil.getCurrentDaysOfMonth() / DateUtil.getCurrentMonthTotalDays()
            } else {
                it.currentPercent.safeToFloat() < it.monthTarget.safeToFloat()
            }
        }

        /**
         * Applies the same rule as the Warn overload, but takes the code and raw strings directly.
         */
        fun shouldWarn(code: String, cur: String, target: String): Boolean {
            return if (growArray.contains(code)) {
                cur.safeToFloat() < target.safeToFloat() * DateUtil.getCurrentDaysOfMonth() / DateUtil.getCurrentMonthTotalDays()
            } else {
                cur.safeToFloat() < target.safeToFloat()
            }
        }
    }
}
