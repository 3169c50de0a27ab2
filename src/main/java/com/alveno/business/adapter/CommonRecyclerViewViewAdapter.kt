/*
 * Backs a RecyclerView with one data-bound layout over a non-null list, and reports row clicks
 * with the item and its position. refresh, remove and clear redraw everything, while both add
 * methods report only the inserted range so the view can animate it.
 */
package com.alveno.business.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alveno.business.BR

class CommonRecyclerViewViewAdapter<T>(context: Context?, val layoutId: Int, var data: MutableList<T>, var itemClick: ((T, Int) -> Unit)? = null) : RecyclerView.Adapter<CommonRecyclerViewViewAdapter<T>.CommonHolder>() {
    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        return CommonHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        holder.binding.setVariable(BR.item, data[position])
        holder.binding.executePendingBindings()
        // The listener is replaced on each bind and looks up the item when clicked, at the
        // position the holder was last bound to.
        holder.binding.root.setOnClickListener {itemClick?.invoke(data[position], position)}
    }

    inner class CommonHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    fun refresh(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun add(e: T) {
        this.data.add(e)
        if (this.data.size > 0) {
            notifyItemInserted(this.data.size - 1)
        }
    }

    fun add(list: List<T>) {
        this.data.addAll(list)
        if (this.data.size > 0) {
            // The inserted range starts at the old size: with 3 items and 2 added, size is 5, so
            // positions 3 and 4 are notified.
            notifyItemRangeInserted(this.data.size - list.size, list.size)
        }
    }

    fun remove(e: T) {
        this.data.remove(e)
        notifyDataSetChanged()
    }

    fun clear() {
        this.data.clear()
        notifyDataSetChanged()
    }
}
