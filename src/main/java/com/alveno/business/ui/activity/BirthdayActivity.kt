/*
 * Lists customer birthdays in two tabs, one for today's and one for upcoming birthdays. initData
 * attaches the adapter, fetches the list and copies the response into the model. The radio group
 * then swaps the adapter between model.today and model.beGoingTo and sets todayPage. Tapping a row
 * opens CustomerDetailsActivity for that customer.
 */
package com.alveno.business.ui.activity

import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.itemmodel.BirthdayItemModel
import com.alveno.business.model.viewmodel.BirthdayModel
import com.alveno.business.net.api.FestivalBirthdayApi

class BirthdayActivity : DataBindingActivity<FestivalBirthdayApi, BirthdayModel>() {

    /**
     * The adapter is lazy so the model exists before it is built, and it is first created in
     * initData.
     */
    private val adapter by lazy {
        CommonAdapter<BirthdayItemModel>(this, R.layout.item_birthday, model.today)
    }

    override fun initData() {
        findViewById<ListView>(R.id.listView).adapter = adapter
        api.fetchBirthList(model.companyParam).enqueue(getCallback {
            onSuccess {
                copy(model, it.data)
                // After the copy the adapter is refreshed with today's list, and notifyChange
                // rebinds the views that read the model.
                adapter.refresh(model.today)
                model.notifyChange()
            }
        })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.to_soon).setOnClickListener {
            // Checking the radio button fires the group's listener, which does the actual tab
            // switch.
            findViewById<RadioButton>(R.id.soon).isChecked = true
        }
        findViewById<RadioGroup>(R.id.groups).setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.today -> {
                    adapter.refresh(model.today)
                    model.todayPage = true
                }
                R.id.soon -> {
                    adapter.refresh(model.beGoingTo)
                    model.todayPage = false
                }
            }
        }
        // The position indexes the adapter's current list, so the id passed depends on which tab
        // is showing, and null data passes a null id.
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
            mStartActivity<CustomerDetailsActivity>("youshu.customer.id" to adapter.data?.get(position)?.id)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_birthday

}
