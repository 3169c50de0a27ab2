/*
 * Creates the goods info popup for MakeOrderActivity. Its delete callback removes that goods entry
 * from the activity's list and then recalculates.
 */
package com.alveno.business.ui.activity

import com.alveno.business.ui.popupwindow.GoodsInfoPopup

class GoodsInfoViewFactory(
        internal val activity: MakeOrderActivity
) : Function0<GoodsInfoPopup> {


    override fun invoke(): GoodsInfoPopup {

        return GoodsInfoPopup(activity, GoodsInfoHandler(this)) { goods ->
            activity.goodsData.remove(goods)
            activity.calculateGoods()
        }
    }
}
