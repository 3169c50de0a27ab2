/*
 * Holds one row of a sales report with two metric slots. The init block picks the icons, labels
 * and prefix or suffix from the row position. setValue stores a value in slot 1 or slot 2. When
 * the key has a threshold and the value falls below it, setValue also flags the slot, maps the
 * view id to the key in types and builds a message in warns. onWarnClick reads types by the
 * clicked view's id, then warns by that key, so it only finds a message for ids that setValue
 * flagged.
 */
package com.alveno.business.model.itemmodel

import android.view.View
import com.alveno.business.R
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.to_0f
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.MenuWarnBean
import com.alveno.business.ui.dialog.SingleWarningDialog
import com.alveno.business.utils.DateUtil
import com.alveno.business.utils.getReportWarnStandard

class SaleBasicItemModel(position: Int) : CallBackModel() {
    /**
     * Loaded on first use of map or of a warning message, not at construction.
     */
    private val standard by lazy { getReportWarnStandard() }
    /**
     * Only these keys are ever checked for warnings; any other key just stores its value in a
     * slot.
     */
    private val map by lazy {
        val map = hashMapOf<String,String>()
        map["dl"] = standard.orderCount
        map["xl"] =  standard.orderProducts
        map["zkl"] = standard.zkl
        map["kdj"] = standard.custPiecePrice
        map["ldl"] = standard.ldl
        map
    }
    var canClick = false
    /**
     * Each assignment of true to warn_1, warn_2 or warn_3 adds one; assigning false never
     * subtracts.
     */
    var warnCount = 0
    var warn_1: Boolean = false
        set(value) {
            field = value
            if (field) {
                warnCount++
            }
        }

    var warn_2: Boolean = false
        set(value) {
            field = value
            if (field) {
                warnCount++
            }
        }

    var warn_3: Boolean = false
        set(value) {
            field = value
            if (field) {
                warnCount++
            }
        }

    var warns = hashMapOf<String, String>()
    var types = hashMapOf<Int, String>()
    var icon1: Int = -1
    var icon2: Int = -1

    var lable_1 = ""
    var lable_2 = ""
    var lable_3 = ""

    var value_1 = ""
    var value_2 = ""
    var value_3 = ""

    var prefix_1 = ""
    var suffix_1 = ""

    var prefix_2 = ""
    var suffix_2 = ""

    var prefix_3 = ""
    var suffix_3 = ""

    var showItem2: Boolean = false

    /**
     * Positions 0 to 3 are handled; any other position leaves both icons at -1 and the labels
     * empty.
     */
    init {
        when (position) {
            0 -> {
                icon1 = R.drawable.icon_report_order_num
                icon2 = R.drawable.icon_report_sale_volume
                lable_1 = "单量"
                lable_2 = "销量 (件)"
                showItem2 = true

            }
            1 -> {
                icon1 = R.drawable.icon_report_profit
                icon2 = R.drawable.icon_report_discount
                lable_1 = "利润 (元)"
                lable_2 = "折扣"
                prefix_1 = "￥"
                showItem2 = true
            }
            2 -> {
                icon1 = R.drawable.icon_report_piece_price
                icon2 = R.drawable.icon_report_custo_price
                lable_1 = "件单价"
                lable_2 = "客单价"
                prefix_1 = "￥"
                prefix_2 = "￥"
                showItem2 = true
            }
            3 -> {
                icon1 = R.drawable.icon_report_related
                lable_1 = "连带率"
                icon2 = R.drawable.icon_closing_ratio
                lable_2 = "成交率"
                suffix_2 = "%"
                showItem2 = false
            }
        }
    }

    var function: (String) -> Unit = {}

    fun setValue(value: String, key: String, id: Int) {
        if(map.containsKey(key)){
            val isWarn = MenuWarnBean.shouldWarn(key,value,map[key]?:"")
            // shouldWarn and a strict numeric below-threshold check must both pass. map[key] is
            // non-null here because containsKey succeeded.
            if(isWarn && value.safeToFloat() < map[key]!!.safeToFloat()){
                // Any id other than R.id.warn_1_tv is treated as slot 2.
                if (id == R.id.warn_1_tv) {
                    warn_1 = true
                } else
                    warn_2 = true
                // The view id is mapped to the key so that onWarnClick can find the message for
                // the tapped view.
                types[id] = key
                warns[key] = when(key){
                    "dl" ->{
                        // The monthly target is prorated by elapsed days; for example, a target of
                        // 300 on day 10 of a 30-day month gives 300*10/30 = 100.
                        val expected = standard.orderCount
                        "店铺单量低于预期：${(expected.safeToFloat()*DateUtil.getCurrentDaysOfMonth()/ DateUtil.getCurrentMonthTotalDays()).to_0f()},当前：${value}"
                    }
                    "xl" ->{
                        val expected = standard.orderProducts
                        "店铺销量低于预期：${(expected.safeToFloat()*DateUtil.getCurrentDaysOfMonth()/ DateUtil.getCurrentMonthTotalDays()).to_0f()},当前：${value}"
                    }
                    "zkl" ->{
                        val expected = standard.zkl
                        "店铺折扣率低于预期：${expected},当前：${value}"
                    }
                    "kdj" ->{
                        val expected = standard.custPiecePrice
                        "店铺客单价低于预期：${expected},当前：${value}"
                    }
                    "ldl" ->{
                        val expected = standard.ldl
                        "店铺连带率低于预期：${expected},当前：${value}"
                    }
                    else -> "暂无数据"
                }
            }
        }
        // The value is stored whether or not a warning was raised.
        if (id == R.id.warn_1_tv) {
            value_1 = value
        } else
            value_2 = value
    }

    fun onWarnClick(view: View) {
        val context = view.context
        // With no recorded type, the same fallback text is used as both the lookup key and the
        // message.
        val type = types[view.id] ?: "暂无数据"
        val msg = warns[type]?: "暂无数据"
        SingleWarningDialog(context, msg, type).show()
    }
}
