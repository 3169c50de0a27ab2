/*
 * Wraps one order for data-bound list and detail views. Getters supply fallback text for an empty
 * customer or level, derive status flags and a status icon from orderstatus, and count items from
 * orderdetails. Click handlers either open another screen through mStartActivity with the order id
 * or fire callback or callback2, leaving the action to whoever assigned them. OrderImage describes
 * one ordered product and derives its gift flag and icon from its state.
 */
package com.alveno.business.model.itemmodel

import android.content.Context
import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.CallBackModel
import com.alveno.business.ui.activity.OrderDetailsActivity
import com.alveno.business.ui.activity.ReturnExchangeActivity
import com.alveno.business.ui.activity.TimingActivity

class OrderModel: CallBackModel() {

    var  id = ""
    var  name = ""//订单号
    var  customer = ""//客户
        get() {
           // An empty value returns a fixed fallback label, but the backing field itself stays
           // empty.
           return if (field.isEmpty()){
                 "散客"
                }else{
                field
            }
        }
    var  custlevel = ""//客户等级
        get() {
            return if (field.isEmpty()){
                "未录入"
            }else{
                field
            }
        }
    var  finalprice = ""//实际金额
    var  totalprice = ""//应收金额
    var  createdate = ""
    var  creator = ""
    var  orderstatus= ""//单据状态 已取消，已关闭，已支付
    var  ordertype = ""//单据类别
    var  paytype = ""//支付类型

    var  edit_date = ""


    @Bindable
    var showState = false
        get() {
            // Only the paid and unpaid statuses give true, so cancelled, closed or empty statuses
            // hide the state.
            return orderstatus == "已支付" || orderstatus == "未支付"
        }

    var  hasmodifiedprice = "" //已改价

    var  goodsCount = ""
        get() {
            // A null orderdetails list gives "0"; otherwise this is the list size, so three
            // products give "3".
            return orderdetails?.size?.toString() ?: "0"
        }

    var headImg = ""

    var  isDelivery = ""// 是否可以发货


    var orderdetails: List<OrderImage>? = null

    @Bindable
    var showImage = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showImage)
        }

    @Bindable
    var online = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.online)
        }

var stateDrawable = -1
get() {
    // Closed and cancelled orders get their own icons, and every other status, including paid or
    // empty, falls through to the return icon.
    return when(orderstatus){
            "已关闭" -> {
           R.drawable.icon_order_cloose
          }
            "已取消" -> {
           R.drawable.icon_order_cancel
            }
            else ->{
           R.drawable.icon_order_return
       }
        }
}


    var showExchangeBtn = false
        get() {
            return orderstatus == "已支付"
        }


    fun toAfterSales(view: View){
        toAfterSales(view.context)
    }

    fun toAfterSales(context: Context){
        // Hands mStartActivity the pair of this key and the order id; the details screen below
        // receives the same pair.
        mStartActivity(context,ReturnExchangeActivity::class.java, "youshu.order.id" to id )
    }

    fun print(view: View){
        print()
    }
    /**
     * Both print and sendOutGoods fire callback2, and onMoreClick and cancelOrder both fire
     * callback, so the owner cannot tell the two actions in each pair apart.
     */
    fun print(){
        callback2?.callback()

   }
    fun toTiming(view: View){
        toTiming(view.context)
    }

    fun toTiming(context: Context){
        mStartActivity(context,TimingActivity::class.java)
    }


    fun onMoreClick(view: View){
        callback?.callback()
    }

    fun toDetails(view: View){
        toDetails(view.context)
    }

    fun toDetails(context: Context){
        mStartActivity(context, OrderDetailsActivity::class.java, "youshu.order.id" to id)
    }

    fun cancelOrder(view: View){
        callback?.callback()
    }

    fun sendOutGoods(view: View){
        callback2?.callback()
    }


    class OrderImage{
        var state = ""
        get() {
            return field
        }
        var isGift = false
        get() {
            // True when state is empty or equals "6", so a product with no state counts as a gift.
            return state.isEmpty() || "6" == state
        }

        var stateDrawable = -1
            get() {
                return  when(state){
                    "已退货" ->      R.drawable.icon_goods_state_returned
                    "已换货" ->    R.drawable.icon_goods_state_exchanged
                    else -> {
                       // States other than returned or exchanged return the stored field, which
                       // stays -1 unless a value was set.
                       field
                    }
                }
            }
            set(value) {
                field = value
                 }

        var productimage = ""



    }

}
