/*
 * Opens StockInActivity for one product when the user agrees to stock in a zero-inventory item,
 * then closes the prompt. The goods line stays in the order.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.itemmodel.GoodsModel

internal class StockInListener(
    private val cancel: RxDialogSureCancel,
    private val model: GoodsModel,
    private val handler: GoodsInfoHandler,
    private val data: GoodsData
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The extras are isSingle set to true and the chosen variant model under "product".
        mStartActivity(
            handler.owner.activity,
            StockInActivity::class.java,
            "isSingle" to true,
            "product" to model
        )
        cancel.dismiss()
    }
}
