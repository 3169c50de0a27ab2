/*
 * Holds a stock report parsed with Gson. Its text totals fall back to a fixed placeholder when
 * null or empty. Each pie-chart getter copies the report's isBoss flag onto every item before
 * returning the model, so items reflect the flag's value at read time.
 */
package com.alveno.business.model.viewmodel

import com.google.gson.annotations.SerializedName

class StockReportModel {

    var companyName = ""
    /**
     * The placeholder replaces a null or empty value only when it is read, and the stored field
     * keeps that value.
     */
    var totalStock: String? = "0"
        get() {
            if (field.isNullOrEmpty()) {
                return "暂无"
            }
            return field
        }
    var totalPrice: String? = "0"
        get() {
            if (field.isNullOrEmpty()) {
                return "暂无"
            }
            return field
        }
    var costPrice: String? = "0"
        get() {
            if (field.isNullOrEmpty()) {
                return "暂无"
            }
            return field
        }

    var unsalable: String? = "0"
        get() {
            if (field.isNullOrEmpty()) {
                return "暂无"
            }
            return field
        }

    var goodMarket: String? = "0"
        get() {
            if (field.isNullOrEmpty()) {
                return "暂无"
            }
            return field
        }

    /**
     * The JSON key is isboos, not isBoss.
     */
    @SerializedName("isboos")
    var isBoss: Boolean = false

    /**
     * Every read changes the items in place, and a null model or null data list is returned
     * untouched.
     */
    var supplierModel: PieChartDataModel? = null
        get() {
            field?.data?.forEach {
                it.isBoss = isBoss
            }
            return field
        }

    var seasonModel: PieChartDataModel? = null
        get() {
            field?.data?.forEach {
                it.isBoss = isBoss
            }
            return field
        }

    var categorieModel: PieChartDataModel? = null
        get() {
            field?.data?.forEach {
                it.isBoss = isBoss
            }
            return field
        }

    var sizeModel: PieChartDataModel? = null
        get() {
            field?.data?.forEach {
                it.isBoss = isBoss
            }
            return field
        }

    var colorModel: PieChartDataModel? = null
        get() {
            field?.data?.forEach {
                it.isBoss = isBoss
            }
            return field
        }

    var yearModel: PieChartDataModel? = null
        get() {
            field?.data?.forEach {
                it.isBoss = isBoss
            }
            return field
        }

    var customTypeModel: PieChartDataModel? = null
        get() {
            field?.data?.forEach {
                it.isBoss = isBoss
            }
            return field
        }
}
