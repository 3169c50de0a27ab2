/*
 * Searches stock by the style code typed into the input and shows the results, keeping a stored
 * history of searched codes. search() sends the code with optional comma-joined color and size
 * filters, copies the response into the model and refreshes both lists. The filter popups are
 * built only when a filter button is tapped, from fetchStockSizeColor for the current input. Every
 * search drops them, so the next tap rebuilds them for the new code. A row's more button opens an
 * operation dialog that starts StockOperationActivity, and an OK result from it reruns the search.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.vondear.rxtool.RxKeyboardTool
import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.gone
import com.alveno.business.config.isShowing
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.show
import com.alveno.business.config.toast
import com.alveno.business.model.viewmodel.StockSearchModel
import com.alveno.business.model.viewmodel.StockSearchModel.Stock
import com.alveno.business.net.Params
import com.alveno.business.net.api.StockApi
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.ui.popupwindow.MultipleFilterPopup
import com.alveno.business.utils.addStockSearchHistory
import com.alveno.business.utils.clearStockSearchHistory
import com.alveno.business.utils.deleteStockSearchHistory
import com.alveno.business.utils.getStockSearchHistory
import com.alveno.business.utils.isOd
import com.alveno.business.widget.HorizontalRecyclerView
import kotlinx.android.synthetic.main.activity_stock_search.*

class StockSearchActivity : DataBindingActivity<StockApi, StockSearchModel>() {

    // Null means the popup must be fetched before it can show; initFilter sets both fields from
    // one response and search() resets both.
    private var sizeFilter: MultipleFilterPopup<Stock>? = null
    private var colorFilter: MultipleFilterPopup<Stock>? = null

    // The more button stores its row in tempStock before opening the dialog, because the dialog's
    // callback has no other way to know which row was tapped. Each row gets its own nested adapter
    // over a copy of sizeList, or null when that list is absent.
    private val contentAdapter by lazy {
        CustomAdapter<Stock>(
            this,
            R.layout.item_stock_search_content,
            model.stock
        ) { view, _, data ->
            val more = view.findViewById<ImageView>(R.id.more)
            more.setOnClickListener {
                tempStock = data
                operationDialog.show()
            }
            val rv = view.findViewById<HorizontalRecyclerView>(R.id.rv)
            CommonRecyclerAdapter(this, R.layout.item_stock_search_content_item, data.sizeList?.toMutableList()).also { rv.adapter = it }
        }
    }

    // Starts from the stored history; a row's clear icon deletes only that entry and then reloads
    // from storage.
    private val historyAdapter by lazy {
        CustomAdapter<String>(
            this,
            R.layout.item_stock_search_history,
            getStockSearchHistory()?.toMutableList()
        ) { v, _, data ->
            val clear = v.findViewById<ImageView>(R.id.clear)
            clear.setOnClickListener {
                deleteStockSearchHistory(data)
                notifyHistory()
            }
        }
    }

    // Reloads from storage instead of editing the adapter's list, so the list always matches what
    // is stored.
    private fun notifyHistory() {
        historyAdapter.refresh(getStockSearchHistory()?.toMutableList())
    }

    // Comma-joined codes from the last filter choice; an empty string means no filter and the key
    // is left out of the request.
    private var color: String = ""
    private var size: String = ""

    override fun initData() {
        historyListView.adapter = historyAdapter
        contentListView.adapter = contentAdapter
    }

    override fun initListener() {
        clear_all.setOnClickListener {
            clearStockSearchHistory()
            notifyHistory()
        }

        // The chosen entry becomes the input and is searched with the filters already set.
        historyListView.setOnItemClickListener { parent, view, position, id ->
            input.setText(historyAdapter.getItem(position))
            search()
            history_view.gone()
        }

        // Reuses the popup while it still belongs to the current search; otherwise initFilter
        // fetches and shows it.
        color_filter.setOnClickListener {
            if (colorFilter != null) colorFilter?.show(filter_anchor)
            else initFilter(true)
        }

        size_filter.setOnClickListener {
            if (sizeFilter != null) sizeFilter?.show(filter_anchor)
            else initFilter(false)
        }

        // Losing focus hides both the keyboard and the history panel.
        input.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                history_view.show()
            } else {
                RxKeyboardTool.hideSoftInput(this)
                history_view.gone()
            }
        }
    }

    // One response builds both popups, so the other button then reuses its popup without a
    // request. In each callback the chosen codes are joined, so picking sizes S and M gives "S,M"
    // once the trailing comma is removed. A search runs only when that string differs from the
    // stored one, and an empty choice clears the filter. A group that is missing leaves its popup
    // null, so the next tap fetches again.
    private fun initFilter(isColor: Boolean) {
        api.fetchStockSizeColor(
            Params.getCompanyParams().apply {
                put("styleCode", input.text.toString())
            }
        ).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    sizeFilter = it.sizeGroup?.let {
                        MultipleFilterPopup<Stock>(
                            this@StockSearchActivity,
                            "filter.size",
                            it
                        ) { list ->
                            var size = ""
                            for (stock in list) {
                                size += stock.sizeCode + ","
                            }
                            size = size.removeSuffix(",")
                            if (size != this@StockSearchActivity.size) {
                                this@StockSearchActivity.size = size
                                search()
                            }
                        }
                    }
                    colorFilter = it.colorGroup?.let {
                        MultipleFilterPopup<Stock>(
                            this@StockSearchActivity,
                            "filter.color",
                            it
                        ) { list ->
                            var color = ""
                            for (stock in list) {
                                color += stock.colorCode + ","
                            }
                            color = color.removeSuffix(",")
                            if (color != this@StockSearchActivity.color) {
                                this@StockSearchActivity.color = color
                                search()
                            }
                        }
                    }
                }
                // Only the requested popup is shown; if its group was missing, nothing appears.
                if (isColor) colorFilter?.show(filter_anchor)
                else sizeFilter?.show(filter_anchor)
            }
        })
    }

    // Both popups are cleared first, because the sizes and colors offered depend on the style code
    // being searched.
    private fun search() {
        sizeFilter = null
        colorFilter = null
        api.searchStockReport(
            Params.getCompanyParams().apply {
                put("styleCode", input.text.toString())
                if (color.isNotEmpty()) put("color", color)
                if (this@StockSearchActivity.size.isNotEmpty()) put("size", this@StockSearchActivity.size)
            }
        ).enqueue(getCallback {
            onSuccess {
                // Only a response with a stock list updates the model and history; otherwise the
                // list keeps its old content and a toast saying there is no data is shown.
                if (it.data?.stock != null) {
                    model.copy(it.data)
                    model.notifyChange()
                    contentAdapter.refresh(model.stock)

                    // The focus listener reacts to this by hiding the keyboard and the history
                    // panel.
                    input.clearFocus()
                    // history
                    addStockSearchHistory(input.text.toString())
                    historyAdapter.refresh(getStockSearchHistory()?.toMutableList())
                } else toast("暂无数据")
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_stock_search
    }

    // A back press first drops input focus, then hides the history panel, and only then closes the
    // screen.
    override fun finish() {
        if (input.hasFocus()) input.clearFocus()
        else if (history_view.isShowing()) history_view.gone()
        else super.finish()
    }

    // Set by a row's more button, read when the dialog starts the operation, then cleared.
    var tempStock: Stock? = null
    // When isOd() is true there is one option, and any index starts an outbound operation;
    // otherwise index 0 is inbound and 1 is outbound. Each launch passes request code 1, the
    // tapped row and the model.
    private val operationDialog by lazy {
        BottomListDialog(
            this, if (isOd()) arrayListOf("调出库存") else arrayListOf(
                "调入库存",
                "调出库存"
            )
        ) { index, _ ->
            if (isOd()) mStartActivityForResult<StockOperationActivity>(
                1,
                "stock.operation" to "stock.operation.out",
                "data" to tempStock,
                "goods" to model
            )
            else when (index) {
                0 -> mStartActivityForResult<StockOperationActivity>(
                    1,
                    "stock.operation" to "stock.operation.in",
                    "data" to tempStock,
                    "goods" to model
                )

                1 -> mStartActivityForResult<StockOperationActivity>(
                    1,
                    "stock.operation" to "stock.operation.out",
                    "data" to tempStock,
                    "goods" to model
                )
            }
            // Cleared so that a later dialog can't act on an old row.
            tempStock = null
        }
    }

    // Takes a View so that it fits a click handler attached from the layout.
    fun doSearch(view: View) {
        search()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so any OK result reruns the search with the current input
        // and filters.
        if (resultCode == Activity.RESULT_OK) {
            search()
        }
    }
}
