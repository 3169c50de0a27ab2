/*
 * Opens a bottom sheet where the user picks a size and a color for a GoodsData item, then reports
 * the choice through confirmFun, or a removal through deleteFun. The constructor inflates the
 * layout and wires the close button. Each show() call rebuilds both grids from the item's size and
 * color lists and installs listeners that share two local selection strings. It then binds the
 * item to the layout and displays the sheet. A grid tap finishes the selection automatically once
 * every needed choice is present, while the confirm button requires both.
 */
package com.alveno.business.ui.popupwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.PopupWindow
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.toast
import com.alveno.business.databinding.PopupGoodsInfoBinding
import com.alveno.business.model.bean.GoodsData

class GoodsInfoPopup(
    context: Context?,
    private val confirmFun: (String, String, GoodsData) -> Unit,
    private val deleteFun: (GoodsData) -> Unit
) : PopupWindow(context) {
    /**
     * The binding is lazy because contentView is only assigned in init. Binding on first use,
     * inside show, is what makes the inflated layout available.
     */
    private val binding by lazy {
        PopupGoodsInfoBinding.bind(contentView)
    }

    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0x50222222))
        contentView =
            LayoutInflater.from(context).inflate(R.layout.popup_goods_info, null)
        contentView.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // show() replaces this listener with one that also calls deleteFun.
        contentView.findViewById<Button>(R.id.delete).setOnClickListener {
            dismiss()
        }
    }

    fun show(view: View, goodsData: GoodsData) {
        // The item's lists are copied into new ArrayLists, which become the grids' adapter data.
        val sizeData = ArrayList<String>()
        sizeData.addAll(goodsData.sizeData)
        val colorData = ArrayList<String>()
        colorData.addAll(goodsData.colorData)
        // These two strings are local to one show() call and start empty each time. All three
        // listeners below capture and update them.
        var size = ""
        var color = ""
        contentView.findViewById<GridView>(R.id.sizeGridView).adapter =
            CommonAdapter<String>(
                view.context, R.layout.item_filter_grid_string,
                sizeData
            )
        contentView.findViewById<GridView>(R.id.colorGridView).adapter =
            CommonAdapter<String>(
                view.context, R.layout.item_filter_grid_string,
                colorData
            )
        contentView.findViewById<GridView>(R.id.sizeGridView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                size =
                    if (contentView.findViewById<GridView>(R.id.sizeGridView).isItemChecked(position)) sizeData[position] else ""
                // For a single-color item, a size tap finishes at once. Otherwise it waits for a
                // color. Example: the user taps size "M" while color is still "", so nothing
                // happens. A later color tap sees size "M" and calls confirmFun("M", color,
                // goodsData).
                if (goodsData.isSingleColor){
                    confirmFun(size,color,goodsData)
                    dismiss()
                }else{
                    if (color.isNotEmpty()){
                        confirmFun(size,color,goodsData)
                        dismiss()
                    }
                }
            }
        contentView.findViewById<GridView>(R.id.colorGridView).onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                color =
                    if (contentView.findViewById<GridView>(R.id.colorGridView).isItemChecked(position)) colorData[position] else ""
                // This mirrors the size grid with the roles swapped. A single-size item finishes
                // on a color tap; otherwise it needs a size to be picked already.
                if (goodsData.isSingleSize){
                    confirmFun(size, color, goodsData)
                    dismiss()
                }else{
                    if (size.isNotEmpty()){
                        confirmFun(size, color, goodsData)
                        dismiss()
                    }
                }
            }
        // The confirm button ignores isSingleSize and isSingleColor and requires both values. If
        // either is missing it shows a toast and leaves the popup open.
        contentView.findViewById<Button>(R.id.confirm).setOnClickListener {
            if (size.isEmpty()) {
                toast("请选择尺寸")
                return@setOnClickListener
            }
            if (color.isEmpty()) {
                toast("请选择颜色")
                return@setOnClickListener
            }
            confirmFun(size, color, goodsData)
            dismiss()
        }
        contentView.findViewById<Button>(R.id.delete).setOnClickListener {
            deleteFun(goodsData)
            dismiss()
        }
        // The data-binding layout reads its fields from this model, which is reset on every show.
        binding.model = goodsData
        showAtLocation(view, Gravity.BOTTOM, 0,0)
    }
}
