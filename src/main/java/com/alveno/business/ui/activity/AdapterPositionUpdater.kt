package com.alveno.business.ui.activity

import android.view.View
import com.alveno.business.model.bean.GoodsData

/**
 * Rows are numbered counting down, so with 5 goods position 0 shows "5" and position 4 shows "1".
 */
internal class AdapterPositionUpdater(private val factory: GoodsAdapterFactory) : (View, Int, GoodsData) -> Unit {
    override fun invoke(v: View, p: Int, d: GoodsData) {
        // Items are numbered counting down from the size of the list
        d.position = (factory.activity.goodsData.size - p).toString()
    }
}
