/*
 * Lists goods whose stock is short and hands that same list back to the caller with a flag for the
 * button pressed: false for remove, true for stock in. The dialog must be opened through
 * show(data), which stores the list and fills the adapter before the dialog is displayed.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ListView

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.utils.DialogUtils

class StockNotEnoughDialog(context: Context, private val confirmFun: (data: List<GoodsModel>, into: Boolean) -> Unit) : Dialog(context, R.style.radius_dialog_style) {
    private val adapter: CommonAdapter<GoodsModel> by lazy { CommonAdapter<GoodsModel>(context, R.layout.item_stock_not_enough, null) }

    /**
     * Set only by show(data), so a button press after a plain show() would throw, since the
     * property is lateinit.
     */
    private lateinit var data: List<GoodsModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_stock_not_enough)
        DialogUtils.initDialogWidth(window!!, 0.8f)
        findViewById<ListView>(R.id.listView).adapter = adapter
        findViewById<Button>(R.id.remove).setOnClickListener {
            confirmFun(data, false)
            dismiss()
        }
        findViewById<Button>(R.id.stock_in).setOnClickListener {
            confirmFun(data, true)
            dismiss()
        }
    }


    /**
     * The adapter is refreshed before super.show(), which on first display runs onCreate, so the
     * list view is attached to an adapter that already holds the data.
     */
    fun show(data: List<GoodsModel>) {
        this.data = data
        adapter.refresh(data)
        super.show()
    }
}
