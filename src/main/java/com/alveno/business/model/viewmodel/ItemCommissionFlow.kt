/*
 * Holds one commission flow record and turns its numeric codes into display text through the
 * getters of typeName and takeOutType.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable

class ItemCommissionFlow : BaseObservable(){
    var create_time: Long = 0
    var edit_time: Long = 0
    var id = ""
    var customer_id = ""
    var commission_amount: String = ""
    var flow_type: String = ""
    var target_account: String = ""
    //流水审核状态 0待审核 1通过 2未通过
    var check_status = -1
    var customer_name: String =""
    var customer_phone: String =""
    var we_chat: String =""
    var withdraw_deposit_type = -1//提现方式 0储值账户 1微信 2支付宝 3银行卡
    var withdraw_deposit_remarks: String =""
    var check_remarks: String =""

    var customer_level: String = ""

    var typeName: String = ""
        get() {
            // The text is computed from check_status on each read, so a value stored through the
            // setter is never returned. The default -1, or any unlisted code, shows as unknown.
            return when(check_status){
                0 -> "待审核"
                1 -> "通过"
                2 -> "未通过"
                else -> "未知"
            }

        }
        set(value) {
            field = value
        }

    var takeOutType: String = ""
        get() {
            // Unlisted codes, including the default -1, give an empty string.
            return when(withdraw_deposit_type){
                0 -> "储值账户"
                1 -> "微信"
                2 -> "支付宝"
                3 -> "银行卡"
                else -> ""
            }
        }
        set(value) {
            field = value
        }

}
