/*
 * One search-history label whose two click handlers invoke callback or callback2, doing nothing if
 * unset.
 */
package com.alveno.business.model.itemmodel

import android.view.View
import com.alveno.business.model.CallBackModel

class SearchHistoryModel(var label: String) : CallBackModel() {
    fun onLabelClick(v: View) {
        callback?.callback()
    }
    fun onRightClick(v: View){
        callback2?.callback()
    }
}
