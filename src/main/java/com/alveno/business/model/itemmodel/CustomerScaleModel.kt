/*
 * Holds one scale entry: a key, two integer values, a start and end range, two scale fractions, a
 * display color and a position. Its two click handlers forward to the inherited callback and
 * callback2 hooks.
 */
package com.alveno.business.model.itemmodel

import android.graphics.Color
import android.view.View

import com.google.gson.annotations.SerializedName
import com.alveno.business.model.CallBackModel

class CustomerScaleModel : CallBackModel() {
    var key: String = ""
    /**
     * Gson reads and writes this field under the JSON name "val".
     */
    @SerializedName("val")
    var value: Int = 0
    var value2: Int = 0
    var start: Long = 0
    var end: Long = 0
    var scale: Float = 0f
    var scale2: Float = 0f
    var color: Int = Color.parseColor("#614DB6")
    var position: Int = 0


    fun onClick1(view: View) {
        // If no callback has been assigned, the safe call makes the click do nothing.
        callback?.callback()
    }

    fun onClick2(view: View) {
        callback2?.callback()
    }

    override fun toString(): String {
        return "CustomerScaleModel(key='$key', value=$value, start='$start', end='$end', scale=$scale, color=$color)"
    }


}
