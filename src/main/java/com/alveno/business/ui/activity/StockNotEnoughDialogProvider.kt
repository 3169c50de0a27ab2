/*
 * Builds a StockNotEnoughDialog for MakeOrderActivity whose callback receives a list of items and
 * an isAll flag. If isAll is false, each item's matching entry is removed from activity.goodsData
 * by goods id and the order is recalculated. If isAll is true, StockInActivity is started with
 * isSingle false and the items as product.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.mStartActivity
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.ui.dialog.StockNotEnoughDialog

class StockNotEnoughDialogProvider(private val activity: MakeOrderActivity) : () -> StockNotEnoughDialog {
    override fun invoke(): StockNotEnoughDialog = StockNotEnoughDialog(activity) { data, isAll ->
        if (!isAll) {
            data.forEach { model ->
                var tempData: GoodsData? = null
                // Per item, only the first entry with a matching goods id is removed; items with
                // no match are skipped.
                for (goodsData in activity.goodsData) {
                    if (model.id == goodsData.goods?.id) {
                        tempData = goodsData
                        break
                    }
                }
                tempData?.let {
                    activity.goodsData.remove(it)
                }
            }
            // Recalculation runs once, after all removals.
            activity.calculateGoods()
        } else {
            activity.mStartActivity(StockInActivity::class.java, "isSingle" to false, "product" to data)
        }
    }
}
