/*
 * Builds a customer report screen out of sections, and each section is filled by its own
 * CustomerApi call whose result is written into CustomerReportModel. Only section 0 loads at
 * start. The other sections load when ReportScrollView reports that their label is checked, and
 * fetchDataWithPos maps that label position to request parameters and an endpoint. Three
 * date-range dialogs are built lazily; each stores the chosen range in the model and reloads its
 * section. List taps open CustomerListActivity or CustomerDetailsActivity only when no companyId
 * extra was passed, and the title bar's right button saves a screenshot once storage permission is
 * granted.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.request
import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.ChooseIntervalDateDialog
import com.alveno.business.model.viewmodel.CustomerReportModel
import com.alveno.business.utils.DateUtil
import com.alveno.business.utils.ImageUtils
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.ReportScrollView
import com.alveno.business.widget.TitleBar

class CustomerReportActivity : DataBindingActivity<CustomerApi, CustomerReportModel>() {

    /**
     * May be null. Every request adds it only when it is non-empty, and every navigation below is
     * blocked when it is non-empty.
     */
    private val companyId by lazy { intent.getStringExtra("companyId") }
    /**
     * The dialog is built on its first show(). It stores only the display text of the picked
     * range, not the dates, so a later reload through fetchDataWithPos(1) still uses the current
     * month.
     */
    private val currentDateDialog by lazy {
        ChooseIntervalDateDialog(this) { start, end ->
            model.customerAddCurrentDate = "$start 至 $end"
            val params = Params.getDateParams(start, end)
            if (!companyId.isNullOrEmpty()) params["companyId"] = companyId
            api.fetchCustomerAddCurrent(params).enqueue(getCallback {
                onSuccess {
                    // Unlike position 1 in fetchDataWithPos, data is assigned here even when it is
                    // null.
                    model.addCustomer = it.data
                    model.passengerFlowVolumeList = it.passengerFlowVolumeList
                }
            })
        }.instance
    }
    private val consumeScaleDialog by lazy {
        ChooseIntervalDateDialog(this) { start, end ->
            with(model) {
                // The click listener sets isCompareSelect just before show(), so this one dialog
                // serves both the primary range and the comparison range.
                if (isCompareSelect) {
                    costStartDateCom = start
                    costEndDateCom = end
                    scaleDateCom = "$start 至 $end"
                } else {
                    costStartDate = start
                    costEndDate = end
                    scaleDate = "$start 至 $end"
                }

                // Both ranges are always sent together. Picking a comparison range keeps
                // costStartDate and costEndDate at their last values, and the other way round.
                val params = Params.getCompareDateParams(costStartDate, costEndDate, costStartDateCom, costEndDateCom)
                if (!companyId.isNullOrEmpty()) params["companyId"] = companyId
                api.fetchCustomerConsumeScale(params).enqueue(getCallback {
                    onSuccess {
                        it.data?.let {
                            // The time pair is formatted with the flag set to true; the amount
                            // pair uses the default.
                            formatScale(it["time"], it["time2"], true)
                            formatScale(it["amount"], it["amount2"])
                        }
                    }
                })
            }
        }.instance
    }
    private val consumeRankDialog by lazy {
        ChooseIntervalDateDialog(this) { start, end ->
            with(model) {
                // The range is stored as well as shown, because fetchDataWithPos(6) later rebuilds
                // its parameters from rankStartDate and rankEndDate.
                rankStartDate = start
                rankEndDate = end
                rankDate = "$start 至 $end"
                val params = Params.getDateParams(start,end)
                if (!companyId.isNullOrEmpty()) params["companyId"] = companyId
                api.fetchCustomerConsumeRank(params).enqueue(getCallback {
                    onSuccess {
                        it.data?.let { consume = it["consume"] }
                    }
                })
            }
        }.instance
    }

    override fun getLayoutId(): Int = R.layout.activity_customer_report

    override fun initData() {
        // The callback receives an Intent to fill. It opens the customer list only when companyId
        // is null or empty; otherwise it shows an info toast and returns.
        model.initData {
            if (!companyId.isNullOrEmpty()){
                toastInfo(this@CustomerReportActivity, "请登录该店铺查看相关数据！")
                return@initData
            }
            it.putExtra("companyId", companyId)
            it.setClass(this@CustomerReportActivity, CustomerListActivity::class.java)
            startActivity(it)
        }
        val content: ReportScrollView = findViewById(R.id.content)
        val indexGroup: RadioGroup = findViewById(R.id.index_group)
        val indexView: FrameLayout = findViewById(R.id.index_view)
        val floatTop: ImageView = findViewById(R.id.float_top)
        content.initIndex(indexGroup, indexView, floatTop)
        // Only the basic section (position 0) is requested here. The other sections wait for their
        // label to be checked.
        fetchData()
    }

    override fun initListener() {
        val titleBar: TitleBar = findViewById(R.id.title_bar)
        titleBar.setOnRightClick {
            // The permission request emits a boolean. True takes a screenshot of the scroll
            // content, and false shows an error toast instead.
            request(Manifest.permission.WRITE_EXTERNAL_STORAGE, this@CustomerReportActivity).subscribe {
                if (it) {
                    val content: ReportScrollView = findViewById(R.id.content)
                    ImageUtils.shotScrollView(content)
                } else {
                    toastError(this@CustomerReportActivity, "没有存储权限，无法分享！")
                }
            }
        }
        val currentDate: TextView = findViewById(R.id.choose_current_date)
        currentDate.setOnClickListener {
            currentDateDialog.show()
        }

        val dateScale: TextView = findViewById(R.id.choose_scale_date)
        dateScale.setOnClickListener {
            // This flag must be set before show(), because the dialog's callback reads it to
            // decide which range to overwrite.
            model.isCompareSelect = false
            consumeScaleDialog.show()
        }
        val dateScaleCom: TextView = findViewById(R.id.choose_scale_date_com)
        dateScaleCom.setOnClickListener {
            model.isCompareSelect = true
            consumeScaleDialog.show()
        }

        val dateRank: TextView = findViewById(R.id.choose_rank_date)
        dateRank.setOnClickListener { consumeRankDialog.show() }

        val ageListView: AutoListView = findViewById(R.id.ageListView)
        ageListView.setOnItemClickListener { _, _, position, _ ->
            if (!companyId.isNullOrEmpty()){
                toastInfo(this@CustomerReportActivity, "请登录该店铺查看相关数据！")
                return@setOnItemClickListener
            }
            // If the age model or its entry is missing, the age bound falls back to 0.
            val start = model.ageModel?.data?.get(position)?.start ?: 0
            val end = model.ageModel?.data?.get(position)?.end ?: 0
            // The date range passed along is the primary consumption-scale range, never the
            // comparison range.
            mStartActivity(
                    this@CustomerReportActivity,
                    CustomerListActivity::class.java,
                    "companyId" to companyId, "customer_query_type" to "age",
                    "beginAge" to start,
                    "endAge" to end,
                    "beginDate" to model.costStartDate,
                    "endDate" to model.costEndDate
            )
        }
        val activeListView: AutoListView = findViewById(R.id.activeListView)
        activeListView.setOnItemClickListener { _, _, position, _ ->
            if (!companyId.isNullOrEmpty()){
                toastInfo(this@CustomerReportActivity, "请登录该店铺查看相关数据！")
                return@setOnItemClickListener
            }
            val name = model.activeModel?.data?.get(position)?.name ?: " "
            // onWarn is called with the row's child view before the list screen opens.
            model.activeModel?.data?.get(position)?.onWarn(activeListView.getChildAt(position))
            mStartActivity(
                    this@CustomerReportActivity,
                    CustomerListActivity::class.java,
                    "companyId" to companyId, "customer_query_type" to "active",
                    "var" to name,
                    "beginDate" to model.costStartDate,
                    "endDate" to model.costEndDate
            )
        }

        val costRankListView: AutoListView = findViewById(R.id.costRankListView)
        costRankListView.setOnItemClickListener { _, _, position, _ ->
            if (!companyId.isNullOrEmpty()){
                toastInfo(this@CustomerReportActivity, "请登录该店铺查看相关数据！")
                return@setOnItemClickListener
            }
            // If the rank entry is missing, the id falls back to an empty string.
            val id = model.consumeRank?.data?.get(position)?.customerId ?: ""
            mStartActivity(
                    this@CustomerReportActivity,
                    CustomerDetailsActivity::class.java,
                    "youshu.customer.id" to id
            )
        }

        val content: ReportScrollView = findViewById(R.id.content)
        // Only checked events trigger a reload, and unchecking a label does nothing. Each check
        // sends a fresh request, even for a section that has already loaded.
        content.onLabelChecked = { pos, checked ->
            if (checked) fetchDataWithPos(pos)
        }
    }

    /**
     * Two steps: the first when builds parameters, the second picks the endpoint. For example,
     * position 1 sends month start to today from DateUtil, position 2 sends both scale ranges from
     * the model, position 6 sends the rank range, and every other position sends company
     * parameters. A position outside 0–7 builds parameters but sends no request.
     */
    private fun fetchDataWithPos(pos: Int) {
        val params = when (pos) {
            // This is always month-to-date, whatever range currentDateDialog last showed.
            1 -> Params.getDateParams(DateUtil.getMonthStart(), DateUtil.getCurrentDate())
            2 -> Params.getCompareDateParams(model.costStartDate, model.costEndDate, model.costStartDateCom, model.costEndDateCom)
            6 -> Params.getDateParams(model.rankStartDate, model.rankEndDate)
            else -> Params.getCompanyParams()
        }
        // Same rule as in the dialogs: companyId is added only when it is non-empty.
        if (!companyId.isNullOrEmpty()) params["companyId"] = companyId
        when (pos) {
            0 -> api.fetchBasic(params).enqueue(getCallback {
                onSuccess { it.data?.let { model.basic = it } }
            })
            1 -> api.fetchCustomerAddCurrent(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let { data ->
                        model.addCustomer = data
                        // The flow volume list is read from the response object itself, not from
                        // data, but it is assigned only when data is non-null.
                        model.passengerFlowVolumeList = it.passengerFlowVolumeList
                    }
                }
            })
            2 -> api.fetchCustomerConsumeScale(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let {
                        // The same formatting as in consumeScaleDialog, so a reload by label and a
                        // reload by dialog leave the model in the same shape.
                        model.formatScale(it["time"], it["time2"], true)
                        model.formatScale(it["amount"], it["amount2"])
                    }
                }
            })
            3 -> api.fetchAgeSex(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let {
                        // Age and sex are filled from a single response, so both charts refresh
                        // together.
                        model.ageModel = it.ageModel
                        model.sexModel = it.sexModel
                    }
                }
            })
            4 -> api.fetchActive(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let { model.activeModel = it.activeModel }
                }
            })
            5 -> api.fetchLevel(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let {
                        // All three level fields are set from one response; when data is null,
                        // none of them changes.
                        model.custLevelCount = it.custLevelCount
                        model.custLevelPoint = it.custLevelPoint
                        model.custLevelStore = it.custLevelStore
                    }
                }
            })
            6 -> api.fetchCustomerConsumeRank(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let { model.consume = it["consume"] }
                }
            })
            // Store rank takes no date range, only the company parameters from the else branch.
            7 -> api.fetchStoreRank(params).enqueue(getCallback {
                onSuccess {
                    it.data?.let { model.storeAccount = it.storeAccount }
                }
            })
        }
    }

    /**
     * Used as the initial load from initData; it fetches only the basic section.
     */
    override fun fetchData() {
        fetchDataWithPos(0)
    }
}
