/*
 * Bundles what a bound list needs: item layout, initial size, data and a click handler taking an
 * Int. Only data is observable, firing BR.data on each assignment.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR

open class ListViewDataModel<T>(
        layoutId: Int = -1,
        initSize: Int = 0,
        data: List<T>? = null,
        customClick: Boolean = false,
        onItemClick: ((Int) -> Unit)? = null) : BaseObservable() {

    /**
     * Defaults to -1 when no layout is given, and is open so subclasses can supply their own.
     */
    open var layoutId: Int = layoutId
    var customClick = customClick

    @Bindable
    var data: List<T>? = data
        set(value) {
            field = value
            notifyPropertyChanged(BR.data)
        }
    open var initSize: Int = initSize
    var isLoadMore = false
    var onItemClick:((Int)->Unit)? = onItemClick

}
