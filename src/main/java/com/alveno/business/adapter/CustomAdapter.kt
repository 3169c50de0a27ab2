/*
 * Feeds a list-style view from a list of items through data binding, and also hands each row's
 * root view, position and item to a caller-supplied function so rows can be adjusted in code. A
 * mutable list passed to refresh or the constructor is kept as is, so reversing, adding and
 * clearing change the caller's list.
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

class CustomAdapter<T>(private var context: Context?, private var layoutId: Int, data: List<T>?, private var function: (view: View, position: Int, item: T) -> Unit = { _, _, _ -> }) : BaseAdapter() {
    // Callers hand in their own lists typed as List; the adapter keeps that same list (a copy of a read-only one)
    var data: MutableList<T>? = data as? MutableList<T> ?: data?.toMutableList()

    fun refresh(data: List<T>?, reverse: Boolean = false) {
        this.data = data as? MutableList<T> ?: data?.toMutableList()
        if (reverse) {
            this.data?.reverse()
        }
        notifyDataSetChanged()
    }

    fun add(data: List<T>?) {
        data?.let {
            this.data?.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun clear() {
        data?.clear()
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val binding = if (convertView == null) DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, parent, false)
        else DataBindingUtil.getBinding<ViewDataBinding>(convertView)
        // The function runs on every getView, reused rows included, before the item is bound. It
        // is skipped when the list, or the item at that position, is null.
        binding?.root?.let { root -> data?.get(position)?.let { function.invoke(root, position, it) } }
        binding?.setVariable(BR.item, data?.get(position))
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
