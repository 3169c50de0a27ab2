/*
 * Bindable line-chart point with a name, values, a count and a time label.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable

class LineChartItemModel : BaseObservable() {
    var name = ""
    var value:List<Float>?=null
    var count = 0f
    var time = ""
        get() {
            // An empty time stays empty. Otherwise "a-b-c" reads as "b/c", so the text needs at
            // least two dashes.
            return if (field.isNotEmpty()) field.split("-")[1] + "/" + field.split("-")[2]
            else ""
        }
}
