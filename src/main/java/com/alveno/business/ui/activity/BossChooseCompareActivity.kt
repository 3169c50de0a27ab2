/*
 * Loads the company's saved comparisons, splits them into two lists and shows one list at a time
 * in a ListView with single selection. model.checked picks the tab: true shows the brand list in
 * data, false shows the time list in data2. It starts true, as seeded from boolModel in initData.
 * Deleting an item, clearing all items or returning RESULT_OK from a creation screen with request
 * code 1 each calls fetchData again, which rebuilds both lists and checks the first visible row.
 */
package com.alveno.business.ui.activity

import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.BossCompareModel
import com.alveno.business.model.viewmodel.BooleanModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.BossReportApi
import com.alveno.business.utils.companyId

/**
 * boss版选择对比
 * */
class BossChooseCompareActivity : DataBindingActivity<BossReportApi, BooleanModel>() {

    /**
     * Backing list for the brand tab and the adapter's initial data; it is only cleared and
     * refilled in place, never reassigned.
     */
    var data = ArrayList<BossCompareModel>()
    val data2 = ArrayList<BossCompareModel>()

    override fun initData() {
        // Seed the tab state before the adapter is bound, so the brand list is the one first
        // shown.
        model.copy(boolModel)
        model.notifyChange()

        val listView = findViewById<ListView>(R.id.listView)
        listView.adapter = adapter

        fetchData()
    }

    override fun fetchData() {
        val map = Params.companyParams
        map["type"] = 1

        api.fetchCompareChildren(map)
            .enqueue(getCallback {
                // Both lists are cleared first so a refetch replaces stale rows instead of
                // appending duplicates.
                onSuccess {
                    it.data?.apply {
                        data.clear()
                        data2.clear()
                        // Items with companies are brand comparisons, the rest are time comparisons
                        for (e in this) {
                            // Each row gets its own delete action bound to its item, so a row can
                            // trigger deleteItem for itself.
                            e.callback = { deleteItem(e) }
                            if (e.companys.isNotEmpty()) {
                                e.isTimeCompare = false
                                data.add(e)
                            } else {
                                e.isTimeCompare = true
                                data2.add(e)
                            }
                        }

                        adapter.notifyDataSetChanged()

                        // After every load the first visible row is checked, so confirm has a
                        // default choice; checkItem leaves it alone if it is already checked.
                        if (adapter.count > 0) {
                            checkItem(adapter.getItem(0)!!)
                            findViewById<ListView>(R.id.listView).setSelection(0)
                        }
                    }
                }
            })
    }

    fun deleteItem(item: BossCompareModel) {
        val map = Params.companyParams
        map["id"] = item.id
        api.deleteCompare(map)
            .enqueue(getCallback {
                // Reload on success so both lists and the selection reflect the server state.
                onSuccess { fetchData() }
            })
    }

    /**
     * Keeps at most one checked row in the visible list. Example: with A checked, tapping B sets B
     * true and A false. Rows in the hidden list keep their flags.
     */
    fun checkItem(model: BossCompareModel) {
        if (model.checked) return
        model.checked = true

        val collection = adapter.data?.filter { it != model }
        // map is used only for its side effect of clearing the flag.
        collection?.map { it.checked = false }
    }

    private val boolModel: BooleanModel by lazy { BooleanModel(true) }

    val adapter: CommonAdapter<BossCompareModel> by lazy {
        CommonAdapter<BossCompareModel>(
            this,
            R.layout.item_boss_compare,
            data
        )
    }

    override fun initListener() {

        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
            val item = adapter.getItem(position)
            item?.apply {
                checkItem(item)
            }
        }

        findViewById<FrameLayout>(R.id.create_compare).setOnClickListener {
            // Both creation screens use request code 1, the only code onActivityResult reloads on.
            if (model.checked) {
                mStartActivityForResult<BossCreateBrandCompareActivity>(1)
            } else {
                mStartActivityForResult<BossCreateDateCompareActivity>(1)
            }
        }

        findViewById<TextView>(R.id.clear_all).setOnClickListener {
            val map = Params.companyParams
            // Clears every comparison by sending the company id, then reloads.
            map["id"] = companyId

            api.deleteAllCompare(map)
                .enqueue(getCallback {
                    onSuccess { fetchData() }
                })
        }

        findViewById<FrameLayout>(R.id.compare_brand).setOnClickListener {
            // Already on the brand tab, so nothing is swapped.
            if (model.checked) return@setOnClickListener

            model.checked = true
            adapter.refresh(data)
            findViewById<ListView>(R.id.listView).setSelection(0)
        }

        findViewById<FrameLayout>(R.id.compare_time).setOnClickListener {
            if (model.checked.not()) {
                return@setOnClickListener
            }

            model.checked = false
            adapter.refresh(data2)
            findViewById<ListView>(R.id.listView).setSelection(0)
        }

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Opens details for the first checked row of the list currently shown, or shows a
            // toast when none is checked.
            adapter.data?.firstOrNull { it.checked == true }?.let {
                mStartActivity<BossCompareDetailsActivity>(
                    "compareModel" to it
                )
            } ?: toast("请选择对比的")
        }

        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.exit).setOnClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK with request code 1 is ignored and the lists are kept as
        // they are.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    1 -> fetchData()
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_boss_choose_compare

}
