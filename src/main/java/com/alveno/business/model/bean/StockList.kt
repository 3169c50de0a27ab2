/*
 * Wraps a list of stock goods rows; rows starts as an empty list.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.itemmodel.StockGoodsItem

/**
 * 库存商品列表
 */
class StockList {

    var rows: List<StockGoodsItem> = ArrayList()
}
