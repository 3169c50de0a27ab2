/*
 * Backs a RecyclerView that shows each ValueItem through the base adapter's layout and adds one
 * footer row after the last item, whose tap invokes footerClick. Item count, view type and binding
 * all treat position dataList.size as the footer. With three items, positions 0 to 2 bind items
 * and position 3 is the footer. Removing an item renumbers the index of every remaining item from
 * one.
 */
package com.alveno.business.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.ViewGroup
import android.widget.ImageView
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.hide
import com.alveno.business.config.show
import com.alveno.business.model.viewmodel.LiveSettingModel.ValueItem

class FooterAdapter(val context: Context?, val dataList: ArrayList<ValueItem>,
                    private val footerClick: (() -> Unit)? = null
) : CommonRecyclerAdapter<ValueItem>(context, R.layout.item_live_setting_integral_list, dataList) {

    companion object {
        const val VIEW_TYPE_FOOTER = 1
    }

    override fun getItemViewType(position: Int): Int {
        // The footer sits just past the last data index, and every other position keeps the base
        // view type.
        return if (position == dataList.size) VIEW_TYPE_FOOTER else super.getItemViewType(position)
    }

    override fun getItemCount() = dataList.size + 1


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonRecyclerAdapter<ValueItem>.CommonHolder {
        if (viewType == VIEW_TYPE_FOOTER) {
            val footerBinding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.layout_footer_add, parent, false)
            val footerHolder = CommonHolder(footerBinding)
            // The listener is attached once, when the holder is created; a null footerClick makes
            // the tap do nothing.
            footerHolder.binding.root.setOnClickListener { footerClick?.invoke() }
            return footerHolder
        }
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        // The footer holder has no item to bind, and dataList[position] would be out of range at
        // that position.
        if (getItemViewType(position) == VIEW_TYPE_FOOTER) return
        val item = dataList[position]
        holder.binding.root.findViewById<ImageView>(R.id.delete).setOnClickListener { remove(item) }
        val del = holder.binding.root.findViewById<ImageView>(R.id.delete)
        // The first row's delete button stays hidden, so it cannot be removed from its own row.
        if (position == 0) del.hide() else del.show()
        holder.binding.setVariable(BR.item, data?.get(position))
        // index is one-based, so position 0 is given "1".
        item.index = (position + 1).toString()
        holder.binding.executePendingBindings()
    }

    fun add(e: ValueItem) {
        dataList.add(e)
        notifyDataSetChanged()
    }

    fun remove(e: ValueItem) {
        val indexOf = dataList.indexOf(e)
        // An item not in the list is ignored.
        if (indexOf < 0) return
        dataList.removeAt(indexOf)
        notifyItemRemoved(indexOf)
        // If the second of three items is deleted, the remaining two get indexes 1 and 2.
        dataList.forEachIndexed { index, item ->
            item.index = (index + 1).toString()
        }
    }
}
