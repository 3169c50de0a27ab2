/*
 * Singleton supplier that returns a new empty GoodsModel list on every call.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.itemmodel.GoodsModel

internal object ProductsInitializer : () -> ArrayList<GoodsModel> {
    override fun invoke(): ArrayList<GoodsModel> = ArrayList()
}
