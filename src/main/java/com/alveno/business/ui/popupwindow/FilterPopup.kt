/*
 * Shows a full-screen, dimmed popup that lists strings either as a single-choice list or as a grid
 * (single or multiple choice), and reports each tap to the caller with its position and string.
 * The constructor reads type to pick which view is visible, binds the data and pre-checks the
 * first entry. show(anchor) then opens it below an anchor view. Tapping the dimmed area around the
 * items closes it.
 */
package com.alveno.business.ui.popupwindow

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.widget.AutoGridView
import com.alveno.business.widget.AutoListView

class FilterPopup(
    context: Context?,
    type: String,
    data: List<String>?,
    function: (Int, String) -> Unit = { _, _ -> }
) : PopupWindow(context) {
    // These are the only values the constructor's when handles. Any other type matches no branch,
    // so neither the list nor the grid gets an adapter or a listener.
    companion object {
        const val LIST_SINGLE = "filter.list.single"
        const val GRID_SINGLE = "filter.grid.single"
        const val GRID_MULTIPLE = "filter.grid.multiple"
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // A translucent dark background dims the screen behind the popup.
        setBackgroundDrawable(ColorDrawable(0x60000000))
        contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_main_customer_filter, null)
        // A tap on the root content, outside an item, closes the popup. Item taps go to the item
        // click listeners below.
        contentView.setOnClickListener {
            dismiss()
        }
        isOutsideTouchable = true
        when (type) {
            GRID_SINGLE, GRID_MULTIPLE -> {
                contentView.findViewById<AutoListView>(R.id.listView).gone()
                contentView.findViewById<AutoGridView>(R.id.gridView).show()
                // Only GRID_MULTIPLE sets the grid's choice mode here. GRID_SINGLE keeps whatever
                // mode the grid already has.
                if (type == GRID_MULTIPLE) contentView.findViewById<AutoGridView>(R.id.gridView).choiceMode =
                    ListView.CHOICE_MODE_MULTIPLE
                contentView.findViewById<AutoGridView>(R.id.gridView).adapter =
                    CommonAdapter<String>(
                        context, R.layout.item_filter_grid_string,
                        data
                    )
                // Item 0 starts checked, so the first entry looks selected when the popup opens.
                contentView.findViewById<AutoGridView>(R.id.gridView).setItemChecked(0, true)
                contentView.findViewById<AutoGridView>(R.id.gridView).onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        function(position, data!![position])
                        if (type == GRID_SINGLE)
                            dismiss()
                    }
            }

            LIST_SINGLE -> {
                contentView.findViewById<AutoListView>(R.id.listView).show()
                contentView.findViewById<AutoGridView>(R.id.gridView).gone()
                contentView.findViewById<AutoListView>(R.id.listView).adapter =
                    CommonAdapter<String>(
                        context, R.layout.item_filter_list_single,
                        data
                    )
                // The list starts with the first entry checked.
                contentView.findViewById<AutoListView>(R.id.listView).setItemChecked(0, true)
                contentView.findViewById<AutoListView>(R.id.listView).onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        function(position, data!![position])
                        dismiss()
                    }
            }
        }
    }

    fun show(anchor: View) {
        // On API 24 and above, the height is the screen height minus the anchor's bottom edge in
        // screen coordinates. For example, a 1920 px screen with the anchor ending at 400 gives
        // 1520 px, so the popup fills only the space below the anchor. On older versions it stays
        // MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            val rect = Rect()
            anchor.getGlobalVisibleRect(rect)
            val h = anchor.resources.displayMetrics.heightPixels - rect.bottom
            height = h
            showAsDropDown(anchor)
        } else {
            showAsDropDown(anchor)
        }
    }
}
