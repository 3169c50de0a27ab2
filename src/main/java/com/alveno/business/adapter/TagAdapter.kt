/*
 * Supplies tag views to a FlowLayout from a replaceable list of TagModel. It picks one of three
 * bound layouts by type and binds each tag as item, and refresh swaps the list and asks the layout
 * to redraw.
 */
package com.alveno.business.adapter

import android.content.Context
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View

import com.alveno.business.BR
import com.alveno.business.databinding.ItemCustomerTagBinding
import com.alveno.business.databinding.ItemDeleteTagBinding
import com.alveno.business.databinding.ItemEditTagBinding
import com.alveno.business.model.itemmodel.TagModel
import com.zhy.view.flowlayout.FlowLayout

class TagAdapter(context: Context, private var data: List<TagModel>?, private val type: Int = 0) : com.zhy.view.flowlayout.TagAdapter<TagModel>(data) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getView(parent: FlowLayout?, position: Int, t: TagModel?): View {
        // Type 1 gives the edit layout and 2 the delete layout. Any other value, including the
        // default 0, gives the customer tag layout.
        val binding: ViewDataBinding = when (type) {
            1 -> ItemEditTagBinding.inflate(inflater)
            2 -> ItemDeleteTagBinding.inflate(inflater)
            else -> ItemCustomerTagBinding.inflate(inflater)
        }
        binding.setVariable(BR.item, t)
        return binding.root
    }

    fun refresh(data: List<TagModel>?) {
        this.data = data
        notifyDataChanged()
    }

    /**
     * Count and item both read this class's data field, so after refresh they reflect the new
     * list. Null data gives zero tags.
     */
    override fun getCount(): Int = data?.size ?: 0

    override fun getItem(position: Int): TagModel? = data?.get(position)
}
