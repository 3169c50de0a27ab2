/*
 * Supplies a fresh, empty, mutable list to hold an order's goods lines.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.GoodsData

internal object GoodsDataFactory : () -> ArrayList<GoodsData> {
    override fun invoke(): ArrayList<GoodsData> = arrayListOf()
}
