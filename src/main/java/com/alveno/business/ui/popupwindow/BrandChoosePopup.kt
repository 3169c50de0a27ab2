/*
 * Shows a full-width popup with a multi-select list of CommonModel items, flipping each item's
 * checked flag in place and mirroring the ticked ones in chooseData. Row taps and the select-all
 * frame both edit that list and then call showCount, so the confirm button always shows the
 * current count. Confirm turns chooseData into a comma-separated id string, hands it to the
 * callback and dismisses.
 */
package com.alveno.business.ui.popupwindow

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.databinding.LayoutChooseBrandBinding
import com.alveno.business.model.viewmodel.CommonModel

class BrandChoosePopup(context: Context?, data: ArrayList<CommonModel>, function: (String) -> Unit) : PopupWindow(context) {

    /**
     * Select-all state: true after the all frame has selected everything, false after it clears
     * everything; it is not changed by single-row taps.
     */
    private var model: Boolean = false

    private val chooseData = ArrayList<CommonModel>()

    init {
        width = -1
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
        val binding: LayoutChooseBrandBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_choose_brand, null, false)
        contentView = binding.root
        binding.model = this.model
        contentView.findViewById<ListView>(R.id.listView).adapter = CommonAdapter<CommonModel>(context, R.layout.item_boss_choose_brand, data)
        contentView.findViewById<ListView>(R.id.listView).setOnItemClickListener { adapterView, view, i, l ->
            val model = data[i]
            model.checked = !model.checked
            // The row is added when it becomes checked and removed when it becomes unchecked, so
            // each item appears at most once.
            if (model.checked) chooseData.add(model)
            else chooseData.remove(model)
            showCount()
        }
        contentView.findViewById<FrameLayout>(R.id.all).setOnClickListener { view ->
            model = !model
            view.findViewById<TextView>(R.id.tv).text = if (model) "全不选" else "全选"
            data.forEach { model -> model.checked = this.model }
            // 确认 sends and counts what is ticked
            chooseData.clear()
            // Clearing first keeps select-all from adding an item a second time if it was already
            // ticked by a row tap.
            if (model) chooseData.addAll(data)
            showCount()
        }
        contentView.findViewById<TextView>(R.id.confirm).setOnClickListener {
            // Comma-separated ids of the chosen items
            val builder = StringBuilder()
            chooseData.forEach { builder.append("${it.id},") }
            // Removes the trailing comma: ids 3 and 7 build "3,7," and become "3,7"; with nothing
            // chosen lastIndex is -1 and the callback gets an empty string.
            if (builder.lastIndex >= 0) builder.deleteCharAt(builder.lastIndex)
            function(builder.toString())
            dismiss()
        }
    }

    private fun showCount() {
        contentView.findViewById<TextView>(R.id.confirm).run {
            // Two chosen items give "确认(2)"; zero gives "确认" with no brackets.
            text = StringBuilder().append("确认").append(if (chooseData.size == 0) "" else "(${chooseData.size})").toString()
        }
    }
}
