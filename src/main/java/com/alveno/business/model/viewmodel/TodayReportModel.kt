/*
 * Holds the state behind a daily sales report screen: a bindable start date, a BasicSaleInfo
 * block, and a TodayReport whose string fields feed three list models. Each list model's getter
 * copies the current field values into its rows by position and creates default rows when none
 * exist, so reading the property is what refreshes it. notifyChange on the outer model drives the
 * whole refresh: it reads and notifies the three lists, then passes basicSaleInfo and todayReport
 * to copy and notifies basicSaleInfo. Invalid, NormalModel and Product are plain holders with
 * placeholder defaults.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.copy
import com.alveno.business.model.itemmodel.BasicSaleInfo
import com.alveno.business.model.itemmodel.SaleBasicItemModel
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.DateUtil

/**
 * 今日报表视图model
 */
class TodayReportModel : BaseObservable() {



    /**
     * Nullable, unlike normalModels, which starts as an empty list; notifyChange touches neither.
     */
    var exchangeModels: List<OrderDetailsModel.InvalidGoodsModel>? = null

    /**
     * Takes DateUtil.getCurrentDate() once, when the model is built; the setter notifies
     * BR.startDate so bound views follow each later change.
     */
    @Bindable
    var startDate: String = DateUtil.getCurrentDate()
        set(value) {
            field = value
            notifyPropertyChanged(BR.startDate)
        }

    var normalModels: List<OrderDetailsModel.InvalidGoodsModel> = arrayListOf()

    /**
     * Source of every report value; the three list getters read its fields, so values must be in
     * place before notifyChange to reach the rows.
     */
    var todayReport = TodayReport()

    @Bindable
    var basicSaleInfo = BasicSaleInfo()

    /**
     * Order matters: super notifies everything bound to this model. Then each list getter runs,
     * writing fresh values into its rows before that list notifies. copy runs only after those
     * getters, and basicSaleInfo is notified last, so its bindings see whatever copy wrote.
     */
    override fun notifyChange() {
        super.notifyChange()
        todayReport.basicData.notifyChange()
        todayReport.returnDetailData.notifyChange()
        todayReport.vipDetailData.notifyChange()
        copy(basicSaleInfo,todayReport)
        basicSaleInfo.notifyChange()
    }

    class TodayReport {

        var invalid: Invalid = Invalid()

        /**
         * 基础数据各项预警数之和
         */
        var warnCount: Int = 0

            get() {

                // Computed on each read and ignores the stored field: it sums warnCount over the
                // basicData rows, so rows with 1, 0 and 2 give 3. Reading basicData may first
                // create its default rows, and with no rows the result is 0.
                var sum = 0

                basicData.data?.run {
                    forEach {
                        sum += it.warnCount
                    }
                }

                return sum
            }

        /**
         * Display strings read only by the list getters below; until set, rows show their default
         * text.
         */
        private var orderCount: String = "0"
        private var aliPay: String = "0"
        private var isPos: String = "0"
        private var weChat: String = "0"
        private var cash: String = "0"

        private var saleAmount: String = "0"
        /**
         * Public fields start with placeholder text instead of "0"; returnAmount feeds row 1 of
         * returnDetailData.
         */
        var returnAmount: String = "无数据"
        var exchangeAmount: String = "无数据"
        var vipCount: String = "无数据"

        private var exchangeProducts: String = "0"
        private var returnProducts: String = "0"
        private var orderProducts: String = "0"

        private var turnoverAmount: String = "0"
        private var related: String = "0"

        private var profit: String = "0"
        private var discount: String = "0"

        private var flowCountIn: String = "0"
        private var customerTransaction: String = ""

        private var vipSaleScale: String = "0"

        private var exchangeAndReturnAmount: String = "0"
        private var noStoreCon: String = "0"

        private var tagCount: String = "0"
        private var store: String = "0"
        private var giveStore: String = "0"
        private var newCustomerCount: String = "0"
        private var oldCustomerCount: String = "0"

        private var returnRate: String = "0"
        private var exchangeRate: String = "0"
        private var backUpRate: String = "0"

        var notVipSaleScale: String = "无数据"

        var lastFlowCountIn: String = "无数据"

        private var piecePrice: String = ""

        private var aliPayStore: String = "0"
        private var weChatStore: String = "0"
        private var cashStore: String = "0"
        private var isPosStore: String = "0"
        private var consumePreStore: String = "0"

        private var consumeStore: String = "0"


        /**
         * Each read resets layoutId and rewrites rows 0 to 3 from the fields above. When data is
         * null, it is filled from DataUtils.formatSaleReportBasicData(true), and those new rows
         * receive values only on the next read.
         */
        var basicData: ListViewDataModel<SaleBasicItemModel> = ListViewDataModel<SaleBasicItemModel>()
            get() {

                field.apply {

                    layoutId = R.layout.item_sale_report_basic_item_new

                    // Fields map to rows by position: row 0 orders/products, row 1
                    // profit/discount, row 2 piece price/customer transaction, row 3 only value_1.
                    // Later rows keep their values.
                    data?.forEachIndexed { index, baseItemModel ->

                        when (index) {

                            0 -> {

                                baseItemModel.value_1 = orderCount
                                baseItemModel.value_2 = orderProducts
                            }

                            1 -> {
                                baseItemModel.value_1 = profit
                                baseItemModel.value_2 = discount
                            }

                            2 -> {

                                baseItemModel.value_1 = piecePrice
                                baseItemModel.value_2 = customerTransaction
                            }

                            3 -> {

                                baseItemModel.value_1 = related
                            }

                        }

                    }

                    if (data == null) {

                        data = DataUtils.formatSaleReportBasicData(true)
                    }

                }

                return field

            }


        /**
         * Follows the same read-refresh pattern as basicData over three rows: row 0 gets
         * returnProducts and exchangeProducts, row 1 returnAmount and exchangeAndReturnAmount, row
         * 2 returnRate and exchangeRate. Default rows come from
         * DataUtils.formatSaleReportDetail(true).
         */
        var returnDetailData: ListViewDataModel<SaleDetailItemModel> = ListViewDataModel<SaleDetailItemModel>()
            get() {

                field.apply {

                    layoutId = R.layout.item_return_detail_layout

                    data?.forEachIndexed { index, baseItemModel ->

                        when (index) {

                            0 -> {
                                baseItemModel.value1 = returnProducts
                                baseItemModel.value2 = exchangeProducts
                            }

                            1 -> {
                                baseItemModel.value1 = returnAmount
                                baseItemModel.value2 = exchangeAndReturnAmount
                            }

                            2 -> {
                                baseItemModel.value1 = returnRate
                                baseItemModel.value2 = exchangeRate
                            }

                        }

                    }

                    if (data == null) {

                        data = DataUtils.formatSaleReportDetail(true)

                    }

                }

                return field

            }


        /**
         * Shares its row layout with returnDetailData but builds defaults with
         * formatSaleReportDetail(false). Rows 0 to 2 map to newCustomerCount/tagCount,
         * store/giveStore and oldCustomerCount/backUpRate; rows past index 2 keep their values.
         */
        var vipDetailData: ListViewDataModel<SaleDetailItemModel> = ListViewDataModel<SaleDetailItemModel>()
            get() {

                field.apply {

                    layoutId = R.layout.item_return_detail_layout

                    data?.forEachIndexed { index, baseItemModel ->

                        when (index) {

                            0 -> {
                                baseItemModel.value1 = newCustomerCount
                                baseItemModel.value2 = tagCount
                            }

                            1 -> {
                                baseItemModel.value1 = store
                                baseItemModel.value2 = giveStore
                            }

                            2 -> {
                                baseItemModel.value1 = oldCustomerCount
                                baseItemModel.value2 = backUpRate
                            }
                        }

                    }

                    if (data == null) {

                        data = DataUtils.formatSaleReportDetail(false)

                    }

                }

                return field

            }

    }

    /**
     * Plain holder; both values stay as placeholder text until set.
     */
    class Invalid {

        var amount: String = "无数据"

        var orders: String = "无数据"
    }

    class NormalModel {

        var ordernum: String = ""
        var product: List<Product>? = null
    }

    /**
     * Every field except barcode starts with placeholder text; barcode starts empty.
     */
    class Product {

        var barcode: String=""
        var customtype: String="无数据"
        var color: String="无数据"
        var year: String="无数据"
        var month: String="无数据"
        var size: String="无数据"
        var season: String="无数据"
        var finalprice: String="无数据"
        var totalprice: String="无数据"
        var discount: String="无数据"
        var image: String="无数据"
        var state: String="无数据"

    }
}
