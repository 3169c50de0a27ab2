/*
 * Drives a RecyclerView of collapsible report sections. `isSale` selects one of two sets: six
 * sales sections or four customer sections. Because `getItemViewType` returns the position, each
 * section gets its own holder, with a shared header shell and a section-specific content layout.
 * Data arrives through property setters that call `notifyDataSetChanged`, and `onBindViewHolder`
 * then sends each position to an init method that fills its charts and lists from the current
 * properties. Each header's toggle collapses or expands its section, and expanding reports the
 * position through `function`. `closeAll` collapses every holder created so far, and the product
 * section reports season changes back through `onFetchProduct` and `onFooterClick`.
 */
package com.alveno.business.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView

import com.alveno.business.BR
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.alveno.business.R
import com.alveno.business.config.animateGone
import com.alveno.business.config.animateShow
import com.alveno.business.config.dpToPx
import com.alveno.business.config.gone
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.setClick
import com.alveno.business.config.show
import com.alveno.business.config.toNoYearDate
import com.alveno.business.databinding.ItemSaleReportSaleAmountLayoutBinding
import com.alveno.business.model.bean.BossCustBasicBean
import com.alveno.business.model.bean.BossFrequenceBean
import com.alveno.business.model.bean.BossSaleBean
import com.alveno.business.model.bean.BossVIPRiseBean
import com.alveno.business.model.bean.BossVipInfoBean
import com.alveno.business.model.itemmodel.BasicSaleInfo
import com.alveno.business.model.itemmodel.BossReportSaleAmountModel
import com.alveno.business.model.itemmodel.BossReportSaleNumberModel
import com.alveno.business.model.itemmodel.SaleBasicItemModel
import com.alveno.business.model.viewmodel.ListViewDataModel
import com.alveno.business.model.viewmodel.PieChartDataModel
import com.alveno.business.model.viewmodel.SaleDetailItemModel
import com.alveno.business.model.viewmodel.SaleReportModel
import com.alveno.business.ui.activity.boss.BossProductResultActivity
import com.alveno.business.utils.BossChartManager
import com.alveno.business.utils.ChartManager
import com.alveno.business.utils.DataUtils
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.MyPieChart
import com.alveno.business.widget.OneProgressBar

/**
 * `function` receives a section's position when that section is expanded, `onFetchProduct` is
 * called after the season filter changes, and `onFooterClick` receives the current `season` when
 * the product list footer is tapped.
 */
class BossReportAdapter(private val context: Context?, private var isSale: Boolean = true, val function: (Int) -> Unit,
                        private val onFetchProduct: (() -> Unit)? = null, private val onFooterClick: ((Int) -> Unit)? = null) : RecyclerView.Adapter<BossReportAdapter.BossViewHolder>() {
    /**
     * Setting this rebinds all sections, and `productList` wraps the value for the product
     * section's list.
     */
    var productRank: List<SaleReportModel.ProductItem>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The setter sets `layoutId` and `initSize` 5 on the incoming model before rebinding, so one
     * object can feed both the pie chart and the list in `initSaleCategory`. A null value skips
     * this and only rebinds.
     */
    var saleCategroy: PieChartDataModel? = null
        set(value) {
            field = value
            field?.apply {
                layoutId = R.layout.item_boss_report_sale_category
                initSize = 5
            }
            notifyDataSetChanged()
        }

    /**
     * Set by the season radio group in `initProductAmount`: 0 all, 1 spring, 2 summer, 3 autumn, 4
     * winter.
     */
    var season = 0

    private val inflater = LayoutInflater.from(context)

    /**
     * `saleList` and `saleLabels` are parallel lists rebuilt by the `saleDatas` setter, so index i
     * holds one record's count and its date label.
     */
    private val saleList = ArrayList<String>()
    private val saleLabels = ArrayList<String>()
    /**
     * Each holder's root view is appended here when it is created, and nothing in this adapter
     * removes entries. `closeAll` walks this list.
     */
    private val itemViews = ArrayList<View>()

    var basicDatas: ArrayList<SaleBasicItemModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each read copies current figures from `baseSaleInfo` into rows 0 to 2, and any further rows
     * are left untouched. If `data` is null, this read only creates the default rows through
     * `DataUtils.formatSaleReportDetail(true)`, so the figures appear from the next read onward.
     */
    var returnDetailData: ListViewDataModel<SaleDetailItemModel> = ListViewDataModel()
        get() {
            field.layoutId = R.layout.item_return_detail_layout
            field.data?.apply {
                forEachIndexed { index, saleDetailItemModel ->
                    when (index) {
                        0 -> {
                            saleDetailItemModel.value1 = baseSaleInfo.returnProducts
                            saleDetailItemModel.value2 = baseSaleInfo.exchangeProducts
                        }
                        1 -> {
                            saleDetailItemModel.value1 = baseSaleInfo.returnAmount
                            saleDetailItemModel.value2 = baseSaleInfo.exchangeAndReturnAmount
                        }
                        2 -> {
                            saleDetailItemModel.value1 = baseSaleInfo.returnRate
                            saleDetailItemModel.value2 = baseSaleInfo.exchangeRate
                        }
                    }

                }
            } ?: apply {
                field.data = DataUtils.formatSaleReportDetail(true)
            }
            return field
        }
    /**
     * Same pattern as `returnDetailData`, filling rows 0 to 2 with customer and store figures, or
     * creating the default rows with `formatSaleReportDetail(false)` when `data` is null.
     */
    var vipDetailData: ListViewDataModel<SaleDetailItemModel> = ListViewDataModel()
        get() {
            field.layoutId = R.layout.item_return_detail_layout
            field.data?.apply {
                forEachIndexed { index, saleDetailItemModel ->
                    when (index) {
                        0 -> {
                            saleDetailItemModel.value1 = baseSaleInfo.newCustomerCount
                            saleDetailItemModel.value2 = baseSaleInfo.tagCount
                        }
                        1 -> {
                            saleDetailItemModel.value1 = baseSaleInfo.store
                            saleDetailItemModel.value2 = baseSaleInfo.giveStore
                        }
                        2 -> {
                            saleDetailItemModel.value1 = baseSaleInfo.oldCustomerCount
                            saleDetailItemModel.value2 = baseSaleInfo.backUpRate
                        }
                    }
                }

            } ?: apply {
                field.data = DataUtils.formatSaleReportDetail(false)
            }
            return field
        }
    /**
     * Clears and refills both parallel lists in the order of the new records. For example, two
     * records give `saleList` [c0, c1] and `saleLabels` [d0, d1]. Counts stay strings here and are
     * parsed with `toFloat` in `initSaleCurrent`.
     */
    var saleDatas: ArrayList<BossSaleBean> = ArrayList()
        set(value) {
            if (!saleList.isEmpty()) {
                saleList.clear()
            }
            if (!saleLabels.isEmpty()) {
                saleLabels.clear()
            }
            field = value
            value.forEach {
                saleList.add(it.count)
                saleLabels.add(toNoYearDate(it.time))
            }
            notifyDataSetChanged()
        }
    var dealRankList: ArrayList<BossReportSaleNumberModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var staffSaleRankList: ArrayList<BossReportSaleAmountModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var customBasicInfo: BossCustBasicBean = BossCustBasicBean()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var vipRiseList: ArrayList<BossVIPRiseBean> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var vipInfo: BossVipInfoBean = BossVipInfoBean()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var frequences: ArrayList<BossFrequenceBean.Frequence> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Has no notifying setter, so a new value shows only after something else triggers a rebind.
     * It is read by `initSaleBasicInfo` and both detail getters.
     */
    var baseSaleInfo: BasicSaleInfo = BasicSaleInfo()

    /**
     * Builds a new model on every read with row layout, 5, the current `productRank` and true. The
     * item click handler therefore looks up the row in whatever `productRank` holds at click time.
     */
    val productList: ListViewDataModel<SaleReportModel.ProductItem>
        get() = ListViewDataModel<SaleReportModel.ProductItem>(R.layout.item_sale_product_list_item, 5, productRank, true)
    /**
     * `position` is the view type passed by `onCreateViewHolder`, which equals the adapter
     * position because of `getItemViewType`. The holder inflates the shared shell and puts the
     * section layout into `R.id.content`.
     */
    inner class BossViewHolder(layoutId: Int, label: String, position: Int) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.item_boss_report, null)) {
        // This is inflated on the first access inside `init`, so the content exists as soon as the
        // holder is built.
        val contentView: View by lazy {
            inflater.inflate(layoutId, null)
        }

        init {
            with(itemView) {
                // The shell is inflated without a parent, so layout params are set here to make it
                // full width and size its height to its content.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                findViewById<FrameLayout>(R.id.content).addView(contentView)
                findViewById<TextView>(R.id.label).text = label
                itemViews.add(this)
                // Every section starts collapsed when its holder is created.
                findViewById<FrameLayout>(R.id.content).gone()
                // Checked means collapsed. Checking hides the content and paints the row white
                // when (position + 1) is even, for example position 1 gives 2 % 2 == 0. Unchecking
                // paints #F8F8F8 when (position + 1) is odd, for example position 0, then calls
                // `function` with the position and shows the content.
                findViewById<CheckBox>(R.id.toggle).setOnCheckedChangeListener { buttonView, isChecked ->
                    if (isChecked) {
                        if ((position + 1) % 2 == 0) itemView.setBackgroundColor(Color.WHITE)
                        findViewById<FrameLayout>(R.id.content).gone()
                    } else {
                        if ((position + 1) % 2 == 1) itemView.setBackgroundColor(Color.parseColor("#F8F8F8"))
                        function.invoke(position)
                        findViewById<FrameLayout>(R.id.content).show()
                    }
                }
            }
        }
    }

    /**
     * Positions 4 and 5 only occur in sales mode, since `getItemCount` returns 4 otherwise. The
     * `else` branch repeats the product section for any larger type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BossViewHolder {
        return when (viewType) {
            0 -> BossViewHolder(if (isSale) R.layout.layout_auto_list_divider_3dp else R.layout.item_boss_report_cust_basic, "基本概况", viewType)
            1 -> BossViewHolder(
                if (isSale) R.layout.boss_report_sale_current else R.layout.item_boss_report_compare_linchart,
                if (isSale) "营业趋势" else "会员增长趋势",
                viewType
            )
            2 -> BossViewHolder(if (isSale) R.layout.boss_report_sale_category else R.layout.boss_report_cust_age_sex,
                if (isSale) "销售品类占比" else "会员性别及年龄比", viewType)
            3 -> BossViewHolder(
                if (isSale) R.layout.layout_auto_list_divider_f1 else R.layout.item_boss_report_compare_barchart_h,
                if (isSale) "日大单排行榜" else "会员消费分布", viewType
            )
            4 -> BossViewHolder(R.layout.boss_report_sale_amount, "员工销售排行榜", viewType)
            5 -> BossViewHolder(R.layout.item_boss_report_product_amount_layout, "产品销量排行榜", viewType)
            else -> BossViewHolder(R.layout.item_boss_report_product_amount_layout, "产品销量排行榜", viewType)
        }
    }

    /**
     * Runs again after every setter's `notifyDataSetChanged`, so each init method must reset its
     * views rather than append to them.
     */
    override fun onBindViewHolder(holder: BossViewHolder, position: Int) {
        with(holder.contentView) {
            when (position) {
                0 -> {
                    // In sales mode the content root must be a `LinearLayout` whose children are
                    // ordered as `initSaleBasicInfo` expects.
                    if (isSale) initSaleBasicInfo(this as LinearLayout) else initCustBasicInfo(this)
                }
                1 -> {
                    if (isSale) initSaleCurrent(this) else initCustomRise(this)
                }
                2 -> {
                    if (isSale) initSaleCategory(this) else initVipSexAge(this)
                }
                3 -> {
                    // In sales mode only the inner `AutoListView` is passed on, while the customer
                    // branch gets the whole content view.
                    if (isSale) initDealRank(findViewById<AutoListView>(R.id.listView)) else initCustAmount(this)
                }
                4 -> {
                    initSaleAmount(this)
                }
                5 -> {
                    initProductAmount(this)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (isSale) 6 else 4
    }

    /**
     * Child 0 is emptied before a fresh binding is added, so repeated binds do not stack copies.
     * Child 1 takes `basicDatas` if it is a `ListView`, and children 2 and 3 take the return and
     * customer detail models if they are `AutoListView`s.
     */
    private fun initSaleBasicInfo(ll: LinearLayout) {
        val layout = ll.getChildAt(0) as LinearLayout
        if (layout.childCount > 0) {
            layout.removeAllViews()
        }
        val binding = ItemSaleReportSaleAmountLayoutBinding.inflate(LayoutInflater.from(context))
        binding.data = baseSaleInfo
        addClick(binding)
        layout.addView(binding.root)

        val view = ll.getChildAt(1)
        if (view is ListView) {
            view.adapter = CommonAdapter(
                context,
                R.layout.item_sale_report_basic_item_new,
                basicDatas
            )
        }
        val view4 = ll.getChildAt(2)
        if (view4 is AutoListView) {
            view4.data = returnDetailData


        }
        val view5 = ll.getChildAt(3)
        if (view5 is AutoListView) {
            view5.data = vipDetailData
        }
    }

    /**
     * The cost and store toggles are mutually exclusive. Tapping one flips its flag and clears the
     * other, and the details panel shows while either flag is true. For example, tapping cost,
     * then store, then store again gives: panel shown, still shown, then hidden.
     */
    private fun addClick(binding: ItemSaleReportSaleAmountLayoutBinding) {
        val data = binding.data
        // A binding without data makes this throw `NullPointerException`. `initSaleBasicInfo`
        // always assigns the non-null `baseSaleInfo` before calling `addClick`.
        val switchDetailExpandState = {
            data ?: throw NullPointerException()
            if (!data.costExpand && !data.storeExpand)
                binding.payTypeDetails.animateGone()
            else
                binding.payTypeDetails.animateShow(dpToPx(180f))
        }
        binding.costLl.setClick(300L) {
            data?.costExpand = !(data!!.costExpand)
            data?.storeExpand = false
            switchDetailExpandState()
        }
        binding.storeLl.setClick(300L) {
            data?.costExpand = false
            data?.storeExpand = !(data!!.storeExpand)
            switchDetailExpandState()
        }


    }

    /**
     * Creates one bar per entry in `saleList`, with x set to its index, so bar i lines up with
     * `saleLabels[i]`.
     */
    private fun initSaleCurrent(view: View) {
        val chart = view.findViewById<BarChart>(R.id.bar_chart)
        val list = ArrayList<BarEntry>()
        saleList.forEachIndexed { index, s ->
            val b = s.toFloat()
            list.add(BarEntry(index.toFloat(), b))
        }
        BossChartManager.initBarChart(chart, list, saleLabels)
    }

    /**
     * The same model is given to both the pie chart and the list below it.
     */
    private fun initSaleCategory(view: View) {
        view.findViewById<MyPieChart>(R.id.pie_chart).pieChartData = saleCategroy
        view.findViewById<AutoListView>(R.id.list_view).data = saleCategroy
    }

    /**
     * Captures the list that is current at bind time. A replaced `dealRankList` reaches the screen
     * through its setter's rebind.
     */
    private fun initDealRank(listView: AutoListView) {
        val data = dealRankList
        listView.setAdapter(object : BaseAdapter() {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
                // Writes the 1-based rank into the model whenever the row renders, so position 0
                // gets "1".
                data[position].position = (position + 1).toString()
                val binding =
                    if (convertView == null) DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.item_boss_report_sale_number, parent, false)
                    else DataBindingUtil.getBinding<ViewDataBinding>(convertView)
                binding?.setVariable(BR.model, data[position])
                binding?.root?.findViewById<TextView>(R.id.out_price)?.apply {
                    // OR-ing the strike-through flag has no further effect on a recycled view that
                    // already has it set.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                return binding?.root
            }

            override fun getItem(position: Int): BossReportSaleNumberModel {
                return data[position]
            }

            override fun getItemId(position: Int): Long {
                return position.toLong()
            }

            override fun getCount(): Int {
                return data.size
            }


        })
    }

    private fun initSaleAmount(view: View) {
        view.findViewById<AutoListView>(R.id.amountListView)
            .setAdapter(
                CommonAdapter(
                    context,
                    R.layout.item_boss_report_sale_amount,
                    staffSaleRankList
                )
            )
    }

    /**
     * Copies the customer summary strings directly into the text views. Null fields are shown as
     * empty text.
     */
    private fun initCustBasicInfo(view: View) {
        view.findViewById<TextView>(R.id.vipCount).text = customBasicInfo.vipConsumeAmount
        view.findViewById<TextView>(R.id.todayNew).text = customBasicInfo.todayTotalCount
        view.findViewById<TextView>(R.id.monthNew).text = customBasicInfo.thisMonthCount
        view.findViewById<TextView>(R.id.notNamed).text = customBasicInfo.notNameCustomerCount
        view.findViewById<TextView>(R.id.monthMount).text = customBasicInfo.thisMonthAmount
        view.findViewById<TextView>(R.id.monthVIPCost).text = customBasicInfo.thisMonthCount
        view.findViewById<TextView>(R.id.weekNew).text = customBasicInfo.weekTotalCount
    }

    /**
     * `getDrawable` with a theme needs API 21, hence the suppression. Dates and counts are read in
     * the same order, so label i matches point i.
     */
    @SuppressLint("NewApi")
    private fun initCustomRise(view: View) {
        val label = ArrayList<String>()
        vipRiseList.forEach {
            label.add(toNoYearDate(it.time))
        }
        val list = ArrayList<String>()
        vipRiseList.forEach {
            list.add(it.count)
        }
        val chart = view.findViewById<LineChart>(R.id.line_chart)
        val list2 = ArrayList<Entry>()
        list.forEachIndexed { index, s ->
            val b = s.toFloat()
            list2.add(Entry(index.toFloat(), b))
        }
        // The chart is only set up when there is at least one point.
        if (list2.size > 0) {
            BossChartManager.initLineChart(chart, list2,label,context?.resources?.getDrawable(R.drawable.line_chart_fill_color, context.theme))
        }
    }

    /**
     * The male and female figures fill the text views, with "%" appended to each percentage. The
     * progress bar takes the male percentage, or 0 when it is missing, and the age model feeds
     * both the pie chart and its list.
     */
    @SuppressLint("SetTextI18n")
    private fun initVipSexAge(view: View) {
        val sex = vipInfo.sexModel
        val age = vipInfo.ageModel
        val msale = vipInfo.boy
        val fsale = vipInfo.girl
        val sexlist = ArrayList<PieEntry>()
        sex?.data?.forEach {
            sexlist.add(PieEntry(it.total.toFloat(), it.name))
        }
        val agelist = ArrayList<PieEntry>()
        age?.data?.forEach {
            // The `!!` makes an age entry with a null total throw `NullPointerException`.
            agelist.add(PieEntry(it?.total!!.toFloat(), it.name))
        }
        view.findViewById<TextView>(R.id.boy_name).text = msale?.name
        view.findViewById<TextView>(R.id.boy_data).text = "${msale?.`data`}%"

        view.findViewById<TextView>(R.id.boy_total).text = msale?.total

        view.findViewById<TextView>(R.id.girl_name).text = fsale?.name
        view.findViewById<TextView>(R.id.girl_data).text = "${fsale?.`data`}%"
        view.findViewById<TextView>(R.id.girl_total).text = fsale?.total
        view.findViewById<OneProgressBar>(R.id.sex_progress).oneProgress = msale?.`data` ?: 0f
        ChartManager.initPiechart(view.findViewById<PieChart>(R.id.ageChart), age)
        view.findViewById<AutoListView>(R.id.ageListView)
            .setAdapter(
                CommonAdapter(
                    context,
                    R.layout.item_boss_report_cust_age_sex,
                    age?.data?.toMutableList()
                )
            )
    }

    /**
     * Places one horizontal bar per frequency bucket at x equal to its index.
     */
    private fun initCustAmount(view: View) {
        val chart = view.findViewById<HorizontalBarChart>(R.id.horizontal_bar_chart)
        val list = ArrayList<BarEntry>()
        frequences.forEachIndexed { index, frequence ->
            list.add(BarEntry(index.toFloat(), frequence.`val`))
        }
        if (frequences.size > 0) {
            // The formatter converts an axis value back into a list index by truncation, for
            // example 2.0 becomes `frequences[2].key`. It is only installed when the list is
            // non-empty.
            chart.xAxis.valueFormatter = object : IAxisValueFormatter {
                override fun getFormattedValue(value: Float, axis: AxisBase?): String? {
                    return frequences[value.toInt()].key
                }

            }
        }
        BossChartManager.initHorizontalBarChart(chart, list)
    }

    /**
     * The footer reports the selected season, and a row tap opens the product result screen with
     * that row's style code under "code". A season change stores the mapped number and then calls
     * `onFetchProduct`.
     */
    private fun initProductAmount(it: View) {
        it as LinearLayout
        it.findViewById<AutoListView>(R.id.productListView).data = productList
        it.findViewById<AutoListView>(R.id.productListView).onFooterClickListener = {
            onFooterClick?.invoke(season) ?: Unit
        }
        it.findViewById<AutoListView>(R.id.productListView).setOnItemClickListener { _, view, position, _ ->
            mStartActivity(view.context, BossProductResultActivity::class.java, Pair("code", productList.data?.get(position)?.stylecode))
        }
        it.findViewById<RadioGroup>(R.id.seasons).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.all->season = 0
                R.id.autumn->season = 3
                R.id.spring->season = 1
                R.id.summer->season = 2
                R.id.winter->season = 4
            }
            onFetchProduct?.invoke() ?: Unit
        }

    }

    /**
     * Hides the content of every registered section and checks its toggle. If a toggle was
     * unchecked, checking it also runs the listener's collapse branch.
     */
    fun closeAll() {
        itemViews.forEach {
            with(it) {
                findViewById<FrameLayout>(R.id.content).gone()
                findViewById<CheckBox>(R.id.toggle).isChecked = true
            }
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder built for one
     * section in another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
