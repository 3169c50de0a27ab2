/*
 * Shows a full-screen popup whose grid lists the color or size of each StockSearchModel.Stock in
 * data, chosen by type, and lets several cells be checked. A click adds or drops the element of
 * data at the clicked position in items. Dismissal hands items to the callback, so the selection
 * is reported only when the popup closes. Open it with show.
 */
package com.alveno.business.ui.popupwindow

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.PopupWindow

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.model.viewmodel.StockSearchModel
import kotlinx.android.synthetic.main.popup_main_customer_filter.view.*

class MultipleFilterPopup<T>(context: Context?, type: String, data: List<T>,
                             function: (List<T>) -> Unit = {}) : PopupWindow(context) {
    // Checked data elements, filled by clicks and read by the dismiss listener.
    private val items by lazy { ArrayList<T>() }

    init {

        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0x60000000))
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_main_customer_filter, null)
        contentView.setOnClickListener { dismiss() }
        isOutsideTouchable = true
        contentView.listView.gone()
        contentView.gridView.show()
        contentView.gridView.choiceMode = AbsListView.CHOICE_MODE_MULTIPLE

        val source = mutableListOf<String>()

        data.forEach {
            // A type other than COLOR or SIZE, or elements that are not Stock, add nothing, which
            // leaves the grid empty.
            when (type) {
                COLOR -> {
                    if (it is StockSearchModel.Stock) {
                        source += it.color
                    }
                }
                SIZE -> {
                    if (it is StockSearchModel.Stock) {
                        source += it.size
                    }
                }
            }
        }

        contentView.gridView.adapter = CommonAdapter(context, R.layout.item_filter_grid_string, source)
        contentView.gridView.setOnItemClickListener { _, _, i, _ ->
            val item = data[i]
            // Under CHOICE_MODE_MULTIPLE, isItemChecked already reflects this click, so a checked
            // cell means it was just selected.
            if (contentView.gridView.isItemChecked(i)) {
                items += item
            } else {
                if (items.contains(item)) {
                    items -= item
                }
            }
        }
        setOnDismissListener { function.invoke(items) }
    }

    fun show(anchor: View) {
        // From API 24 the MATCH_PARENT height is replaced by the space below the anchor. For
        // example, a screen height of 1920 with the anchor's bottom at 400 gives a popup 1520
        // pixels tall.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val resources: Resources = anchor.resources
            val height = resources.displayMetrics.heightPixels - rect.bottom
            setHeight(height)
            showAsDropDown(anchor)
        } else {
            showAsDropDown(anchor)
        }
    }

    companion object {
        const val COLOR = "filter.color"
        const val SIZE = "filter.size"
    }
}
