/*
 * Removes the goods line when the user confirms deleting an item with inventory -1 in the isOd()
 * flow, then recalculates totals and closes the prompt.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.model.bean.GoodsData

internal class RemoveNoStockGoodsListener(
    private val cancel: RxDialogSureCancel,
    private val handler: GoodsInfoHandler,
    private val data: GoodsData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        handler.owner.activity.goodsData.remove(data)
        handler.owner.activity.calculateGoods()
        cancel.dismiss()
    }
}
