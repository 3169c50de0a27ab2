/*
 * Holds a list of goods rows as plain mutable fields with string defaults, one GoodsItem per row.
 */
package com.alveno.business.model.viewmodel

class GoodsCategoryListModel {
    var rows:List<GoodsItem>? = null

    class GoodsItem {
        /**
         * Reads ignore the backing field and always concatenate, e.g. categorie "Coat", year "Y",
         * season "S" gives "Coat(YS)".
         */
        var name = ""
            get() = categorie + "(" + year + season + ")"
        var state = ""
        var totalPrice = ""
        var color = ""
        var createDate = ""
        var personName = ""
        var categorie = ""
        var price = ""
        var finalPrice = ""
        var count = ""
        var size = ""
        var ordernum = ""
        var discount = 1.0f
        var totalprice = ""
        var productimage = ""
        var finalprice = ""
        var barcode = ""
        var buytime = ""
        var month = ""
        var brandId = ""
        var isPos = ""
        var payType = ""
        var mPaymentType = ""
        var year = ""
        var season = ""
        var colorCode = ""
        var styleCode = ""
    }
}
