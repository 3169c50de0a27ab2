/*
 * A RecyclerView fixed to a horizontal LinearLayoutManager that builds a CustomerRecyclerAdapter
 * once both a row layout and a data list are known. Setting layoutType picks the layout, which
 * sets layoutId, and setting either data or layoutId calls initAdapter. The two can therefore be
 * set in either order, and each later change replaces the adapter. An optional divider drawable
 * from XML adds a horizontal DividerItemDecoration.
 */
package com.alveno.business.widget

import android.content.Context
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.View
import com.alveno.business.R
import com.alveno.business.adapter.CustomerRecyclerAdapter
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.itemmodel.TagModel
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.EditTagActivity

/**
 * 用于填充水平的RecycleView
 *
 */
class HorizontalRecyclerView : RecyclerView {

    constructor(context: Context) : super(context) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Only the two-argument constructor reads attributes; index 0 is the divider drawable, and
        // without it no decoration is added.
        val typedArray = context?.theme?.obtainStyledAttributes(attrs, R.styleable.HorizontalRecyclerView, 0, 0)
        typedArray?.let {
            it.getDrawable(0)?.let { drawable ->
                divider.setDrawable(drawable)
                addItemDecoration(divider)
            }
            it.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * Lazy, so the decoration is created only when a divider drawable is present.
     */
    private val divider: DividerItemDecoration by lazy {
        DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
    }

    /**
     * -1 means no layout yet, and initAdapter skips building the adapter until it changes.
     */
    private var layoutId = -1
        set(value) {
            field = value
            initAdapter()
        }

    var layoutType = -1
        set(value) {
            field = value
            // Type 2 selects the payment-details row; every other value, including 1, selects the
            // customer-tag row.
            layoutId = when (field) {
                2 -> R.layout.item_payment_details
                else -> R.layout.item_customer_tag
            }

        }

    var data: List<*>? = null
        set(value) {
            field = value
            initAdapter()
        }

    private fun initAdapter() {
        data?.let {
            if (layoutId != -1)
                // The callback gets an item view and its position, and it reads the data property
                // at call time, not the list passed to the adapter.
                adapter = CustomerRecyclerAdapter(
                    context, layoutId,
                    it
                ) { view: View, p: Int ->
                    when (layoutType) {
                        1 -> {
                            // A bounds check, so a position past the end of the current list does
                            // nothing.
                            if ((data?.size ?: 0) > p) {
                                val data = data?.get(p)
                                if (data is TagModel) {
                                    // Only a TagModel named "+" inside CustomerDetailsActivity
                                    // gets a click listener. The listener opens EditTagActivity
                                    // with that activity's customerId and with fromDetail set to
                                    // true.
                                    if (data.name == "+") {
                                        if (view.context is CustomerDetailsActivity) {
                                            val customerDetailsActivity =
                                                view.context as CustomerDetailsActivity
                                            view.setOnClickListener {
                                                mStartActivity(
                                                    customerDetailsActivity,
                                                    EditTagActivity::class.java,
                                                    *arrayOf(
                                                        Pair(
                                                            "customerId",
                                                            customerDetailsActivity.customerId
                                                        ),
                                                        Pair("fromDetail", true)
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }

                        }
                        else -> {
                        }
                    }
                }
        }
    }
}
