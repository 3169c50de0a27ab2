/*
 * Gson-mapped stock entry, where JSON keys crtStock, companyName and companyId fill stock, brand
 * and id.
 */
package com.alveno.business.model.itemmodel

import com.google.gson.annotations.SerializedName

class BossStockItemModel {
    @SerializedName("crtStock")
    var stock           :String="0"

    @SerializedName("companyName")
    var brand   :String=""

    @SerializedName("companyId")
    var id      :Int   =-1

    /**
     * Unannotated, so Gson uses the key price.
     */
    var price   :Float=0f
}
