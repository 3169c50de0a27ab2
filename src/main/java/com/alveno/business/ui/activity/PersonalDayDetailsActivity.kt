/*
 * Shows one user's report for a single day as a list. initData takes the date from the "date"
 * extra or the current date, builds a year-month-day picker, then fetches once. Each date chosen
 * in the picker replaces date and calls fetchData again, and the title bar's right button opens
 * that picker. fetchData sends userId, date and, when present, companyId to fetchDayReport, passes
 * the response data to model.copy, and then either fills listView or shows the empty state.
 */
package com.alveno.business.ui.activity

import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.formatDateStr
import com.alveno.business.config.toast
import com.alveno.business.model.viewmodel.PersonalDayDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.PersonalReportApi
import com.alveno.business.net.stateEnqueue
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.utils.DateUtil
import kotlinx.android.synthetic.main.activity_personal_day_details.*

class PersonalDayDetailsActivity : DataBindingActivity<PersonalReportApi, PersonalDayDetailsModel>() {

    // The load service is registered on listView, so the empty state raised through callback.empty
    // below takes the list's place.
    override val loadSir: LoadService<*>? by lazy { LoadSir.getDefault().register(listView) }
    var date: String? = null
    private var chooseDateDialog: ChooseDateDialog? = null
    private val userId by lazy { intent.getStringExtra("userId") }
    private val companyId by lazy { intent?.getStringExtra("companyId") }

    override fun getLayoutId(): Int = R.layout.activity_personal_day_details

    override fun initData() {
        date = intent.getStringExtra("date")
        if (date == null) date = DateUtil.getCurrentDate()
        // Holds the raw date until the first success, when it is replaced by its formatDateStr
        // form.
        model.date = date!!
        chooseDateDialog = ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            date = it
            fetchData()
        }
        fetchData()
    }

    override fun fetchData() {
        api.fetchDayReport(Params.companyParams.apply {
            this["userId"] = userId
            this["date"] = date ?: DateUtil.getCurrentDate()
            // companyId is added only when the extra is non-empty; otherwise only the shared
            // company params and userId and date are sent.
            if (!companyId.isNullOrEmpty())
                this["companyId"] = companyId ?: "-1"
        }).stateEnqueue(getStateCallback {
            onStateSuccess { it, callback ->
                model.copy(it.data)
                model.date = date?.formatDateStr() ?: DateUtil.getCurrentDate()
                // A null list and an empty list both end in the empty state; otherwise each
                // successful fetch sets a new adapter.
                if (model.model != null) {
                    if (model.model!!.isEmpty()) {
                        callback.empty()
                    } else
                        listView.adapter = CommonAdapter(this@PersonalDayDetailsActivity, R.layout.item_personal_day_details, model.model!!)
                }else{
                    callback.empty()
                }
                model.notifyChange()
            }
            onError { toast(it) }
        })
    }

    override fun initListener() {
        titleBar.setOnRightClick { chooseDateDialog?.instance?.show() }
    }

}
