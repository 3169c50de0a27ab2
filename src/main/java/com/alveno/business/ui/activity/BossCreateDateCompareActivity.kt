/*
 * Collects two or three date ranges and one brand for a comparison, saves them to the server, and
 * returns the saved JSON to the caller. The three date fields share a single range picker, and tag
 * records which field the picked range goes to. The brand comes back from a separate picker screen
 * through onActivityResult. On confirm, the inputs are checked, getDetails serializes the model
 * into JSON, and saveCompare posts it and finishes with that string as the result.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.BossCompareModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.BossReportApi
import com.alveno.business.ui.dialog.ChooseIntervalDateDialog

class BossCreateDateCompareActivity : DataBindingActivity<BossReportApi, BossCompareModel.TimeChild>() {
    /**
     * Selects which model field receives the next picked range (0 to com1, 1 to com2, 2 to com3);
     * it must be set before the picker is shown, and at -1 a picked range is dropped because the
     * when has no else branch.
     */
    var tag = -1
    private val dateChooseDialog: TimePickerView by lazy {
        // Created on first show and reused for all three fields; a range from A to B is stored as
        // "A——B".
        ChooseIntervalDateDialog(this, { startDate, endDate ->
            val result = "$startDate——$endDate"
            when (tag) {
                0 -> model.com1 = result
                1 -> model.com2 = result
                2 -> model.com3 = result
            }
        }).instance
    }

    override fun initData() {

        findViewById<TextView>(R.id.brand).setOnClickListener {
            // Request code 1 must match the check in onActivityResult, or the picked brand is
            // ignored.
            mStartActivityForResult(this, BossCreateBrandCompareActivity::class.java, 1,
                    "singleChoose" to true
            )
        }

        findViewById<TextView>(R.id.date_1).apply {
            setOnClickListener {
                this@BossCreateDateCompareActivity.tag = 0
                dateChooseDialog.show()
            }

        }
        findViewById<TextView>(R.id.date_2).apply {
            setOnClickListener {
                this@BossCreateDateCompareActivity.tag = 1
                dateChooseDialog.show()
            }
        }
        findViewById<TextView>(R.id.date_3).apply {
            setOnClickListener {
                this@BossCreateDateCompareActivity.tag = 2
                dateChooseDialog.show()
            }
        }

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            val list = arrayListOf<String>()
            // number of date fields left empty
            var count = 0

            if (findViewById<TextView>(R.id.date_1).text.isNullOrEmpty()) {
                count++
            } else {
                list.add(findViewById<TextView>(R.id.date_1).text.toString())
            }

            if (findViewById<TextView>(R.id.date_2).text.isNullOrEmpty()) {
                count++
            } else {
                list.add(findViewById<TextView>(R.id.date_2).text.toString())
            }

            if (findViewById<TextView>(R.id.date_3).text.isNullOrEmpty()) {
                count++
            } else {
                list.add(findViewById<TextView>(R.id.date_3).text.toString())
            }

            // The brand check runs before the date check, so with both missing only the brand
            // message is shown.
            if (findViewById<TextView>(R.id.brand).text.isNullOrEmpty()) {
                toast(this, "请选择对比店铺")
                return@setOnClickListener
            }
            // With three fields, count above 1 means fewer than two ranges are filled; for
            // example, only date_1 filled gives count 2 and is rejected.
            if (count > 1) {
                toast(this, "至少选择两组对比时间")
                return@setOnClickListener
            }

            saveCompare(getDetails())
        }

        findViewById<ImageView>(R.id.finish_btn).setOnClickListener { finish() }
    }

    /**
     * Only the success branch sets a result and closes the screen; on any other outcome the screen
     * stays open.
     */
    private fun saveCompare(detailsStr: String) {
        val params = Params.companyParams
                .apply {
                    put("type", 2)
                    put("date", detailsStr)
                }
        api.saveCompareHistory(params).enqueue(getCallback {
            onSuccess {
                val intent = Intent()
                intent.putExtra("details", detailsStr)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * Positions 0 and 1 always hold com1 and com2, while com3 is appended only when it is
     * non-empty, so the list has two or three entries.
     */
    private fun getDetails(): String {
        return BossCompareModel.TimeChild().apply {
            date = arrayListOf(model.com1, model.com2)
            if (model.com3.isNotEmpty()) {
                date?.add(model.com3)
            }
            brandId = model.brandId
            brandName = model.brandName
        }.run { JSON.toJSONString(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing extra leaves the earlier brandName or brandId unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            data?.getStringExtra("brandName")?.let {
                model.brandName = it
            }
            data?.getStringExtra("brandId")?.let {
                model.brandId = it
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_boss_create_date_compare
    }


}
