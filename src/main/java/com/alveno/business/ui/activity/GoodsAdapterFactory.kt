/*
 * Creates the order screen's goods list adapter over the activity's shared goodsData list, with
 * AdapterPositionUpdater numbering each row from the list's end.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.model.bean.GoodsData

internal class GoodsAdapterFactory(internal val activity: MakeOrderActivity) : () -> CustomAdapter<GoodsData> {

    override fun invoke(): CustomAdapter<GoodsData> = CustomAdapter(
        activity,
        R.layout.item_goods_make_order,
        activity.goodsData,
        AdapterPositionUpdater(this)
    )
}
