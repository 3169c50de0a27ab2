/*
 * Edits a customer filter. The filter passed as "data" is loaded into the bound model, and date
 * dialogs and two FilterListActivity picks change its fields. Confirm returns the whole model as
 * "result". Request codes 1 and 2 tell onActivityResult whether a pick belongs to the creator
 * fields or the share fields.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.FrameLayout
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getObject
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.viewmodel.CustomerFilterModel
import com.alveno.business.net.api.MainApi
import com.alveno.business.ui.dialog.ChooseDateDialog

/**
 * @description 客户筛选
 */
class CustomerFilterActivity : DataBindingActivity<MainApi, CustomerFilterModel>() {
    override fun getLayoutId(): Int = R.layout.activity_filter_customer

    override fun initData() {
        // The incoming filter is handed to copy together with model, so the model instance itself
        // is kept rather than replaced.
        getObject(intent, "data", CustomerFilterModel::class.java).apply {
            copy(model, this)
        }
    }

    override fun initListener() {
        // Tapping the root frame closes without setResult, so the caller gets the default canceled
        // result.
        findViewById<FrameLayout>(R.id.root).setOnClickListener { finish() }
        findViewById<TextView>(R.id.start_birthday).setOnClickListener { startDateChooser.show() }
        findViewById<TextView>(R.id.end_birthday).setOnClickListener { endDateChooser.show() }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            setResult(Activity.RESULT_OK, Intent().putExtra("result", model))
            finish()
        }
        findViewById<TextView>(R.id.creator).setOnClickListener {
            // Request code 1 is read back by the creator branch of onActivityResult.
            mStartActivityForResult(this, FilterListActivity::class.java, 1)
        }
        findViewById<TextView>(R.id.share).setOnClickListener {
            // Request code 2 opens the same list screen with FILTER_TYPE set to FILTER_SHARE; the
            // pick goes to the share branch.
            mStartActivityForResult(
                this, FilterListActivity::class.java, 2,
                "FILTER_TYPE" to "FILTER_SHARE"
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or data-less results leave model unchanged.
        if ((data != null) &&
            (resultCode == Activity.RESULT_OK)
        ) {
            when (requestCode) {
                1 -> getObject(data, "result", NameId::class.java).run {
                    // A null pick clears both creator fields to empty strings.
                    model.creator = this?.id ?: ""
                    model.creatorName = this?.name ?: ""
                }

                2 -> getObject(data, "result", NameId::class.java).run {
                    model.shareName = this?.name ?: ""
                    // Here a null pick sets shareName to "" but shareId to null.
                    model.shareId = this?.id
                }
            }
        }
    }

    /**
     * Built on the first tap only; the chosen value is written straight into model.start_birthday.
     */
    private val startDateChooser by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            model.start_birthday = it
        }.instance
    }

    private val endDateChooser by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            model.end_birthday = it
        }.instance
    }
}
