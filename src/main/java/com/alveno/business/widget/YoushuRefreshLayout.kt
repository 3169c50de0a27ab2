/*
 * A refresh layout that installs a YoushuHeader with a header height of 45 when it is built, and
 * shows its load-more flag.
 */
package com.alveno.business.widget

import android.content.Context
import android.util.AttributeSet

import com.scwang.smartrefresh.layout.SmartRefreshLayout

class YoushuRefreshLayout : SmartRefreshLayout {
    constructor(context: Context?) : super(context) {
        // Any exception while setting up the header is ignored, so construction still finishes.
        try {
            if (this.context != null) {
                setRefreshHeader(YoushuHeader(this.context))
            }
            setHeaderHeight(45F)
        } catch (e: Exception) {
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        try {
            if (this.context != null) {
                setRefreshHeader(YoushuHeader(this.context))
            }
            setHeaderHeight(45F)
        } catch (e: Exception) {
        }
    }

    /**
     * 是否启用加载更多
     */
    fun isEnableLoadMore(): Boolean {
        // Reads the parent's field directly.
        return mEnableLoadMore
    }
}
