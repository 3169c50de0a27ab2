/*
 * Keeps a row's data binding, whose root view becomes the holder's itemView.
 */
package com.alveno.business.adapter

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

data class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
