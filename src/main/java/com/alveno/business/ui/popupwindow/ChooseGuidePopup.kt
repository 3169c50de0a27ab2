/*
 * Shows a full-width popup listing ItemGuide rows from a lazily created recycler adapter. show
 * loads a fresh list and opens the popup at the bottom of the anchor's window. The chosen guides
 * reach the caller only on dismissal, when the dismiss listener passes on every checked item.
 */
package com.alveno.business.ui.popupwindow

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.alveno.business.R
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.model.itemmodel.ItemGuide

import java.util.ArrayList

class ChooseGuidePopup(context: Context, function: (List<ItemGuide>) -> Unit) : PopupWindow(context, null, 0, R.style.Transparent_Dialog) {

    private var popHeight = 0
    private var popWidth = 0

    private val adapter by lazy {
        CommonRecyclerAdapter<ItemGuide>(context, R.layout.item_guide_list_layout, arrayListOf())
    }

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ViewGroup.LayoutParams.MATCH_PARENT
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_choose_guide_layout, null)
        contentView.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        isOutsideTouchable = true
        // Unspecified specs measure the content at its natural size; the adapter is still empty
        // here, so the size recorded is that of the empty list.
        val w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        contentView.measure(w, h)
        popHeight = contentView.measuredHeight
        popWidth = contentView.measuredWidth
        // Null adapter data gives the callback an empty list rather than null.
        setOnDismissListener { function(adapter.data?.filter { it.checked } ?: arrayListOf()) }
    }

    fun show(view: View, guideList: ArrayList<ItemGuide>) {
        adapter.refresh(guideList)
        // With BOTTOM gravity the y offset is measured upward from the window bottom, so the popup
        // sits one anchor height above it.
        showAtLocation(view, Gravity.BOTTOM, 0, view.height)
    }
}
