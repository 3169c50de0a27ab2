/*
 * Shows the company's child shops from getBossChildren in a list and lets the user tick them,
 * capped at one in single-choice mode and three otherwise. Selections are kept in order in
 * brandList. On confirm, single-choice mode returns straight away. Multi-choice mode needs at
 * least two picks, saves them through saveCompareHistory and returns only after that call
 * succeeds. The result carries the name and id of the first selected item.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toastError
import com.alveno.business.model.viewmodel.CommonModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.BossReportApi

class BossCreateBrandCompareActivity : ApiActivity<BossReportApi>() {

    /**
     * Lazy, so `data` is read on first use rather than during construction, after its initializer
     * at the bottom of the class has run.
     */
    private val adapter by lazy { CommonAdapter<CommonModel>(this, R.layout.item_boss_choose_brand, data) }

    /**
     * Read from the launching intent; false when the extra is absent.
     */
    private val isSingleChoose by lazy { intent.getBooleanExtra("singleChoose", false) }

    override fun getLayoutId() = R.layout.activity_boss_create_brand_compare

    override fun initData() {
        // The adapter is attached before the request, so the later refresh fills the list that is
        // already on screen.
        findViewById<ListView>(R.id.listView).adapter = adapter
        fetchData()
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.back_btn).setOnClickListener {
            finish()
        }
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
            val item = adapter.data!![position]
            if (item.checked) {
                // Guards removal when a checked item is not in the selection list.
                if (brandList.isEmpty()) {
                    return@setOnItemClickListener
                }
                brandList.remove(item)
            } else {
                brandList.add(item)
                // keep at most one (single choice) or three selections, dropping the oldest
                if (brandList.size > (if (isSingleChoose) 1 else 3)) {
                    brandList[0].checked = false
                    brandList.removeAt(0)
                }
            }
            // Flipped last, so the clicked item's flag matches whether it was added or removed
            // above.
            item.checked = !item.checked
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if (isSingleChoose) {
                exitWithResult()
                return@setOnClickListener
            }
            // Multi mode needs at least two shops to compare.
            if (brandList.size < 2) {
                toastError(this@BossCreateBrandCompareActivity, "必须选择两个以上的店铺")
                return@setOnClickListener
            }
            val params = Params.getCompanyParams()
            params["type"] = 1
            // The whole selected model list is serialized, not only the ids.
            params["companyIds"] = JSON.toJSONString(brandList)
            api.saveCompareHistory(params).enqueue(getCallback {
                onSuccess {
                    exitWithResult()
                }
            })
        }
    }

    private fun exitWithResult() {
        val intent = Intent()
        // In single-choice mode with nothing selected, the result is still RESULT_OK but carries
        // no extras.
        if (brandList.size > 0) {
            val item = brandList[0]
            intent.putExtra("brandName", item.name)
            intent.putExtra("brandId", "${item.id}")
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Insertion order is selection order, so index 0 is always the oldest pick and the one evicted
     * first.
     */
    val brandList = arrayListOf<CommonModel>()

    override fun fetchData() {
        val params = Params.getCompanyParams()
        params["type"] = 0
        api.getBossChildren(params).enqueue(getCallback {
            onSuccess {
                // A null payload leaves the current list unchanged.
                it.data?.let {
                    adapter.refresh(it)
                }
            }
        })
    }

    private fun addBrand(model: CommonModel) {
        brandList.add(model)
        model.color = Color.parseColor("#FF6A82FB")
        when (brandList.size) {
            1 -> {
                model.color = Color.parseColor("#FF6A82FB")
            }
            2 -> {
                model.color = Color.parseColor("#FF59B4A5")
            }
            3 -> {
                model.color = Color.parseColor("#FFFDB00B")
            }
            else -> {
                brandList[0].color = Color.parseColor("#FF6A82FB")
                brandList[1].color = Color.parseColor("#FF59B4A5")
                model.color = Color.parseColor("#FFFDB00B")
            }
        }

    }

    /**
     * Backing list shared with the adapter and filled through its refresh call.
     */
    val data = ArrayList<CommonModel>()

}
