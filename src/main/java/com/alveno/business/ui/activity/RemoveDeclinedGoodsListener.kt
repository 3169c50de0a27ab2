/*
 * Removes the goods line when the user answers no to continuing without stock, then recalculates
 * the order totals so they no longer include it, and closes the dialog.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.model.bean.GoodsData

internal class RemoveDeclinedGoodsListener(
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
