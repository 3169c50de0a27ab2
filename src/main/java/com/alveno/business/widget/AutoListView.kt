/*
 * A ListView that shows a ListViewDataModel through CommonAdapter. When the model has more rows
 * than initSize, it shows only the first initSize rows plus a footer. Tapping the footer either
 * loads the full list or calls onFooterClickListener. onMeasure gives the list an unbounded
 * height, so it measures to the full height of its rows.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.ListView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.model.viewmodel.ListViewDataModel

open class AutoListView : ListView {

    /**
     * Inflated once and reused on every assignment. Passing this as the parent with attachToRoot
     * false gives the footer list layout params without adding it.
     */
    internal val footer by lazy {
        LayoutInflater.from(context).inflate(R.layout.layout_footer_more, this, false)
    }

    var data: ListViewDataModel<*>? = null
        set(value) {
            value?.let { data ->
                val size = try {
                    // A null data list counts as size 0 because the NullPointerException is
                    // caught. Any other throwable is rethrown.
                    data.data!!.size
                } catch (e: NullPointerException) {
                    0
                } catch (e: Throwable) {
                    throw e
                }
                //超过范围
                val realData = if (data.initSize != 0 && size > data.initSize) {
                    // This check prevents the footer from being added twice when data is assigned
                    // again.
                    if (footerViewsCount == 0) {
                        addFooterView(footer)
                    }
                    // Set on each assignment, so the footer opens the data assigned last.
                    footer.setOnClickListener {
                        // With customClick, the footer stays and the list stays truncated.
                        // Otherwise all rows are shown and the footer is removed.
                        if (data.customClick) {
                            onFooterClickListener()
                        } else {
                            adapter = CommonAdapter(
                                context,
                                data.layoutId,
                                data.data as MutableList<Nothing>?
                            )
                            removeFooterView(footer)
                        }
                    }

                    data.data?.subList(0, data.initSize)
                } else {
                    data.data
                }
                // Set only if no listener exists yet, so later models do not replace the
                // item-click handler bound on the first assignment.
                if (onItemClickListener == null) {
                    onItemClickListener =
                            AdapterView.OnItemClickListener { parent, view, position, id ->
                                data.onItemClick?.invoke(position)
                            }
                }
                // A null assignment skips the whole block and leaves the current adapter in place.
                adapter = CommonAdapter(
                    context,
                    data.layoutId,
                    realData as MutableList<Nothing>?
                )
            }
        }

    var onFooterClickListener: () -> Unit = {}

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The AT_MOST height with a large cap makes ListView measure every row. The width spec
        // passes through unchanged.
        val specModel = MeasureSpec.AT_MOST
        val specSize = Int.MAX_VALUE shr 2
        val measureSpec = MeasureSpec.makeMeasureSpec(specSize, specModel)
        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
