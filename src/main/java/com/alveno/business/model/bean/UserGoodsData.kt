/*
 * Pairs an account with its goods; both stay null until assigned.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.itemmodel.GoodsModel

class UserGoodsData {
    var cust: Account? = null
    var products: List<GoodsModel>? = null
}
