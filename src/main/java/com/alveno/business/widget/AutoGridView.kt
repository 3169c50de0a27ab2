package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.model.viewmodel.CustomerDetailsModel

/**
 * GridView that takes the full height of its rows, for use inside scrolling screens.
 */
class AutoGridView : GridView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }

    /**
     * Shows the customer's consume preferences, one cell each; a null list leaves the grid as it is.
     */
    fun setConsumeData(data: ArrayList<CustomerDetailsModel.ConsumeInfo?>?) {
        data?.let { adapter = CommonAdapter(context, R.layout.item_customer_consume, it) }
    }
}
