/*
 * Lets a user add a timed notice for one customer and browse that customer's notices in a list. A
 * radio group switches between the add form and the list, and choosing the list calls fetchData to
 * load notices into the adapter. The shared TimingModel holds the customer id, page number and
 * form fields, and both API requests are built from its getModuleParam("customer").
 */
package com.alveno.business.ui.activity

import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.gone
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.show
import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.MessageItem
import com.alveno.business.model.viewmodel.TimingModel
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import kotlinx.android.synthetic.main.activity_timing.*

class TimingActivity : DataBindingActivity<CustomerApi, TimingModel>() {

    // Null when the launching intent carries no customer id, in which case initData leaves
    // model.customerId unchanged.
    private val customerId: String? by lazy {
        intent.getCustomerId()
    }

    // The picker is built on first tap, and each picked value is written straight into model.date.
    private val dateChooser: TimePickerView by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY_HOUR) {
            model.date = it
        }.instance
    }

    internal val adapter: CommonAdapter<MessageItem> by lazy {
        CommonAdapter<MessageItem>(this, R.layout.layout_message_item)
    }

    override fun getLayoutId()= R.layout.activity_timing

    override fun initData() {
        // Copies the id into the model so that requests built from the model can include this
        // customer.
        customerId?.let { model.customerId = it }
        listView.adapter = adapter
    }

    override fun initListener() {
        // Switches between the add form and the notice list
        tab.setOnCheckedChangeListener { _, i ->
            val id = i
            when (id) {
                R.id.add_notice -> {
                    add_content.show()
                    listView.gone()
                }
                R.id.notice_list -> {
                    add_content.gone()
                    listView.show()
                    fetchData()
                }
            }
        }
        date_chooser.setOnClickListener {
            dateChooser.show()
        }

        confirm.setOnClickListener {
            // A successful call alone does not clear the form: the fields are reset only when data
            // has a state of 1. Otherwise the server's msg is shown, and a null data shows
            // nothing.
            api.addNotice(model.getModuleParam("customer")).enqueue(getCallback {
                onSuccess {
                    val data = it.data
                    if (data != null) {
                        if (data.has("state") && data.get("state").asInt == 1) {
                            toast("添加成功")
                            model.date = ""
                            model.title = ""
                            model.content = ""
                        } else {
                            toast(it.msg)
                        }
                    }
                }
            })
        }
    }


    override fun fetchData() {
        // Copies the current page into the model before the request parameters are built.
        model.pageNo = page
        api.fetchNoticeList(model.getModuleParam("customer")).enqueue(getCallback {
            onSuccess {
                val rows = it.data?.rows
                if (rows != null && rows.size > 0) {
                    // isLoadMore chooses between appending and replacing, so a non-load-more fetch
                    // discards the previous rows.
                    if (model.isLoadMore) {
                        adapter.add(rows)
                    } else {
                        adapter.refresh(rows)
                    }
                } else {
                    // An empty or missing rows list leaves the adapter untouched and only shows a
                    // notice.
                    toastInfo("没有更多数据了")
                }
            }
        })
    }

}
