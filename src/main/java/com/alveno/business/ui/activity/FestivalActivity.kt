/*
 * Loads festival groups and copies the first group's first value into the page model, which is
 * shown as the header. The rest is listed, each row holding an AutoListView of that group's
 * values. The model's timer starts after a response and is cancelled in onDestroy.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CustomerRecyclerAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.model.viewmodel.FestivalModel
import com.alveno.business.net.api.FestivalBirthdayApi
import com.alveno.business.widget.AutoListView
import kotlinx.android.synthetic.main.activity_festival.*

import java.util.ArrayList

class FestivalActivity : DataBindingActivity<FestivalBirthdayApi, FestivalModel>() {
    override fun initData() {

        api.fetchFestivalList(model.commonParam).enqueue(getCallback {
            onSuccess {
                // The first entry is shown in the header model and taken out of the list
                if (it?.data != null && it.data!!.isNotEmpty()) {
                    it.data!![0]?.value?.takeIf { v -> v.isNotEmpty() }?.let { values ->
                        copy(model, values[0])
                        model.notifyChange()
                        // The header value is removed so it is not listed twice, and an emptied
                        // first group is dropped. For example, [A:[x,y],B:[z]] gives header x and
                        // list [A:[y],B:[z]], while [A:[x],B:[z]] gives [B:[z]].
                        values.removeAt(0)
                        if (values.isEmpty()) {
                            it.data!!.removeAt(0)
                        }
                    }
                }

                // Runs even when data is null or empty, so the timer starts on any successful
                // response.
                model.startTimer()

                it?.data?.let { it1 -> initListView(it1) }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        model.cancelTimer()
    }

    fun initListView(data: ArrayList<FestivalModel>) {
        rv.adapter = CustomerRecyclerAdapter(this, R.layout.item_festival, data) { v, position ->
            val listView = v.findViewById<AutoListView>(R.id.listView)
            listView.adapter = CommonAdapter(this, R.layout.item_festival_item, data[position].value)
        }
    }

    override fun getLayoutId() = R.layout.activity_festival
}
