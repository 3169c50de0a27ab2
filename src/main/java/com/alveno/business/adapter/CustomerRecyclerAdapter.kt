/*
 * Shows a list of items in a RecyclerView, inflating layoutId through data binding for each row
 * and setting the item as the layout's item variable. Since getItemViewType returns the position,
 * onCreateViewHolder gets the position as viewType and passes it to CommonHolder, whose init runs
 * function once with that row's view and item. Row clicks go to the lambda set by setItemClick,
 * and add and refresh change the list the holders read.
 */
package com.alveno.business.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alveno.business.BR

class CustomerRecyclerAdapter<T>(context: Context?, private val layoutId: Int,
                                private val function: (view: View, position: Int, t: T) -> Unit = { _, _, _ -> }) :
        RecyclerView.Adapter<CustomerRecyclerAdapter<T>.CommonHolder>() {
    private var itemClick: ((view: View, position: Int, t: T) -> Unit)? = null

    private val data: MutableList<T>
    private val inflater by lazy { LayoutInflater.from(context) }

    init {
        data = arrayListOf()
    }

    /**
     * Fixed list: function gets each created holder's view and position.
     */
    constructor(context: Context?, layoutId: Int, data: List<T>, function: (view: View, position: Int) -> Unit) :
            this(context, layoutId, { view, position, _ -> function(view, position) }) {
        this.data.addAll(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val binding: ViewDataBinding =
                DataBindingUtil.inflate(inflater, layoutId, parent, false)
        // Here viewType is the position, so the holder for row 3 calls function with data[3].
        return CommonHolder(binding, viewType)
    }

    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        val binding = holder.binding
        binding?.apply {
            root.setOnClickListener {
                // The position is the one captured at bind time. Without a setItemClick call, a
                // tap does nothing.
                itemClick?.invoke(it, position, data[position])
            }
            setVariable(BR.item, data[position])
            // Runs the binding now instead of waiting for the next frame.
            executePendingBindings()
        }
    }

    fun setItemClick(itemClick: (view: View, position: Int, t: T) -> Unit) {
        this.itemClick = itemClick
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun add(toAdd: List<T>?) {
        // A null list is ignored.
        toAdd?.apply {
            val i = data.size
            data.addAll(toAdd)
            // Only the new range is reported. With 5 items and 3 added, rows 5 to 7 are inserted.
            notifyItemRangeInserted(i, toAdd.size)
        }
    }

    // Every item gets its own view type, so the holder knows its position on creation.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    fun refresh(data: List<T>) {
        this.data.clear()
        add(data)
        // After add reports an insert from 0, this makes the whole list rebind.
        notifyDataSetChanged()
    }

    inner class CommonHolder(val binding: ViewDataBinding, position: Int) : RecyclerView.ViewHolder(binding.root) {
        init {
            function(itemView, position, data[position])
        }
    }
}
