/*
 * Feeds a list-style view from a list of items: each row is inflated from one layout through data
 * binding, and its item is bound to the layout's item variable. refresh swaps in a new list, add
 * appends to the current one and clear empties it, and each then notifies the view. onAddData sees
 * each incoming list in refresh and add before it is stored.
 */
package com.alveno.business.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.alveno.business.BR

open class CommonAdapter<T>(private var context: Context?, private var layoutId: Int, data: List<T>? = mutableListOf(), val onAddData: (List<T>?) -> Unit = {}) : BaseAdapter() {
    // Callers hand in their own lists typed as List; the adapter keeps that same list (a copy of a read-only one)
    var data: MutableList<T>? = data as? MutableList<T> ?: data?.toMutableList()

    @JvmOverloads
    fun refresh(data: List<T>?, reverse: Boolean = false) {
        onAddData.invoke(data)
        // A mutable list passed in is kept as is, so reverse below and any later add or clear
        // change the caller's own list.
        this.data = data as? MutableList<T> ?: data?.toMutableList()
        if (reverse)
            this.data?.reverse()
        notifyDataSetChanged()
    }

    fun clear() {
        data?.clear()
        notifyDataSetChanged()
    }

    fun add(data: List<T>?) {
        data?.let {
            onAddData.invoke(data)
            // When no list is held yet, the items are dropped even though onAddData has already
            // seen them.
            this.data?.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val binding = if (convertView == null) DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, false)
        else DataBindingUtil.getBinding<ViewDataBinding>(convertView)
        binding?.setVariable(BR.item, data?.get(position))
        // Bound now, so the list measures the row as it shows
        binding?.executePendingBindings()
        return binding?.root
    }

    override fun getItem(position: Int): T? {
        return data?.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return data?.size ?: 0
    }
}
