/*
 * Measures a ListView to its full content height, or to a minimum height from layout attributes
 * while its MaxCountAdapter is empty. setAdapter keeps one data observer at a time; each change
 * calls the LoadSir empty() or success() helper by the adapter's count and shows or hides the
 * single footer by hasMore(), and footer clicks go to onFooterClick.
 */
package com.alveno.business.widget

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ListAdapter
import android.widget.ListView
import android.widget.TextView
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.alveno.business.R
import com.alveno.business.adapter.MaxCountAdapter
import com.alveno.business.loadsir.empty
import com.alveno.business.loadsir.success
import java.lang.ref.WeakReference

class MinHeightListView(context: Context, attributeSet: AttributeSet) : ListView(context, attributeSet) {

    var onFooterClick: (() -> Unit)? = null

    private val footer: View by lazy {
        val v =
            LayoutInflater.from(context).inflate(R.layout.layout_footer_more, this, false)
        val text = v.findViewById<TextView>(R.id.text)
        text.setText("查看更多")
        v
    }

    private val loadSir: LoadService<Any> by lazy { LoadSir.getDefault().register(this) }

    /**
     * Height used while the adapter is empty, read from the first MinHeightListView attribute; it
     * is 0 when that attribute is not set.
     */
    private val mH: Float

    init {
        footer.setOnClickListener { onFooterClick?.invoke() }
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MinHeightListView)
        mH = typedArray.getDimension(0, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size that fits beside a MeasureSpec's two mode bits;
        // with AT_MOST it lets super measure all rows, so measuredHeight becomes the full content
        // height.
        val heightMeasureSpec1 =
            View.MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec1)
        val height = if (empty()) mH.toInt() else measuredHeight
        setMeasuredDimension(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
    }

    /**
     * False with no MaxCountAdapter or a cleared reference, so onMeasure then keeps the content
     * height.
     */
    private fun empty(): Boolean = adapterReF?.get()?.isEmpty() ?: false

    private fun hasMore(): Boolean = adapterReF?.get()?.hasMore() ?: false

    private var adapterReF: WeakReference<MaxCountAdapter<*>>? = null

    private var footerAdded = false

    fun addFooter(show: Boolean) {
        if (show) {
            if (!footerAdded) {
                addFooterView(footer)
                footerAdded = true
            }
        } else {
            if (footerAdded) {
                removeFooterView(footer)
                footerAdded = false
            }
        }
        requestLayout()
    }

    private var observedAdapter: ListAdapter? = null

    private var observer: DataSetObserver? = null

    override fun setAdapter(adapter: ListAdapter?) {
        // Detach the observer from the previous adapter first, so that adapter's later changes no
        // longer reset this list's state or footer.
        observer?.let { observedAdapter?.unregisterDataSetObserver(it) }
        observer = null
        observedAdapter = adapter
        super.setAdapter(adapter)
        if (adapter is MaxCountAdapter<*>) {
            adapterReF = WeakReference<MaxCountAdapter<*>>(adapter)
        }
        // Runs only on the adapter's change notifications, not here, so state and footer stay as
        // they are until the first change.
        adapter?.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                if (adapter.count == 0) {
                    loadSir.empty()
                } else {
                    loadSir.success()
                }
                addFooter(hasMore())
            }
        }.also { observer = it })
    }

}
