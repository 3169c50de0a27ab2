/*
 * Holds a retail commission summary and extends BaseObservable for data binding; Gson maps the
 * snake case keys onto the renamed fields, and each value stays "-" when its key is absent.
 */
package com.alveno.business.model.bean

import android.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

class CommissionBean : BaseObservable() {

    /**
     * 零散机构名称.
     */
    @SerializedName("companyname")
    var companyName: String = "-"

    /**
     * 零散总佣金.
     */
    @SerializedName("cumulative_balances")
    var totalRetail: String = "-"

    /**
     * 零散已提现佣金.
     */
    @SerializedName("accumulative_withdrawal")
    var tookRetail: String = "-"

    /**
     * 零散可提现佣金.
     */
    @SerializedName("commission_remaining_sum")
    var remainRetail: String = "-"

}
