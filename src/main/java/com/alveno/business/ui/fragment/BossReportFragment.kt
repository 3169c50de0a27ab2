package com.alveno.business.ui.fragment

import android.support.v7.widget.LinearLayoutManager
import com.alveno.business.R
import com.alveno.business.adapter.BossReportAdapter
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.copy
import com.alveno.business.config.gone
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.show
import com.alveno.business.model.eventbean.NewMsgBean
import com.alveno.business.model.itemmodel.SaleBasicItemModel
import com.alveno.business.model.viewmodel.BossReportModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.BossReportApi
import com.alveno.business.ui.activity.BossChooseCompareActivity
import com.alveno.business.ui.activity.SaleReportProductActivity
import com.alveno.business.ui.dialog.ChooseIntervalDateDialog
import com.alveno.business.ui.popupwindow.BrandChoosePopup
import com.alveno.business.utils.DateUtil
import com.alveno.business.widget.DateChooser
import kotlinx.android.synthetic.main.fragment_boss_report.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Two tabbed report lists share one RecyclerView, and every request is built by getParam from the
 * brand ids, the date range and the last requested report position.
 */
class BossReportFragment : DataBindingFragment<BossReportApi, BossReportModel>() {

    /**
     * The adapter calls the first lambda with a report position for fetchBossReport and the second
     * to load the product ranking; the trailing lambda opens the product report screen with the
     * current ids, date range and the season the adapter passes in.
     */
    private val saleAdapter by lazy { BossReportAdapter(context, true, { fetchBossReport(it) }, { fetchProduct() }){
        mStartActivity(this, SaleReportProductActivity::class.java, "ids" to ids, "startDate" to startDate,"endDate" to endDate, "season" to it)
    } }
    /**
     * The customer list has no product callback, and its positions go to fetchCustomReport
     * instead.
     */
    private val customAdapter by lazy { BossReportAdapter(context, false, { fetchCustomReport(it) }, null) }

    /**
     * Starts empty and is replaced by the brand popup's selection; getParam sends it unchanged
     * with every request.
     */
    var ids = ""
    /**
     * The range defaults from month start to today; choosing a range only stores it and does not
     * issue requests.
     */
    var startDate = DateUtil.getMonthStart()
    var endDate = DateUtil.getCurrentDate()

    // Preset ranges apply directly; "customize" opens the interval picker
    private val dateChooser by lazy {
        DateChooser(context){ map, dates ->
            if (map != "customize" && map != "自定义") {
                model.date = map
                startDate = dates[0]
                endDate = dates[1]
                dismissChooser()
            } else {
                dismissChooser()
                chooseDateDialog.show()
            }
            // The popup is dismissed on both branches, so the flag is cleared to keep the
            // date_chooser toggle in step.
            model.dateChecked = false
            // Open items are collapsed rather than refetched.
            closeAllItem()
        }
    }

    private fun dismissChooser() {
        dateChooser.dismiss()
    }

    private val chooseDateDialog by lazy {
        ChooseIntervalDateDialog(activity){ start, end ->
            model.date = "$start-$end"
            startDate = start
            endDate = end
        }.instance
    }

    /**
     * Stays null until getBossChildren succeeds, so the safe calls in the brand listener do
     * nothing before then, though brandChecked still flips.
     */
    var brandChooser : BrandChoosePopup? = null

    override fun getLayoutId() = R.layout.fragment_boss_report

    override fun initData() {
        super.initData()
        rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The sale list is shown first.
        rv.adapter = saleAdapter
        createBrandChooser()
        fetchData()
    }

    override fun fetchData() {
        super.fetchData()
    }

    // 品牌
    private fun createBrandChooser() {
        // On success the popup is built from the returned children; picking brands stores the ids,
        // collapses open items and clears brandChecked.
        api.getBossChildren(Params.getCompanyParams().apply { put("type", 0) }).enqueue(getCallback { onSuccess { it.data?.run { brandChooser = BrandChoosePopup(activity, this) { ids = it;closeAllItem();model.brandChecked = false } } } })
    }

    private fun closeAllItem() {
        saleAdapter.closeAll()
        customAdapter.closeAll()
    }

    override fun initListener() {

        sale.setOnClickListener {
            // The guard skips reassigning the adapter when the sale tab is already active, which
            // would otherwise rebind the list.
            if (!model.sale) {
                model.sale = true
                rv.adapter = saleAdapter
            }
        }

        cust.setOnClickListener {
            if (model.sale) {
                model.sale = false
                rv.adapter = customAdapter
            }
        }

        brand_chooser.setOnClickListener {
            // Only the flag is cleared here.
            if (model.dateChecked) model.dateChecked = false
            // The flag is read before it is flipped, so a shown popup is dismissed and a hidden
            // one is dropped below the button.
            if (model.brandChecked) brandChooser?.dismiss() else brandChooser?.showAsDropDown(it)
            model.brandChecked = !model.brandChecked
        }

        date_chooser.setOnClickListener {
            if (!model.dateChecked) dateChooser.showAsDropDown(it) else dismissChooser()
            model.dateChecked = !model.dateChecked
        }

        report_compare.setOnClickListener { mStartActivity(this, BossChooseCompareActivity::class.java) }
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from onStart to onStop; because the subscriber is sticky, the last
        // posted NewMsgBean is delivered again on every registration.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // Unread message badge, capped at "99+"
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun setMsgIcon(msg: NewMsgBean) {
        with(msg.count) {
            // For example, a count of 150 shows "99+", 42 shows "42", and 0 or less hides the dot.
            if (this <= 0) msgDot1.gone() else {
                msgDot1.show()
                msgDot1.text = if (this > 99) "99+" else this.toString()
            }
        }
    }

    /**
     * Holds the last requested position from either tab and goes out as reportType, so
     * fetchProduct reuses whichever type was set last.
     */
    private var type = 0
    private fun fetchBossReport(position: Int) {
        this.type = position
        // Positions 0 to 5 each map to one endpoint; any other value does nothing apart from
        // updating type.
        when (position) {
            0 -> fetchBossBasicReport()
            1 -> fetchBossSale()
            2 -> fetchSaleCategory()
            3 -> fetchDayDealRank()
            4 -> fetchStaffRank()
            5 -> fetchProductAmount()
        }
    }

    private fun fetchProductAmount() {
        // Unlike its neighbours, this assigns data even when it is null.
        api.fetchProductAmount(getParam()).enqueue(getCallback { onSuccess { saleAdapter.productRank = it.data } })
    }

    private fun fetchStaffRank() {
        api.fetchStaffRank(getParam()).enqueue(getCallback { onSuccess { it.data?.run { saleAdapter.staffSaleRankList = this } } })
    }

    private fun fetchDayDealRank() {
        api.fetchDayDealRank(getParam()).enqueue(getCallback { onSuccess { it.data?.run { saleAdapter.dealRankList = this } } })
    }

    // 消费品类
    private fun fetchSaleCategory() {
        api.fetchSaleCategoryReport(getParam()).enqueue(getCallback{ onSuccess { it.data?.run{ saleAdapter.saleCategroy = this } } })
    }

    // 消费商品
    private fun fetchProduct() {
        // Asks for the first page of five products for the season currently held by the adapter,
        // on top of the shared parameters.
        api.fetchSaleReportProduct(getParam().apply { put("season", saleAdapter.season); put("pageNo", 1); put("pageSize", 5) }).enqueue(getCallback { onSuccess { saleAdapter.productRank = it.data } })
    }

    /**
     * A fresh parameter map is built on each call, so values changed between requests are picked
     * up.
     */
    private fun getParam() = Params.getCompanyParams().apply { put("reportType", type); put("ids", ids); put("beginDate", startDate); put("endDate", endDate) }

    private fun fetchBossSale() {
        api.fetchBossSaleReport(getParam()).enqueue(getCallback { onSuccess { it.data?.run { saleAdapter.saleDatas = this } } })
    }

    // 算销售基本情况
    private fun fetchBossBasicReport() {
        api.fetchBoseBasicReport(getParam()).enqueue(getCallback { onSuccess {

             it.data?.run {
                 // The response fields are copied into the adapter's existing baseSaleInfo object
                 // rather than replacing it.
                 saleAdapter.baseSaleInfo.copy(this)
                 // Four rows, each showing up to two values
                 val list = arrayListOf(SaleBasicItemModel(0), SaleBasicItemModel(1), SaleBasicItemModel(2), SaleBasicItemModel(3))
                 list.forEachIndexed { index, saleBasicItemModel ->
                     when(index) {
                         0 -> { saleBasicItemModel.value_1 = orderCount; saleBasicItemModel.value_2 = orderProducts }
                         1 -> { saleBasicItemModel.value_1 = profit; saleBasicItemModel.value_2 = discount }
                         2 -> { saleBasicItemModel.value_1 = piecePrice; saleBasicItemModel.value_2 = customerTransaction }
                         // The last row fills only value_1, leaving value_2 unset.
                         3 -> { saleBasicItemModel.value_1 = related }
                    }
                 }
                 // The list is assigned only after all four rows are filled.
                 saleAdapter.basicDatas = list
             }
        }} )
    }

    private fun fetchCustomReport(pos: Int) {
        // This writes the same type field as the sale tab, so a customer position also becomes the
        // reportType of later sale requests.
        this.type = pos
        when(pos) {
            0 -> fetchCustomBasic()
            1 -> fetchCustomRise()
            2 -> fetchVipInfo()
            3 -> fetchCostRange()
        }
    }

    private fun fetchCostRange() {
        // frequences is set only when both data and customerConsumeTimeApp are non-null; otherwise
        // the previous value stays.
        api.fetchCostRange(getParam()).enqueue(getCallback { onSuccess { it.data?.run { customerConsumeTimeApp?.run{ customAdapter.frequences = this } } } })
    }

    private fun fetchVipInfo() {
        api.fetchVipInfo(getParam()).enqueue(getCallback { onSuccess { it.data?.run { customAdapter.vipInfo = this } } })
    }

    private fun fetchCustomRise() {
        api.fetchCustomRise(getParam()).enqueue(getCallback { onSuccess { it.data?.run { customAdapter.vipRiseList = this } } })
    }

    private fun fetchCustomBasic() {
        api.fetchCustomBasic(getParam()).enqueue(getCallback { onSuccess { it.data?.run { customAdapter.customBasicInfo = this } } })
    }
}
