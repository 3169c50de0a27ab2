/*
 * A TagFlowLayout that builds its TagAdapter from tags and adapterType: both setters store the
 * value and call initAdapter, so they can be set in either order, and assigning either again
 * replaces the adapter.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import com.alveno.business.model.itemmodel.TagModel
import com.zhy.view.flowlayout.TagFlowLayout

class MyTagLayout : TagFlowLayout {
    var tags: List<TagModel>? = null
        set(value) {
            field = value
            initAdapter()
        }
    var adapterType = -1
        set(value) {
            field = value
            initAdapter()
        }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?) : super(context)

    private fun initAdapter(){
        tags?.let {
            // -1 means no type chosen yet; null tags also leave the current adapter in place.
            if (adapterType==-1) return
            adapter = com.alveno.business.adapter.TagAdapter(context, it, adapterType)
        }
    }
}
