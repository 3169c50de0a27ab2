/*
 * Lets the user edit a WeCustFilterModel filter and hands it back to the caller. On start, the
 * filter passed under the "data" extra is copied into the bound model. Four date pickers write the
 * request and judge date ranges straight into model fields. Confirm returns the model as JSON
 * under "result".
 */
package com.alveno.business.ui.activity

import android.content.Intent

import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getObject
import com.alveno.business.model.viewmodel.WeCustFilterModel
import com.alveno.business.net.api.WeCustomerApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import kotlinx.android.synthetic.main.acitivity_filter_we_cust.*

class WeCustFilterAcitivity : DataBindingActivity<WeCustomerApi, WeCustFilterModel>() {

    // Built lazily on first tap, so each picker dialog exists only once it is needed; the chosen
    // date is written to the model as soon as it is picked.
    private val startDateChooser: TimePickerView by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            model.start_request = it
        }.instance
    }

    private val endDateChooser: TimePickerView by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            model.end_request = it
        }.instance
    }

    // The pickers suffixed 2 fill the judge range, while the others fill the request range.
    private val startDateChooser2: TimePickerView by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            model.start_judge = it
        }.instance
    }

    private val endDateChooser2: TimePickerView by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            model.end_judge = it
        }.instance
    }

    override fun initData() {
        // Copies into the existing model instead of replacing it, so edits start from the caller's
        // current filter.
        copy(model, intent.getObject("data", WeCustFilterModel::class.java))
    }

    override fun getLayoutId() = R.layout.acitivity_filter_we_cust

    override fun initListener() {
        // Finishes without setResult, so the caller gets RESULT_CANCELED and any dates picked here
        // are dropped.
        root.setOnClickListener {
            finish()
        }
        start_request.setOnClickListener {
            startDateChooser.show()
        }
        end_request.setOnClickListener {
            endDateChooser.show()
        }
        start_judge.setOnClickListener {
            startDateChooser2.show()
        }
        end_judge.setOnClickListener {
            endDateChooser2.show()
        }
        confirm.setOnClickListener {
            // Serializes the whole model with fastjson, unchanged fields included, so the caller
            // gets a complete filter back.
            setResult(RESULT_OK, Intent().putExtra("result", JSON.toJSONString(model)))
            finish()
        }
    }
}
