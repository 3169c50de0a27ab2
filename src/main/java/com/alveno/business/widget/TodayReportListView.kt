/*
 * A ListView that always shows one data-bound header row above its items. Each constructor
 * attaches the lazily inflated header binding as a header view, and assigning headData hands that
 * object to the binding, so the header shows whatever model was assigned last.
 */
package com.alveno.business.widget

import android.content.Context
import android.databinding.BaseObservable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AbsListView
import android.widget.ListView
import com.alveno.business.BR
import com.alveno.business.databinding.ItemTodayReportListviewHeaderLayoutBinding

class TodayReportListView : ListView {
    constructor(context: Context) : super(context) {
        // Inflating without a parent leaves the root with no layout params, and ListView expects
        // AbsListView.LayoutParams on its children, so full width and wrap-content height are set
        // before adding it.
        mHeaderBinding.root.layoutParams =
            AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addHeaderView(mHeaderBinding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mHeaderBinding.root.layoutParams =
            AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addHeaderView(mHeaderBinding.root)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        mHeaderBinding.root.layoutParams =
            AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addHeaderView(mHeaderBinding.root)
    }

    private val mHeaderBinding: ItemTodayReportListviewHeaderLayoutBinding by lazy {
        ItemTodayReportListviewHeaderLayoutBinding.inflate(
            LayoutInflater.from(context)
        )
    }

    /**
     * The setter stores the value and binds it to the header's model variable; assigning null
     * clears that variable in the binding.
     */
    var headData: BaseObservable? = null
        set(value) {
            field = value
            mHeaderBinding.setVariable(BR.model, value)
        }
}
