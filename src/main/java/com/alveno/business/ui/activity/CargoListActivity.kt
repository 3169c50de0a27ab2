/*
 * Shows a paged list of cargo records and reloads it whenever the type or status radio selection
 * changes. The radio listeners write type, signStatus and swapStatus, reset isLoadMore and call
 * fetchData, which builds the request from those fields and the inherited page counter. Results go
 * into the shared data list, which the lazily built adapter renders. The adapter's binder reads
 * the same list to place year headers and copies the model's showStatus flag onto each item. The
 * guide popup picks a type by index, and that choice runs through the same type listener.
 */
package com.alveno.business.ui.activity

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RadioButton
import android.widget.RadioGroup
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.CargoListItemModel
import com.alveno.business.model.viewmodel.CargoListModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.StockApi
import com.alveno.business.ui.popupwindow.GuidePopup

class CargoListActivity : DataBindingActivity<StockApi, CargoListModel>() {


    private var swapStatus = 0 // 1 未审核 2审核通过 , 3审核驳回

    val data: ArrayList<CargoListItemModel> by lazy { ArrayList<CargoListItemModel>() }
    val adapter by lazy {
        CustomAdapter<CargoListItemModel>(this, R.layout.item_cargo_list, data) { _, _, item ->
            // Show the year header only on the first item of each year
            val index = data.indexOfFirst { it === item }
            item.showYear = index <= 0 || data[index - 1].year != item.year
            lastYear = item.year
            item.showMiddle = model.showStatus
        }
    }

    /**
     * The popup index is used as a child position in the types group, so the label order must
     * match the button order; checking that child fires the types listener, which reloads the
     * list.
     */
    private val guide: GuidePopup by lazy {
        GuidePopup(
                this, arrayListOf(
                "调出单（出）",
                "调出单（入）",
                "调入单（入）",
                "进货单（入）",
                "补货单（入）",
                "库存盘点（入）",
                "调出单（退货厂家）",
                "调出单（报损厂家）",
                "调出单（其他）"
        )
        ) { index ->
            findViewById<RadioGroup>(R.id.types).check(findViewById<RadioGroup>(R.id.types).getChildAt(index).id)
        }
    }

    private var type = 1
    private var signStatus = 1

    override fun initData() {

        findViewById<ListView>(R.id.listView).adapter = adapter
        fetchData()
    }

    override fun fetchData() {

        val map = Params.getCompanyParams().apply {
            put("type", type)
            put("pageNo", page)
            put("pageSize", 10)
            put("type", type)
            // signStatus is sent only when showStatus is on and no swap status is chosen;
            // otherwise swapStatus is sent, even when it is 0.
            if (model.showStatus && swapStatus == 0) {
                put("signStatus", signStatus)
            } else {
                put("swapStatus", swapStatus)
            }
        }

        api.fetchCargoList(map).enqueue(getCallback {
            onSuccess {
                it.data?.rows?.let {

                    // When a load-more page comes back empty, the page number is stepped back so
                    // the next attempt asks for the same page again.
                    if (isLoadMore) {
                        if (it.isEmpty()) {
                            this@getCallback.toast("暂无更多数据")
                            page -= 1
                        }
                    } else {
                        if (it.isEmpty()) {
                            this@getCallback.toast("暂无数据")
                        }
                        // A fresh load replaces the list rather than appending to it.
                        data.clear()
                    }

                    data.addAll(it)

                    adapter.refresh(data)
                }
            }
            onError {
                if (isLoadMore) {
                    // Steps the page back after a failed load-more, just as for an empty page.
                    page -= 1
                }
                this@getCallback.toast(it)
            }
        })
    }

    override fun initListener() {

        findViewById<ImageView>(R.id.to_guide).setOnClickListener {

            guide.showAtLocation(findViewById<LinearLayout>(R.id.root), 0, 0, 0)
        }


        findViewById<RadioGroup>(R.id.types).setOnCheckedChangeListener { _, p1 ->
            when (p1) {
                // Only these two buttons turn the status display on, and they reset signStatus to
                // 1; swapStatus is left as it was.
                R.id.btn1, R.id.btn9 -> {
                    signStatus = 1
                    model.showStatus = true
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    model.showStatus = false
                    adapter.notifyDataSetChanged()
                }
            }

            val btn = findViewById<RadioButton>(p1)
            // The button tag must be an integer string, or toInt throws.
            type = btn.tag.toString().toInt()
            childTitle = btn.text.toString()

            isLoadMore = false
            fetchData()
        }


        findViewById<RadioGroup>(R.id.status)
                .setOnCheckedChangeListener { _, p1 ->

                    swapStatus = 0
                    // swapStatus was reset to 0 just above, so a sign option leaves it at 0, which
                    // lets signStatus be sent while showStatus is on.
                    when (p1) {
                        R.id.singled -> {
                            signStatus = 1
                        }
                        R.id.not_single -> {
                            signStatus = 2
                        }
                        R.id.checked -> {
                            swapStatus = 2
                        }
                        R.id.not_check -> {
                            swapStatus = 1
                        }
                        R.id.reject_in -> {
                            signStatus = 3
                        }
                        R.id.reject_out -> {
                            swapStatus = 3
                        }
                    }
                    isLoadMore = false
                    fetchData()
                }

        // pos indexes data directly, which holds because the list has no header rows.
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, pos, _ ->
            mStartActivity(CargoDetailsActivity::class.java, "id" to data[pos].noticeId)
        }

    }

    override fun getLayoutId() = R.layout.activity_cargo_list

    var lastYear = ""

    private var childTitle = ""
}
