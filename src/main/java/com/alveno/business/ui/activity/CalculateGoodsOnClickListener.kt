/*
 * Click handler that recalculates the given goods through the owner's activity and then dismisses
 * the sure/cancel dialog it was attached to.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.model.bean.GoodsData

class CalculateGoodsOnClickListener(
        private val cancel: RxDialogSureCancel,
        private val goods: GoodsData,
        private val owner: SearchProductHandler
) : View.OnClickListener {

    override fun onClick(v: View) {
        owner.activity.calculateGoods(goods)
        cancel.dismiss()
    }
}
