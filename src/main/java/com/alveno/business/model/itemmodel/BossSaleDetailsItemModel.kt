/*
 * Observable model for one row of a sales-details list: a ranked title block, its dated entries,
 * and a RecyclerView reference used to scroll that row on request.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.support.v7.widget.RecyclerView

class BossSaleDetailsItemModel : BaseObservable() {
    var title: ItemTitle? = null
    var datalist: List<ItemItem> ?= null
    /**
     * The first non-null view is kept and later assignments are ignored; assigning null while
     * empty leaves it empty.
     */
    var view:RecyclerView?=null
        set(value) {
            if (field==null){
                field=value
            }
        }

    /**
     * Scrolls the stored view by the given offsets, and does nothing when no view has been set.
     */
    fun notifyScroll(dx: Int, dy: Int) {
        view?.scrollBy(dx, dy)
    }

    class ItemTitle (){
        var position:String  =""     ///排名
        var drawable=-1
        var name:String      =""
        var price:String     ="0"    ///销售额
        var salevolunme:String="0"   ///销售量
        var ordercount:String ="0"   ///单数
    }

    data class Title(
            var month:String ="",
            var week:String  ="",
            var day:String   ="",
            var isYear:Boolean=false
    )

    class ItemItem(){
        var date:String      =""
        var price:String     ="0"    ///销售额
        var salevolunme:String="0"   ///销售量
        var ordercount:String ="0"   ///单数
    }
}
