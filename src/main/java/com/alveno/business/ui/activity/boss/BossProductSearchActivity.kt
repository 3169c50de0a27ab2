/*
 * Lets the user look up a product by style code and keeps a list of past searches. The history
 * list is rebuilt from querySearchHistory on each onResume, and each row gets two callbacks: one
 * reruns the search with its label and one deletes it. search() sends the typed code to
 * queryProductIsnull. When the reply's isNull is true, it records the code in history and opens
 * BossProductResultActivity; otherwise it shows the server's msg.
 */
package com.alveno.business.ui.activity.boss

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.inputmethod.EditorInfo
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toastError
import com.alveno.business.model.itemmodel.SearchHistoryModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.ProductSearchApi
import com.alveno.business.utils.addProSearchHistory
import com.alveno.business.utils.clearSearchHistory
import com.alveno.business.utils.deleteSearchHistory
import com.alveno.business.utils.querySearchHistory
import com.alveno.business.widget.XEditText
import kotlinx.android.synthetic.main.activity_boss_product_search.*

class BossProductSearchActivity : ApiActivity<ProductSearchApi>() {

    override fun getLayoutId() = R.layout.activity_boss_product_search

    // Starts with an empty list that refreshHistory fills, and is created on first use with this
    // activity as its context.
    val adapter: CommonRecyclerAdapter<SearchHistoryModel> by lazy {
        CommonRecyclerAdapter<SearchHistoryModel>(this, R.layout.item_search_history, ArrayList())
    }

    override fun initListener() {

        title_edit.setDrawableRightListener(object : XEditText.DrawableRightListener {
            override fun onDrawableRightClick(view: View) { title_edit.setText("") }
        })

        // Only the Done action is handled and consumed by returning true. An empty field shows an
        // error toast instead of sending a request.
        title_edit.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                if (title_edit.text.isNullOrEmpty()) {
                    toastError("请先输入商品款号")
                } else {
                    search()
                }
                true
            }else false
        }

        // Clears the stored history and the in-memory rows together, so the list matches storage.
        clear_history.setOnClickListener {
            clearSearchHistory()
            adapter.data?.clear()
            adapter.notifyDataSetChanged()
        }
    }


    override fun initData() {
        rv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rv.adapter = adapter
    }

    // Reloading here means that, on return from the result screen, the list shows the code that
    // was just added.
    override fun onResume() {
        super.onResume()
        refreshHistory()
    }


    // Clearing first keeps repeated calls from duplicating rows.
    private fun refreshHistory(){
        adapter.data?.clear()
        val array = querySearchHistory()
        for (f in array) {
            val item = SearchHistoryModel(f).apply {
                callback = {
                    title_edit.setText(label)
                    search()
                }
                // The index is read before the row is removed, because afterwards indexOf(this)
                // would give -1.
                callback2 = {
                    deleteSearchHistory(label)
                    adapter.notifyItemRemoved(adapter.data?.indexOf(this)?: throw NullPointerException())
                    adapter.data?.remove(this)
                }
            }
            adapter.data?.add(item)
        }
        adapter.notifyDataSetChanged()
    }


    private fun search() {
        val code = title_edit.text.toString()
        // The code is sent under styleCode and is read once up front, so history and navigation
        // use the same value that was queried.
        api.queryProductIsnull(Params.companyParams.apply { put("styleCode", code) }).enqueue(callback { onSuccess {
            // A true isNull sends the user forward. A false or missing value shows msg if there is
            // one, and nothing otherwise.
            if (it?.getBoolean("isNull") == true) {
                addProSearchHistory(code)
                mStartActivity(BossProductResultActivity::class.java, Pair("code", code))
            } else {
                it?.getString("msg")?.let { toastError( it) }
            }
        } })
    }

}
