/*
 * Maps numeric pay type codes to Chinese payment labels; any code outside 1–9 gets the mixed
 * label, and only 7 counts as combined payment.
 */
package com.alveno.business.utils

object YoushuUtil {

    fun handleNewPayType(newPayType: Int): String {
        return when (newPayType) {
            1 -> "储值"
            2 -> "储赠"
            3 -> "支付宝"
            4 -> "微信"
            5 -> "现金"
            6 -> "刷卡"
            7 -> "组合"
            8 -> "线上"
            9 -> "线下"
            else -> "混合"
        }
    }

    fun isCombinePay(newPayType: Int): Boolean {
        return newPayType == 7
    }
}
