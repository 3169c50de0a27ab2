/*
 * Shows one user's report for a month as a clickable list of days. initData uses the "date" extra
 * or the current year-month, builds a year-month picker and fetches. fetchData sends userId, date
 * and, when present, companyId to fetchMonthReport. On success it copies the data into the model
 * and lists its detail rows. Those rows are kept in itemData, so a tapped row opens
 * PersonalDayDetailsActivity for that row's date with the same user and company.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.formatDateStr
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.PersonalMonthReportModel
import com.alveno.business.model.viewmodel.PersonalMonthDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.PersonalReportApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.utils.DateUtil
import kotlinx.android.synthetic.main.activity_personal_month_details.*

class PersonalMonthDetailsActivity : DataBindingActivity<PersonalReportApi, PersonalMonthDetailsModel>() {

    var date: String? = null
    private var chooseDateDialog: ChooseDateDialog? = null
    private val userId by lazy { intent.getStringExtra("userId") }
    private val companyId by lazy { intent?.getStringExtra("companyId") }

    override fun getLayoutId(): Int = R.layout.activity_personal_month_details

    var itemData: List<PersonalMonthReportModel>? = null

    override fun initData() {
        date = intent.getStringExtra("date")
        if (date == null) date = DateUtil.getYearMonth()
        model.date = date!!
        chooseDateDialog = ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH) {
            // Drops the last hyphen and everything after it, so a picked value shaped a-b-c
            // becomes a-b, the year-month form this screen uses.
            date = it.substring(0, it.lastIndexOf("-"))
            fetchData()
        }
        fetchData()
    }

    override fun fetchData() {
        api.fetchMonthReport(Params.companyParams.apply {
            this["userId"] = userId
            this["date"] = date ?: DateUtil.getYearMonth()
            if (!companyId.isNullOrEmpty())
                this["companyId"] = companyId ?: "-1"
        }).enqueue(getCallback {
            onSuccess {
                model.copy(it.data)
                model.date = date?.formatDateStr() ?: DateUtil.getYearMonth()
                // When detail is null, the previous adapter and itemData stay in place, and no
                // empty state is shown.
                if (it.data?.detail != null) {
                    listView.adapter = CommonAdapter(this@PersonalMonthDetailsActivity, R.layout.item_personal_month_details, it.data?.detail!!)
                    itemData = it.data?.detail
                }
                model.notifyChange()
            }
            onError { toast(it) }
        })
    }

    override fun initListener() {
        titleBar.setOnRightClick { chooseDateDialog?.instance?.show() }
        // position indexes itemData, which backs the adapter's rows; if itemData is still null,
        // the date extra is null and the day screen falls back to the current date.
        listView.setOnItemClickListener { _, _, position, _ ->
            mStartActivity(PersonalDayDetailsActivity::class.java, "companyId" to companyId, "userId" to userId, "date" to itemData?.get(position)?.date)
        }
    }

}
