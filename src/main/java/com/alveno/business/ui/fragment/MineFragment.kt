/*
 * Shows the account screen: rows that each open another activity, and a sales radio group that
 * switches between a today line chart and a month or year target panel. Each time the fragment
 * becomes visible it requests sales data, copies the result into the bound model and redraws the
 * chart from the amount list. Touch listeners on the three radio buttons run before the group's
 * own handling, so tapping the already checked button clears the group and hides both panels
 * instead of leaving it checked.
 */
package com.alveno.business.ui.fragment

import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mikephil.charting.charts.LineChart
import com.alveno.business.R
import com.alveno.business.config.DataBindingFragment
import com.alveno.business.config.animateGone
import com.alveno.business.config.animateShow
import com.alveno.business.config.copy
import com.alveno.business.config.dpToPx
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.MineSaleAmountModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.MainApi
import com.alveno.business.ui.activity.FeedBackActivity
import com.alveno.business.ui.activity.MyQrcodeActivity
import com.alveno.business.ui.activity.ParamsSettingActivity
import com.alveno.business.ui.activity.PrinterListActivity
import com.alveno.business.ui.activity.SettingActivity
import com.alveno.business.ui.activity.UseIntroActivity
import com.alveno.business.ui.activity.VersionActivity
import com.alveno.business.utils.ChartManager

import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : DataBindingFragment<MainApi, MineSaleAmountModel>() {
    // Refetches on every visibility change, so the figures and the chart reload whenever the
    // screen is shown again.
    override fun onVisible() {
        fetchData()
    }

    override fun getLayoutId() = R.layout.fragment_mine

    override fun initListener() {
        setting_params.setOnClickListener {
            mStartActivity(ParamsSettingActivity::class.java)
        }

        version_exp.setOnClickListener {
            mStartActivity(VersionActivity::class.java)
        }

        use_exp.setOnClickListener {
            mStartActivity(UseIntroActivity::class.java)
        }

        to_setting.setOnClickListener {
            mStartActivity(SettingActivity::class.java)
        }

        feedbackBtn.setOnClickListener {
            mStartActivity(FeedBackActivity::class.java)
        }

        printers_manage.setOnClickListener {
            mStartActivity(PrinterListActivity::class.java)
        }

        to_qrcode.setOnClickListener {
            mStartActivity(MyQrcodeActivity::class.java)
        }

        // Returning true from toggleRadio consumes the touch so the button is not checked again;
        // false lets the normal tap check it and fire the group listener below.
        sales_today.setOnTouchListener { _: View, _: MotionEvent -> toggleRadio(R.id.sales_today) }

        sales_month.setOnTouchListener { _: View, _: MotionEvent -> toggleRadio(R.id.sales_month) }

        sales_year.setOnTouchListener { _: View, _: MotionEvent -> toggleRadio(R.id.sales_year) }

        // This also runs for clearCheck in toggleRadio, which passes -1; that matches no branch,
        // so the panels stay as toggleRadio left them.
        sales.setOnCheckedChangeListener { _, checkedId ->
            last = checkedId
            when (checkedId) {
                R.id.sales_today -> {
                    // The today option expands the chart to 245 dp and hides the target panel;
                    // view!! throws if the fragment's view no longer exists.
                    view!!.findViewById<LineChart>(R.id.line_chart).animateShow(245.dpToPx())
                    view!!.findViewById<LinearLayout>(R.id.target_view).animateGone()
                }
                R.id.sales_month -> {
                    view!!.findViewById<LineChart>(R.id.line_chart).animateGone()
                    view!!.findViewById<LinearLayout>(R.id.target_view).animateShow(64.dpToPx())
                    view!!.findViewById<TextView>(R.id.target_label).text = "月目标："
                    // Shows whatever the model holds when the button is checked; fetchData updates
                    // these values.
                    view!!.findViewById<TextView>(R.id.target_detail).text = model.monthTarget
                }
                R.id.sales_year -> {
                    view!!.findViewById<LineChart>(R.id.line_chart).animateGone()
                    view!!.findViewById<LinearLayout>(R.id.target_view).animateShow(64.dpToPx())
                    view!!.findViewById<TextView>(R.id.target_label).text = "年目标："
                    view!!.findViewById<TextView>(R.id.target_detail).text = model.yearTarget
                }
            }
        }
    }


    // Touching the already checked button unchecks it and collapses both panels.
    private fun toggleRadio(id: Int): Boolean {
        // Compares with the group's current selection before the touch is handled, which is why
        // this check sees the old state.
        if (sales.checkedRadioButtonId == id) {
            sales.clearCheck()
            line_chart.animateGone()
            target_view.animateGone()
            return true
        }
        return false
    }

    override fun fetchData() {
        api.fetchTodaySale(Params.companyParams)
            .enqueue(getCallback<Response<MineSaleAmountModel>>(null) {
                onSuccess {
                    // Copies the response into the existing bound model rather than replacing it,
                    // so notifyChange can tell the bindings to re-read every property.
                    it.data?.let { response ->
                        model.copy(response)
                        model.notifyChange()
                    }

                    // The chart is redrawn only when the list is present and the referenced
                    // context can still be obtained.
                    it.data?.amountList?.let { list ->
                        mContextReference?.get()?.let { context ->
                            ChartManager.initLineChart1(context, line_chart, list)
                        }
                    }
                }
            })
    }

    private var last = -1
}
