/*
 * Holds the data-binding state for a customer report screen: basic figures, consumption-time and
 * amount distribution bars, rank lists, pie and bar charts, and the date-range labels shown beside
 * them. Most setters store the value, may set a layout id or colors on it, and fire
 * notifyPropertyChanged with the matching BR id so bound views refresh. initData stores a
 * navigation callback, resets ColorUtils and runs initScale. initScale scales both distribution
 * lists against their comparison lists through formatScale, then gives every bar click handlers
 * that build an Intent with the query type, bucket and date range.
 */
package com.alveno.business.model.viewmodel

import android.content.Intent
import android.databinding.Bindable
import android.graphics.Color
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.NotCopy
import com.alveno.business.config.ParamsName
import com.alveno.business.model.bean.CustBasic
import com.alveno.business.model.itemmodel.CustLevelInfoModel
import com.alveno.business.model.itemmodel.CustomerRankItemModel
import com.alveno.business.model.itemmodel.CustomerScaleModel
import com.alveno.business.model.itemmodel.LineChartItemModel
import com.alveno.business.utils.ColorUtils
import com.alveno.business.utils.DateUtil

/**
 *
 * @Description: 会员信息model
 */
class CustomerReportModel : ApiModel() {

    /**
     * 基础数据
     */
    @get:Bindable
    var basic: CustBasic = CustBasic()
        set(value) {
            field = value
            notifyPropertyChanged(BR.basic)
        }
    @NotCopy
    var isCompareSelect = false

    /**
     * Bound list for the consumption-time buckets; its layout and data are set in initScale, and
     * its data is replaced again in formatScale when isCost is true.
     */
    val timeScale by lazy {
        ListViewDataModel<CustomerScaleModel>()
    }

    /**
     * Primary-period time buckets; the 2 variant is the comparison period, matched to these by key
     * in formatScale.
     */
    private var customerConsumeTimeApp: List<CustomerScaleModel>? = null

    private var customerConsumeTimeApp2: List<CustomerScaleModel>? = null

    val amountScale by lazy {
        ListViewDataModel<CustomerScaleModel>()
    }

    private var amountDistribute: List<CustomerScaleModel>? = null

    private var amountDistribute2: List<CustomerScaleModel>? = null

    //会员平均消费
    @get:Bindable
    var consumeRank: ListViewDataModel<CustomerRankItemModel>? = null
        get() = (field ?: ListViewDataModel()).apply {
            layoutId = R.layout.item_report_customer_rank_list
            data = consume
            initSize = 4
        }
    /**
     * Notifies BR.consumeRank rather than its own id, because views read the list through the
     * consumeRank getter.
     */
    var consume: List<CustomerRankItemModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.consumeRank)
        }

    //会员人数增长折线图
    @get:Bindable
    var addCustomer: List<LineChartItemModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.addCustomer)
        }

    //性别、年龄对比
    @get:Bindable
    var sexModel: PieChartDataModel? = null
        set(value) {
            field = value
            field?.layoutId = R.layout.item_report_age_sex_item
            notifyPropertyChanged(BR.sexModel)
        }

    /**
     * Reads index 0 of sexModel's data on every access; a data list with no items makes get(0)
     * throw, and girl reads index 1 the same way.
     */
    @get:Bindable
    var boy: PieChartDataModel.Item? = null
        get() = sexModel?.data?.get(0)

    @get:Bindable
    var girl: PieChartDataModel.Item? = null
        get() = sexModel?.data?.get(1)

    @get:Bindable
    var ageModel: PieChartDataModel? = null
        set(value) {
            field = value
            field?.layoutId = R.layout.item_report_age_sex_item
            notifyPropertyChanged(BR.ageModel)
            notifyPropertyChanged(BR.boy)
            notifyPropertyChanged(BR.girl)
        }

    //储值情况
    @get:Bindable
    var custLevelStore: CustLevelInfoModel? = null
        set(value) {
            field = value
            // Notifies the count and point bar ids as well, so assigning this one model refreshes
            // all three views together.
            notifyPropertyChanged(BR.custLevelCount)
            notifyPropertyChanged(BR.custLevelPoint)
            notifyPropertyChanged(BR.custLevelStore)
        }

    @get:Bindable
    var custLevelCount: BarChartDataModel? = null
        set(value) {
            field = value
            // Count and point charts each get fixed bar and highlight colors when assigned;
            // neither setter notifies its own id.
            field?.color = Color.parseColor("#FF614DB6")
            field?.highLightColor = Color.parseColor("#FFA391F1")
        }

    //积分情况
    @get:Bindable
    var custLevelPoint: BarChartDataModel? = null
        set(value) {
            field = value
            field?.color = Color.parseColor("#FF59B4A5")
            field?.highLightColor = Color.parseColor("#FF86E2D3")
        }

    //储值余额排行
    @get:Bindable
    var storeRank: ListViewDataModel<CustomerRankItemModel>? = null
        get() = (field ?: ListViewDataModel()).apply {
            layoutId = R.layout.item_report_customer_rank_list
            data = storeAccount
            initSize = 4
        }
    var storeAccount: List<CustomerRankItemModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.storeRank)
        }

    /**
     * 活跃会员
     */
    @get:Bindable
    var activeModel: PieChartDataModel? = null
        set(value) {
            field = value
            field?.layoutId = R.layout.item_report_active_item
            notifyPropertyChanged(BR.activeModel)
        }


    /**
     * 进店人次流量
     */
    @get:Bindable
    var passengerFlowVolumeList: List<LineChartItemModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.passengerFlowVolumeList)
        }

    /**
     * 消费时间占比起始日期，默认本月
     */
    @NotCopy
    var costStartDate = DateUtil.getMonthStart()
    @NotCopy
    var costEndDate = DateUtil.getCurrentDate()

    /**
     * 消费排行起始日期，默认本月
     */
    @NotCopy
    var rankStartDate = DateUtil.getMonthStart()
    @NotCopy
    var rankEndDate = DateUtil.getCurrentDate()

    /**
     * 消费占比对比起始日期
     */
    @NotCopy
    var costStartDateCom = DateUtil.getLastMonthStart()
    @NotCopy
    var costEndDateCom = DateUtil.getLastMonthEnd()
    /**
     * 折线图第一条线
     */
    var lineChartLabel1: String = "进店人次"

    /**
     * 折线图第二条线
     */
    var lineChartLabel2: String = "新增会员"


    /**
     * 本月
     */
    @NotCopy
    @get:Bindable
    var customerAddCurrentDate = "本月"
        set(value) {
            field = value
            notifyPropertyChanged(BR.customerAddCurrentDate)
        }

    /**
     * 消费时间金额占比
     */
    @NotCopy
    @get:Bindable
    var scaleDate = DateUtil.getMonthStart() + " 至 " + DateUtil.getCurrentDate()
        set(value) {
            field = value
            notifyPropertyChanged(BR.scaleDate)
        }

    /**
     * 消费时间金额占比对比
     */
    @NotCopy
    @get:Bindable
    var scaleDateCom = DateUtil.getLastMonthStart() + " 至 " + DateUtil.getLastMonthEnd()
        set(value) {
            field = value
            notifyPropertyChanged(BR.scaleDateCom)
        }


    /**
     * 消费排行榜
     */
    @NotCopy
    @get:Bindable
    var rankDate = "本月"
        set(value) {
            field = value
            notifyPropertyChanged(BR.rankDate)
        }
    var callback: ((Intent) -> Unit)? = null
    /**
     * Stores the callback before initScale so the bar lambdas built there have a target, and
     * resets colors before the charts are redrawn.
     */
    fun initData(function: (intent: Intent) -> Unit) {
        callback = function
        //重置颜色
        ColorUtils.resetColor()
        initScale()
    }

    private fun initScale() {
        // Time buckets go to timeScale (isCost true); amount buckets fall to the default false and
        // so go to amountScale.
        formatScale(customerConsumeTimeApp, customerConsumeTimeApp2, true)
        formatScale(amountDistribute, amountDistribute2)

        timeScale.apply {
            layoutId = R.layout.item_report_customer_scale
            customerConsumeTimeApp?.forEachIndexed { pos, scale ->
                scale.position = pos
                // callback uses the primary date range, callback2 the comparison range; the dates
                // are read when the bar is tapped, not when the lambda is built.
                scale.callback = {
                    callback?.invoke(Intent().apply {
                        putExtra("customer_query_type", "rate")
                        putExtra("var", (scale.position + 1).toString())
                        putExtra("beginDate", costStartDate)
                        putExtra("endDate", costEndDate)
                    })
                }
                scale.callback2 = {
                    callback?.invoke(Intent().apply {
                        putExtra("customer_query_type", "rate")
                        putExtra("var", (scale.position + 1).toString())
                        putExtra("beginDate", costStartDateCom)
                        putExtra("endDate", costEndDateCom)
                    })
                }
            }
            // Reassigns the same list formatScale already set, after the callbacks were attached.
            data = customerConsumeTimeApp
        }

        amountScale.apply {
            layoutId = R.layout.item_report_customer_scale
            // Amount buckets identify themselves by their start and end money bounds instead of an
            // index.
            amountDistribute?.forEach {scale->
                scale.callback = {
                    callback?.invoke(Intent().apply {
                        putExtra("customer_query_type", "money")
                        putExtra("beginMoney", scale.start)
                        putExtra("endMoney", scale.end)
                        putExtra("beginDate", costStartDate)
                        putExtra("endDate", costEndDate)
                    })
                }
                scale.callback2 = {
                    callback?.invoke(Intent().apply {
                        putExtra("customer_query_type", "money")
                        putExtra("beginMoney", scale.start)
                        putExtra("endMoney", scale.end)
                        putExtra("beginDate", costStartDateCom)
                        putExtra("endDate", costEndDateCom)
                    })
                }
            }
            data = amountDistribute
        }
    }


    /**
     * 格式化比例
     */
    fun formatScale(field: List<CustomerScaleModel>?,
                    fieldCompare: List<CustomerScaleModel>? = ArrayList(),
                    isCost: Boolean = false
    ) {
        // Axis maximum is the largest value plus a tenth of it in integer division, or 100 when
        // the list is null or empty; e.g. a top value of 57 gives 57 + 5 = 62.
        val max1 =
                field?.maxBy { it.value }?.value?.plus((field.maxBy { it.value }?.value ?: 10) / 10)
                        ?: 100
        // The default empty comparison list gives 100 here, so without comparison data the axis is
        // at least 100: with a top value of 57, max becomes max(62, 100) = 100.
        val max2 = fieldCompare?.maxBy { it.value }?.value?.plus((fieldCompare.maxBy { it.value }?.value
                ?: 10) / 10) ?: 100
        val max: Int = Math.max(max1, max2)
        //根据key拿取某条数据的对比数据
        field?.forEach {
            // Takes the first comparison item with the same key, so duplicate keys resolve to the
            // earliest one; with no match value2 is 0.
            val value2 = fieldCompare?.filter {filterItem-> it.key == filterItem.key }?.takeIf { it.isNotEmpty() }?.first()?.value ?: 0
            it.value2 = value2
            // Percent of the shared axis maximum in float math, so 57 on a max of 100 gives 57.0
            // and both bars share one scale.
            it.scale = (it.value * 100f) / max
            it.scale2 = (it.value2 * 100f) / max.toFloat()
        }
        val afterField = field

        // isCost picks which bound list receives the processed data; notifyChange makes the bound
        // view redraw.
        if (isCost) {
            timeScale.data = afterField
            timeScale.notifyChange()
        } else {
            amountScale.data = afterField
            amountScale.notifyChange()
        }

    }


    /**
     * Marked with ParamsName under the name version and set to "2".
     */
    @ParamsName(name = "version")
    private var version = "2"

}
