/*
 * Holds a seller report. The version and userId fields are tagged with ParamsName. The other
 * fields hold basic info, today, month and year sales, three pie-chart models and two line-chart
 * series. Call initData after the data is filled, so the age and active charts get their layouts
 * and the age chart gets its click handler.
 */
package com.alveno.business.model.viewmodel

import com.alveno.business.R
import com.alveno.business.config.ParamsName
import com.alveno.business.config.formatToTel
import com.alveno.business.model.itemmodel.LineChartItemModel
import com.alveno.business.utils.ColorUtils

class SellerReportModel : ApiModel() {
    @ParamsName(name = "version")
    private var version: String = "2"
    @ParamsName(name = "userId")
    var userId: String = ""
    var basicMessage: BasicInfo? = null
    var todaySale: SaleInfo = SaleInfo()
    var monthSale: SaleInfo = SaleInfo()
    var yearSale: SaleInfo = SaleInfo()
    var sexModel: PieChartDataModel? = null
    var ageModel: PieChartDataModel? = null
    var activeModel: PieChartDataModel? = null

    var yearOfMonth: LineChartItemModel? = null
    var lastYearOfMonth: LineChartItemModel? = null

    class BasicInfo {
        var name: String = ""
        var phone: String = ""
            get() {
                return field.formatToTel()
            }
        var serialUP: String = ""
        var finalPrice: String = ""
        var notVipAmount: String = ""
        var discount: String = ""
        var performanceRank: String = ""
        var vipAmount: String = ""
    }

    class SaleInfo {
        var amount: String = "0"
        var up: String = ""
        var ordercount: String = "0"
        var salevolume: String = "0"
    }

    /**
     * This is lazy and evaluated once on first read, so if sexModel is still null then, it stays
     * null afterwards. Indexes 0 and 1 need at least two entries.
     */
    val boy: PieChartDataModel.Item? by lazy {
        sexModel?.data?.get(0)
    }
    val girl: PieChartDataModel.Item? by lazy {
        sexModel?.data?.get(1)
    }

    fun initData(ageClick: (item: PieChartDataModel.Item) -> Unit) {
        // The colour state is reset before the charts are set up.
        ColorUtils.resetColor()
        ageModel?.let {
            it.layoutId = R.layout.item_report_age_sex_item
            // The handler receives an index and maps it back to that ageModel entry, so ageModel
            // and its data must be non-null at click time.
            it.onItemClick = {
                ageClick(ageModel!!.data!![it])
            }
        }
        activeModel?.let {
            it.layoutId = R.layout.item_report_active_item
        }
    }
}
