/*
 * Holds one stock-in line for data binding and turns it into a JSON request entry. The style and
 * description properties reshape their values as they are stored or read.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable

import com.alibaba.fastjson.JSONObject
import com.alveno.business.BR

class StockInModel : BaseObservable() {
    @get:Bindable
    var amount: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.amount)
        }

    @get:Bindable
    var image: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.image)
        }

    @get:Bindable
    var name: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.name)
        }

    @get:Bindable
    var description: String = ""
        get() = "款号 $styleCode; $field;季节 $season;"
        set(value) {
            // Stores the value behind a year label, and the getter then adds the style code and
            // season label. Assigning a value that was read back from this property would nest the
            // labels.
            field = "年份 $value"
            notifyPropertyChanged(BR.description)
        }

    @get:Bindable
    var style: String = ""
        set(value) {
            // Appends the size held at the moment of assignment, so set size before style. Later
            // changes to size do not reach this value.
            field = "$value $size"
            notifyPropertyChanged(BR.style)
        }

    var styleCode: String = ""
    var colorCode: String = ""
    var size: String = ""
    var sizeCode: String = ""
    var sizeGroup: String = ""
    /**
     * Holds a code from 1 to 4, and the getter returns the matching season label. Any other code
     * reads as a fallback label.
     */
    var season: String = "1"
        get() = when (field) {
            "1" -> "春"
            "2" -> "夏"
            "3" -> "秋"
            "4" -> "冬"
            else -> "暂无"
        }

    fun getJson(): JSONObject {
        return JSONObject().apply {
            put("styleCode", styleCode)
            put("colorCode", colorCode)
            put("sizeGroup", sizeGroup)
            // A size that already contains a slash is used as the key as is. Otherwise size M with
            // sizeCode 02 gives the key M/02, and either key maps to amount.
            if (this@StockInModel.size.contains("/")) {
                put(this@StockInModel.size, amount)
            } else {
                put(this@StockInModel.size + "/" + sizeCode, amount)
            }
        }
    }
}
