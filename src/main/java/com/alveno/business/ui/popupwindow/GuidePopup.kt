/*
 * Shows a full-screen list of strings. A tap passes the tapped index to the callback and closes
 * the popup, and show() marks the caller's current index as checked before displaying.
 */
package com.alveno.business.ui.popupwindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.utils.mlog

class GuidePopup(private val context: Context?, data: List<String>, private var function: (Int) -> Unit={}) :
    PopupWindow(context) {
    // This field holds the last tapped position and is passed to function. show() relies on
    // checkIndex, not this field.
    private var lastSelection = 0

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_guide, null)
        contentView.findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
        contentView.findViewById<ListView>(R.id.listView).adapter = CommonAdapter<String>(
            context,
            R.layout.item_filter_list_single, data
        )
        contentView.findViewById<ListView>(R.id.listView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                lastSelection = position
                function(lastSelection)
                dismiss()
            }
    }

    fun show(root: View, checkIndex: Int) {
        mlog.v("checkIndex : $checkIndex")
        // The caller's index is checked each time the popup opens, so the list shows the current
        // choice.
        contentView.findViewById<ListView>(R.id.listView).setItemChecked(checkIndex,true)
        // NO_GRAVITY with zero offsets places the popup at the top-left of root's window, and
        // MATCH_PARENT makes it cover the whole window.
        showAtLocation(root, Gravity.NO_GRAVITY, 0, 0)
    }
}
