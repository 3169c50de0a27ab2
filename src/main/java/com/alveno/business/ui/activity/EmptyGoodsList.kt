/*
 * Returns a new, empty goods list on each call; the result is never null.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.itemmodel.GoodsModel

internal object EmptyGoodsList : Function0<ArrayList<GoodsModel>?> {
    override fun invoke(): ArrayList<GoodsModel> {
        return ArrayList()
    }
}
