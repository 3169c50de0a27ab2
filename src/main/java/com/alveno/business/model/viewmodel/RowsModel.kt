/*
 * Generic result holder: a total count, item lists under rows or data, and optional sale totals,
 * product info and share flag.
 */
package com.alveno.business.model.viewmodel

class RowsModel<T> {
    var total: Int = 0
    var rows: List<T>? = null
    var data: List<T>? = null
    var everyTypeStokTotal: SaleInfo? = null
    var productInfo: StockSearchModel? = null
    var isShare: Boolean = false

    class SaleInfo {
        var saleTotal = "0"
        var outTotal = "0"
        var inTotal = "0"
    }
}
