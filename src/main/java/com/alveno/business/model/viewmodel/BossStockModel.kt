/*
 * Holds observable stock totals and two item lists, but only the two totals notify bound views
 * when they are set.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import com.alveno.business.BR
import com.alveno.business.model.itemmodel.BossStockItemModel

class BossStockModel : BaseObservable() {
    @get:Bindable
    var totalStock=0f
        set(value) {
            field=value
            notifyPropertyChanged(BR.totalStock)
        }
    @get:Bindable
    var totalPrice=0f
        set(value) {
            field=value
            notifyPropertyChanged(BR.totalPrice)
        }


    /**
     * Neither list is Bindable, so replacing either list fires no change notification from this
     * class.
     */
    var originList:MutableList<BossStockItemModel> =ArrayList()
    var filteredList:MutableList<BossStockItemModel> =ArrayList()
}
