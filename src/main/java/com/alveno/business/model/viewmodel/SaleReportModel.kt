/*
 * Holds the state behind a sales report screen: the date ranges, the chart and list models, and
 * many private string metrics that start at "0". initData is meant to run once the report fields
 * are filled. It numbers the employee and big-order rows and wraps them in list models. It wires
 * pie-chart item clicks to open GoodsCategoryList, and compares sale amount and member
 * contribution against the warning standard, recording hits in warnList. The basicData,
 * returnDetailData and vipDetailData getters seed default rows on first read and write the private
 * metrics into fixed row positions on later reads; getWarnCount and notifyChange both read those
 * getters.
 */
package com.alveno.business.model.viewmodel

import android.content.Context
import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.NotCopy
import com.alveno.business.config.ParamsName
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.to_0f
import com.alveno.business.config.toCurrentTarget
import com.alveno.business.model.bean.ReportWarnStandard
import com.alveno.business.model.itemmodel.BasicSaleInfo
import com.alveno.business.model.itemmodel.LineChartItemModel
import com.alveno.business.model.itemmodel.SaleBasicItemModel
import com.alveno.business.ui.activity.GoodsCategoryList
import com.alveno.business.ui.activity.boss.BossProductResultActivity
import com.alveno.business.ui.dialog.SingleWarningDialog
import com.alveno.business.utils.ColorUtils
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.TimeUtils
import com.alveno.business.utils.getReportWarnStandard
import com.alveno.business.utils.isBoss

import java.lang.ref.WeakReference

/**
 * 销售分析
 */
class SaleReportModel : ApiModel() {
    /**
     * Sent under the request name "version" with the constant value "2".
     */
    @ParamsName("version")
    var version = "2"
    @NotCopy
    @ParamsName("beginDate")
    var startDate = TimeUtils.currentMonth
    @NotCopy
    @ParamsName("endDate")
    var endDate = TimeUtils.today
    /**
     * The product range is kept apart from startDate/endDate: getProductParams sends this pair,
     * while the category click handlers pass startDate/endDate.
     */
    @Bindable
    @NotCopy
    var productStartDate = TimeUtils.currentMonth
        set(value) {
            field = value
            notifyPropertyChanged(BR.productStartDate)
        }
    @Bindable
    @NotCopy
    var productEndDate = TimeUtils.today
        set(value) {
            field = value
            notifyPropertyChanged(BR.productEndDate)
        }

    @NotCopy
    var companyId = ""

    var bigOrderData: ListViewDataModel<BigOrderItem>? = null
    /**
     * Raw big-order rows; initData numbers them and wraps them into bigOrderData, which stays null
     * until then.
     */
    private var bigOrderMap: List<BigOrderItem>? = null
    @Bindable
    var passengerFlowVolumeList: List<LineChartItemModel>? = null
    var lineChartLabel1 = "进店人次"
    var lineChartLabel2 = "销售额"
    @Bindable
    var amountList: List<LineChartItemModel>? = null

    var categrieModel: PieChartDataModel? = null
    var customTypeModel: PieChartDataModel? = null
    var productData: ListViewDataModel<ProductItem>? = null
    private var productRank: List<ProductItem>? = null
    var season = 0
    var employeeContribution: EmployeeContributionModel? = null
    @Bindable
    var basicSaleInfo: BasicSaleInfo = BasicSaleInfo()
        set(value) {
            field = value
            notifyPropertyChanged(BR.basicSaleInfo)
        }
    /**
     * Loaded on first read and reused for this model's lifetime, whereas
     * EmployeeContributionModel.getWarn calls getReportWarnStandard again on every check.
     */
    private val standard: ReportWarnStandard by lazy { getReportWarnStandard() }
    /**
     * Starts from getCompanyParam, overrides the dates with the product range and asks for page 1
     * with 5 rows; season stays 0 unless set.
     */
    fun getProductParams(): HashMap<String, Any> {
        val h = getCompanyParam()
        h["beginDate"] = productStartDate
        h["endDate"] = productEndDate
        h["season"] = season
        h["pageNo"] = 1
        h["pageSize"] = 5
        return h
    }

    fun initData(context: Context) {
        customTypeModel?.isSaleReport = true
        categrieModel?.isSaleReport = true
        // The click lambdas below reach the context only through this weak reference, so once the
        // context is collected get() returns null and a click does nothing.
        weakReference = WeakReference(context)
        ColorUtils.resetColor()
        // Positions are 1-based strings, so index 0 becomes "1" and index 4 becomes "5".
        employeeContribution?.data?.forEachIndexed { index, employeeContributionItem ->
            employeeContributionItem.position = (index + 1).toString()
        }
        // getWarn is true when vipsalescale is below the hygxl standard; the message shows both
        // numbers.
        if (employeeContribution?.getWarn() == true) {
            val value = standard.hygxl
            employeeContribution?.warnInfo =
                    "会员贡献率低于预期：${value.safeToFloat()}%,当前：${employeeContribution?.vipsalescale}%"
            // Stored under the standard's key, so calling initData again overwrites the entry
            // instead of adding a second one.
            warnList["hygxl"] = employeeContribution?.warnInfo ?: ""
        }
        bigOrderMap?.forEachIndexed { index, bigOrderItem ->
            bigOrderItem.position = (index + 1).toString()
        }
        bigOrderData = ListViewDataModel(R.layout.item_sale_bigorder_list_item, 5, bigOrderMap)
        productData = ListViewDataModel(R.layout.item_sale_product_list_item, 4, productRank, true)
        categrieModel?.initSize = 5
        categrieModel?.layoutId = R.layout.item_sale_report_layout
        // Passes the clicked slice's id, or "-1" when the data or the id is missing; position must
        // lie inside data, because List.get throws otherwise.
        categrieModel?.onItemClick = { position ->
            weakReference?.get()?.mStartActivity(
                    GoodsCategoryList::class.java,
                    Pair("companyId", companyId),
                    Pair("startDate", startDate),
                    Pair("endDate", endDate),
                    Pair("categoriesId", categrieModel?.data?.get(position)?.id ?: "-1")
            )
        }
        customTypeModel?.initSize = 5
        customTypeModel?.layoutId = R.layout.item_sale_report_layout
        // Same navigation as the category chart, but identifies the slice by its name, with "" as
        // fallback.
        customTypeModel?.onItemClick = { position ->
            weakReference?.get()?.mStartActivity(
                    GoodsCategoryList::class.java,
                    Pair("companyId", companyId),
                    Pair("startDate", startDate),
                    Pair("endDate", endDate),
                    Pair("customType", customTypeModel?.data?.get(position)?.name ?: "")
            )
        }
        var info = BasicSaleInfo()
        info.copy(this)
        // The warning check reads info.saleAmount after copy(this). For example, a target of 10000
        // from toCurrentTarget and a sale amount of "8000.5" set warn and add the "yxs" entry,
        // while "12000" leaves info without a warning.
        if (info.saleAmount.safeToFloat() < toCurrentTarget(standard.yxs.safeToFloat())) {
            info.warn = true
            info.warnInfo =
                    "销售额低于预期：￥${toCurrentTarget(standard.yxs.safeToFloat()).to_0f()},当前：￥${info.saleAmount}"
            warnList["yxs"] = info.warnInfo
        }
        // Assigning through the setter fires BR.basicSaleInfo, so bound views see the new info.
        basicSaleInfo = info
        // passengerFlowVolumeList has no notifying setter, so its change is announced here
        // explicitly.
        notifyPropertyChanged(BR.passengerFlowVolumeList)
    }

    var weakReference: WeakReference<Context>? = null

    private var saleAmount = "0"
    private var turnoverAmount = "0"
    private var exchangeAndReturnAmount = "0"
    private var returnAmount = "0"
    private var noStoreCon = "0"
    private var orderProducts = "0"
    private var exchangeProducts = "0"
    private var returnProducts = "0"
    private var orderCount = "0"
    private var vipSaleScale = "0"
    private var discount = "0"
    private var related = "0"
    private var returnRate = "0"
    private var exchangeRate = "0"
    private var flowCountIn = "0"
    private var customerTransaction = ""
    private var piecePrice = ""
    private var backUpRate = "0"
    private var tagCount = "0"
    private var store = "0"
    private var consumeStore = "0"
    private var consumePreStore = "0"
    private var aliPay = "0"
    private var weChat = "0"
    private var cash = "0"
    private var isPos = "0"
    private var aliPayStore = "0"
    private var weChatStore = "0"
    private var cashStore = "0"
    private var isPosStore = "0"
    private var newCustomerCount = "0"
    private var oldCustomerCount = "0"
    private var giveStore = "0"

    private var profit = "0"

    private var conversionRates: String? = ""
    /**
     * Keyed by the standard's code, so each kind of warning counts once no matter how often it is
     * recorded.
     */
    var warnList: HashMap<String, String> = HashMap()

    /**
     * Reading basicData, returnDetailData and vipDetailData runs their getters, which refresh row
     * values before the warns are merged in. putAll overwrites equal keys, so the result is the
     * number of distinct warning codes, including "yxs" and "hygxl" only if initData recorded
     * them.
     */
    fun getWarnCount(): Int {
        basicData.data?.forEach {
            warnList.putAll(it.warns)
        }
        returnDetailData.data?.forEach {
            warnList.putAll(it.warns)
        }
        vipDetailData.data?.forEach {
            warnList.putAll(it.warns)
        }
        return warnList.size
    }

    /**
     * The first read with null data only seeds the default rows and returns them without metric
     * values; values are written on later reads. Each read also resets layoutId. The counter size
     * picks the row by index, and rows after index 3 are left as they are.
     */
    var basicData = ListViewDataModel<SaleBasicItemModel>()
        get() {
            field.layoutId = R.layout.item_sale_report_basic_item_new
            var size = 0
            if (field.data == null) {
                field.data = DataUtils.formatSaleReportBasicData()
            } else {
                field.data?.forEach {
                    when (size++) {
                        0 -> {
                            it.setValue(orderCount, "dl", R.id.warn_1_tv)
                            it.setValue(orderProducts, "xl", R.id.warn_2_tv)
                        }
                        1 -> {
                            it.value_1 = profit
                            it.setValue(discount, "zkl", R.id.warn_2_tv)
                        }
                        2 -> {
                            it.value_1 = piecePrice
                            it.setValue(customerTransaction, "kdj", R.id.warn_2_tv)
                        }
                        3 -> {
                            it.setValue(related, "ldl", R.id.warn_1_tv)
                            // The second cell shows only when conversionRates is neither null nor
                            // empty.
                            it.showItem2 = !conversionRates.isNullOrEmpty()
                            it.value_2 = conversionRates ?: ""
                        }
                    }
                }
            }
            return field
        }
    /**
     * Same seed-then-fill pattern: row 0 takes product counts, row 1 amounts and row 2 rates, for
     * returns first and exchanges second.
     */
    var returnDetailData = ListViewDataModel<SaleDetailItemModel>()
        get() {
            field.layoutId = R.layout.item_return_detail_layout
            var size = 0
            if (field.data == null) {
                field.data = DataUtils.formatSaleReportDetail(true)
            } else {
                field.data?.forEach {
                    when (size++) {
                        0 -> {
                            it.value1 = returnProducts
                            it.value2 = exchangeProducts
                        }
                        1 -> {
                            it.value1 = returnAmount
                            it.value2 = exchangeAndReturnAmount
                        }
                        2 -> {
                            it.value1 = returnRate
                            it.value2 = exchangeRate
                        }
                    }
                }
            }
            return field
        }
    /**
     * Member rows: new-member and tag counts, stored value and given value, then old-member count
     * and back-up rate.
     */
    var vipDetailData = ListViewDataModel<SaleDetailItemModel>()
        get() {
            field.layoutId = R.layout.item_return_detail_layout
            var size = 0
            if (field.data == null) {
                field.data = DataUtils.formatSaleReportDetail(false)
            } else {
                field.data?.forEach {
                    when (size++) {
                        0 -> {
                            it.setValue(newCustomerCount, "xzhy", R.id.warn_1_tv)
                            it.value2 = tagCount
                        }
                        1 -> {
                            it.value1 = store
                            it.value2 = giveStore
                        }
                        2 -> {
                            it.setValue(oldCustomerCount, "lhycjs", R.id.warn_1_tv)
                            // backUpRate is written to value2 and then passed again through
                            // setValue with the "hyhtl" key for the second warning view.
                            it.value2 = backUpRate
                            it.setValue(backUpRate, "hyhtl", R.id.warn_2_tv)
                        }
                    }
                }
            }
            return field
        }

    /**
     * Reading the three getters here also refreshes their row values before each nested model is
     * notified.
     */
    override fun notifyChange() {
        super.notifyChange()
        basicData.notifyChange()
        basicSaleInfo.notifyChange()
        returnDetailData.notifyChange()
        vipDetailData.notifyChange()
    }

    /**
     * position keeps its default "1" until initData renumbers the list.
     */
    data class BigOrderItem(
            var position: String = "1",
            var pname: String = "",
            var finalprice: String = "",
            var jobnum: String = "",
            var time: String = ""
    )

    class EmployeeContributionItem {
        var position = "1"
        var name = ""
        var jobnum = "-"
        var finalordercount = "0"
        var finalsalevolume = "0"
        var finalfinalprice = "0"
        var serialup = "0"//连带
        var discount = "0"
        var ralt = 0f

        //退货单量
        var ordernumre = "0"

        //退货销量
        var salesvolumere = "0"

        //退货总价
        var totalpricere = "0"

        /**
         * The five values follow the same order as the five titles in
         * EmployeeContributionModel.getTitle, so list cells and headers line up by index.
         */
        fun getChildData(): ArrayList<String> = arrayListOf(discount, serialup, ordernumre, salesvolumere, totalpricere)
    }

    class EmployeeContributionModel : ListViewDataModel<EmployeeContributionItem>() {
        var vipsalescale = 0f
        var notvipsalescale = 0f
        var sale = "0"
        var warnInfo = ""
        /**
         * Compares against the standard as a float through safeToFloat.
         */
        fun getWarn() = vipsalescale < getReportWarnStandard().hygxl.safeToFloat()
        /**
         * Layout and initial size are fixed; the empty setters ignore any assignment.
         */
        override var layoutId: Int
            get() = R.layout.item_sale_employee_list_item
            set(value) {}

        override var initSize: Int
            get() = 5
            set(value) {}

        /**
         * Shows warnInfo, which stays "" unless initData found the contribution below the
         * standard.
         */
        fun onWarnClick(view: View) {
            SingleWarningDialog(view.context, warnInfo, "hygxl").show()
        }

        fun getTitle(): ArrayList<String> = arrayListOf("折扣率", "连带率", "退货单量", "退货销量", "退换货差额")
    }

    class ProductItem {
        var barcode = ""
        var stylecode = ""
        var customertype = ""
        var season = ""
        var year = ""
        var count = ""
        var image = ""

        /**
         * Acts only for boss users, opening the product result screen with stylecode under "code";
         * for other users a click does nothing.
         */
        fun onClick(v: View) {
            if (isBoss()) {
                v.context.mStartActivity(BossProductResultActivity::class.java, "code" to stylecode)
            }
        }
    }

}
