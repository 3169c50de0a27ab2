/*
 * Builds the display state for one row of a sales detail report, which shows two metrics side by
 * side in either return/exchange mode or member mode. The constructor fills both slots' icons,
 * labels, prefixes and suffixes from lazily built arrays indexed by position. setValue stores each
 * slot's value and, when a metric is below the standard from getReportWarnStandard, records a
 * warning text in warns and maps the view id to the metric key in types. onWarnClick reads that id
 * and key back, so it shows real text only after setValue has handled the same id.
 */
package com.alveno.business.model.viewmodel

import android.view.View
import com.alveno.business.R
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.safeToInt
import com.alveno.business.model.bean.MenuWarnBean
import com.alveno.business.model.bean.ReportWarnStandard
import com.alveno.business.ui.dialog.SingleWarningDialog
import com.alveno.business.utils.DateUtil
import com.alveno.business.utils.getReportWarnStandard

/**
 * pos indexes the three-entry arrays below, so only 0, 1 or 2 avoid an out-of-bounds exception in
 * init; isReturn switches between the return/exchange wording and the member wording.
 */
class SaleDetailItemModel(pos: Int, isReturn: Boolean) {

    /**
     * These flags change only when setValue takes the warning path, so otherwise they keep their
     * previous value.
     */
    var warn1 = false
    var warn2 = false
    var enableItem2 = true
    /**
     * warns is keyed by metric key, while types is keyed by view id and points at a key in warns.
     */
    val warns: HashMap<String, String> by lazy { HashMap<String, String>() }
    val types: HashMap<Int, String> by lazy { HashMap<Int, String>() }

    var value1 = ""
    var value2 = ""

    var icon1 = -1
    var icon2 = -1

    var label1 = ""
    var label2 = ""

    var prefix1 = ""
    var prefix2 = ""

    var suffix1 = ""
    var suffix2 = ""

    private val label1s: Array<String> by lazy {
        arrayOf(
            if (isReturn) "退货数量" else "新增会员",
            if (isReturn) "退货金额(元)" else "新增储值",
            if (isReturn) "退货率" else "VIP成交人数"
        )
    }

    private val label2s: Array<String> by lazy {
        arrayOf(
            if (isReturn) "换货数量" else "新增标签",
            if (isReturn) "换货差额(元)" else "新增储值赠送",
            if (isReturn) "换货率" else "回头率"
        )
    }

    private val prefix1s: Array<String> by lazy {
        arrayOf(
            "", "￥", ""
        )
    }

    private val prefix2s: Array<String> by lazy {
        arrayOf(
            "", "￥", ""
        )
    }

    private val suffix1s: Array<String> by lazy {
        arrayOf(
            "", "", if (isReturn) "%" else ""
        )
    }

    private val suffix2s: Array<String> by lazy {
        arrayOf(
            "", "", "%"
        )
    }

    init {
        if (isReturn) {
            icon1 = R.drawable.icon_item_report_return_detail
            icon2 = R.drawable.icon_item_report_return_detail
        } else {
            icon1 = R.drawable.icon_item_report_vip_detail
            icon2 = R.drawable.icon_item_report_vip_detail
        }
        // Example: pos 2 with isReturn true gives suffix1 "%" and suffix2 "%", while isReturn
        // false gives suffix1 "" and suffix2 "%".
        label1 = label1s[pos]
        label2 = label2s[pos]
        prefix1 = prefix1s[pos]
        prefix2 = prefix2s[pos]
        suffix1 = suffix1s[pos]
        suffix2 = suffix2s[pos]
    }


    private val standard: ReportWarnStandard by lazy { getReportWarnStandard() }

    /**
     * Maps each metric key to its standard string; setValue ignores any key that is not in this
     * map.
     */
    private val map: HashMap<String, String> by lazy {
        HashMap<String, String>().apply {
            put("dl",standard.orderCount)
            put("xl",standard.orderProducts)
            put("zkl",standard.zkl)
            put("kdj",standard.custPiecePrice)
            put("ldl",standard.ldl)
            put("thl",standard.thl)
            put("hhl",standard.hhl)
            put("xzhy",standard.xzhy)
            put("lhycjs",standard.lhycjs)
            put("hyhtl",standard.custBackRate)
        }
    }


    /**
     * An id of R.id.warn_1_tv targets slot one and any other id targets slot two; the value is
     * stored whether or not a warning is raised.
     */
    fun setValue(value: String,key: String,id: Int){
        if (map.containsKey(key) && MenuWarnBean.shouldWarn(key,value,map[key] ?: "")){
            // A warning needs both shouldWarn and a value strictly below the standard.
            if (value.safeToFloat() < map[key]?.safeToFloat() ?: Float.MIN_VALUE){
                types[id] = key
                // For the count metrics the text is kept only when the value is not below the
                // month-to-date share of the standard; every other key always keeps its text.
                val isMore = when(key){
                    "hyhtl" -> {
                        warns[key] = "店铺会员回头率当前:${value}%,低于预期：${standard.custBackRate}%"
                        true
                    }
                    "xzhy" -> {
                        warns[key] = "店铺新增会员当前:${value}人,低于标准值：${standard.xzhy.devide2Cur0f()}人"
                        !(value.safeToFloat() < standard.xzhy.devide2Cur0f().safeToFloat())
                    }
                    "lhycjs" -> {
                        warns[key] = "店铺老会员成交数当前:${value}人,低于标准值：${standard.lhycjs.devide2Cur0f()}人"
                        !(value.safeToFloat() < standard.lhycjs.devide2Cur0f().safeToFloat())
                    }
                    "dl" -> {
                        warns[key] = "店铺单量当前：${value},低于标准值：${standard.orderCount.devide2Cur0f()}"
                        !(value.safeToFloat() < standard.orderCount.devide2Cur0f().safeToFloat())
                    }
                    "xl" -> {
                        warns[key] = "店铺销量当前：${value},低于标准值：${standard.orderProducts.devide2Cur0f()},"
                        !(value.safeToFloat() < standard.orderProducts.devide2Cur0f().safeToFloat())
                    }
                    "thl" -> {
                        warns[key] = "店铺退货率当前：${value}%,高于标准值：${standard.thl}%"
                        true
                    }
                    "zkl" -> {
                        warns[key] = "店铺折扣率当前：${value},低于标准值：${standard.zkl}"
                        true
                    }
                    "kdj" -> {
                        warns[key] = "店铺客单价当前：${value},低于标准值：${standard.custPiecePrice}"
                        true
                    }
                    "ldl" -> {
                        warns[key] = "店铺连带率当前：${value}%,低于标准值：${standard.ldl}%"
                        true
                    }
                    "hhl" -> {
                        warns[key] = "店铺换货率当前:${value}%,高于标准值：${standard.hhl}%"
                        true
                    }
                    else ->{
                        warns[key] = "暂无数据"
                        true
                    }
                }
                // A false result removes the text, so onWarnClick then shows the placeholder.
                if (!isMore) {
                    warns.remove(key)
                }
                // The flag mirrors isMore, so a count metric that is below the full standard but
                // not below the prorated one ends with its flag false.
                when(id){
                    R.id.warn_1_tv -> warn1 = isMore
                    else ->warn2 = isMore
                }
            }
        }
        if (id == R.id.warn_1_tv){
            value1 = value
        }else {
            value2 = value
        }
    }

    // Scales a monthly standard down to the days elapsed so far in the current month.
    private fun String.devide2Cur0f() : String{
        // The integer product is taken before division, e.g. a standard of "300" on day 10 of a
        // 30-day month gives 300*10/30 = "100"; fractional results are truncated.
        return ((this.safeToInt() * DateUtil.getCurrentDaysOfMonth()).toFloat() / DateUtil.getCurrentMonthTotalDays()).toInt().toString()
    }

    fun onWarnClick(view: View){
        // An id with no entry in types falls back to the placeholder key, which warns does not
        // hold, so the dialog shows the placeholder text.
        val key = types[view.id] ?: "暂无数据"
        SingleWarningDialog(view.context, warns[key] ?: "暂无数据",key).show()
    }
}
