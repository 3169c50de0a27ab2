/*
 * Shows a user's yearly report for a chosen year and lists its per-month detail rows; tapping a
 * row opens the month details for that row. initData sets the current year, builds the year picker
 * and makes the first fetch. Each later year pick trims the picked value and fetches again.
 * fetchData copies the response into the bound model and replaces the list adapter, and itemData
 * keeps that same list so click positions map back to rows.
 */
package com.alveno.business.ui.activity

import android.widget.ListView
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.PersonalYearReportModel
import com.alveno.business.model.viewmodel.PersonalYearDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.PersonalReportApi
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.utils.DateUtil
import com.alveno.business.widget.TitleBar

class PersonalYearDetailsActivity : DataBindingActivity<PersonalReportApi, PersonalYearDetailsModel>() {
    private val userId by lazy { intent.getStringExtra("userId") }
    private val companyId by lazy { intent?.getStringExtra("companyId") }

    /**
     * Year string sent as the "date" parameter; it must be set before fetchData runs, which is why
     * initData assigns it first.
     */
    private lateinit var date: String
    private var chooseDateDialog: ChooseDateDialog? = null
    private var itemData: List<PersonalYearReportModel>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_personal_year_details
    }

    override fun initData() {
        date = DateUtil.getYear()
        model.date= date
        chooseDateDialog = ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR) { date ->
            // keep only the year part of the picked date
            this@PersonalYearDetailsActivity.date = date.substring(0, date.indexOf("-"))
            fetchData()
        }
        fetchData()
    }

    override fun fetchData() {
        val map = Params.companyParams
        map["userId"] = userId
        map["date"] = date
        // companyId is sent only when the intent supplied a non-empty value; otherwise the request
        // carries no companyId key.
        if (!companyId.isNullOrEmpty()){
            map["companyId"] = companyId?:"-1"
        }
        api.fetchYearReport(map).enqueue(getCallback {
            onSuccess {
                copy(model, it.data)
                // Reapplied after copy so the model keeps the year that was requested, whatever
                // copy wrote into it.
                model.date= date
                val detail = it.data?.detail
                findViewById<ListView>(R.id.listView).adapter = CommonAdapter(
                        this@PersonalYearDetailsActivity,
                        R.layout.item_personal_year_details, detail)
                // Holds the same list given to the adapter, so a click position i indexes the
                // matching row.
                itemData = detail
                // Refreshes bound views after copy and the date assignment have changed the model.
                model.notifyChange()
            }
            onError {
                toast(this,"请求失败！")
            }
        })
    }

    override fun initListener() {
        findViewById<TitleBar>(R.id.titleBar).setOnRightClick {
            chooseDateDialog?.instance?.show()
        }

        // Passes the clicked row's date1 as "date"; before any successful fetch itemData is null
        // and the extra is null.
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, i, _ ->
            mStartActivity(PersonalMonthDetailsActivity::class.java,
                    "companyId" to companyId,"userId" to userId,"date" to itemData?.get(i)?.date1)
        }
    }
}
