/*
 * Holds one flag that tells whether the operation is stock-in.
 */
package com.alveno.business.model.itemmodel

class StockOperationItemModel {
    var stockIn = true
}
