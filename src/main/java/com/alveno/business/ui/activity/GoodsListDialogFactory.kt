/*
 * Creates the goods list dialog for MakeOrderActivity. Its selection callback narrows a goods
 * entry to the chosen style code and name, stores both on the entry, and recalculates it.
 */
package com.alveno.business.ui.activity

import com.alveno.business.ui.dialog.GoodsListDialog

class GoodsListDialogFactory(
        private val activity: MakeOrderActivity
) : Function0<GoodsListDialog> {

    override fun invoke(): GoodsListDialog {

        return GoodsListDialog(activity, { results, goods ->

            // 只保留与所选款号和名称一致的商品
            goods.product?.let { product ->
                for (model in product.filter { model -> !(model.stylecode == results?.startValue && model.name == results.endValue) }) {
                    goods.product?.remove(model)
                }
            }

            if (results != null) {
                goods.barcode = results.startValue
                goods.customtype = results.endValue
            }

            activity.calculateGoods(goods)
        })

    }
}
