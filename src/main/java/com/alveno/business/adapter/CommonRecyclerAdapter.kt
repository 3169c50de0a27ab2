/*
 * Backs a RecyclerView with one data-bound layout and binds each position's item to the layout's
 * item variable. The list object is fixed at construction, and refresh only changes its contents.
 */
package com.alveno.business.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alveno.business.BR

open class CommonRecyclerAdapter<T>(context: Context?, private val layoutId: Int, val data: MutableList<T>?) : RecyclerView.Adapter<CommonRecyclerAdapter<T>.CommonHolder>() {
    /**
     * Built on first use, when the first holder is created.
     */
    protected val inflater by lazy {
        LayoutInflater.from(context)
    }

    open fun refresh(newData: MutableList<T>?) {
        // Snapshot first: if newData is the held list itself, clearing would empty it before it is
        // copied back. A null newData leaves the list empty.
        val items = newData?.toList()
        data?.clear()
        items?.let {
            data?.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, parent, false)
        return CommonHolder(binding)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }


    override fun onBindViewHolder(holder: CommonHolder, position: Int) {
        holder.binding.setVariable(BR.item, data?.get(position))
        holder.binding.executePendingBindings()
    }

    inner class CommonHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
