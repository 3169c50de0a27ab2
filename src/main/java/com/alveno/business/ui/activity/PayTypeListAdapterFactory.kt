/*
 * Builds the pay-type adapter from DataUtils.formatPayTypeList for the activity's cust. Each entry
 * gets a PayTypeAmountHandler that shares the whole list and this factory, so that amount edits
 * can be checked against the remaining total and refresh it.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.model.itemmodel.ItemPayType
import com.alveno.business.utils.DataUtils

internal class PayTypeListAdapterFactory(val activity: CashRegisterActivity) :
    () -> CommonAdapter<ItemPayType> {
    override fun invoke(): CommonAdapter<ItemPayType> {
        val list = DataUtils.formatPayTypeList(activity.cust)
        list.forEach {
            it.callback3 = PayTypeAmountHandler(it, list, this)
        }
        return CommonAdapter(activity, R.layout.item_pay_type_list_layout, list)
    }
}

/**
 * Invokes a new factory at once, so each call runs formatPayTypeList again.
 */
internal fun createPayTypeListAdapter(activity: CashRegisterActivity) = PayTypeListAdapterFactory(activity)()
