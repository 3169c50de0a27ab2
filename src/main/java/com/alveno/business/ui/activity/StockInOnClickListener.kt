package com.alveno.business.ui.activity

import android.view.View
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.bean.GoodsData

class StockInOnClickListener(
        private val cancel: RxDialogSureCancel,
        private val goods: GoodsData,
        private val owner: SearchProductHandler
) : View.OnClickListener {

    override fun onClick(v: View) {
        // isSingle opens stock-in for just this product (the first found), then the prompt dialog closes.
        owner.activity.mStartActivity(StockInActivity::class.java, "isSingle" to true, "product" to goods.product?.firstOrNull())
        cancel.dismiss()
    }
}
