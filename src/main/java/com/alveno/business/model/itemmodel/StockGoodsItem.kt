/*
 * Holds one stock goods record as plain string fields filled from JSON. The SerializedName keys
 * map the lowercase JSON names onto camel-case properties.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

import com.google.gson.annotations.SerializedName

class StockGoodsItem : BaseObservable() {
    var year: String = ""
    var price: String = ""
    var barcode: String = ""

    @SerializedName(value = "stylecode")
    var styleCode: String = ""

    @SerializedName(value = "categoriesname")
    var categoriesName: String = ""

    var season: String = ""

    @SerializedName(value = "categoryname")
    var categoryName: String = ""

    var topimg: String = ""
}
