/*
 * Caps the number of rows the list shows at maxCount, and hasMore reports whether the data holds
 * more than that.
 */
package com.alveno.business.adapter

import android.content.Context

class MaxCountAdapter<T>(context: Context?, private val maxCount: Int, layoutId: Int, list: ArrayList<T> = arrayListOf()) : CommonAdapter<T>(context, layoutId, list) {
    override fun getCount(): Int {
        return data?.let {
            Math.min(it.size, maxCount)
        } ?: 0
    }

    fun hasMore() = (data?.size ?: 0) > maxCount
}
