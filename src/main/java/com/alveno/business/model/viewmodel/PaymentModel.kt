/*
 * Holds the bindable state of a payment screen that serves a normal order, a return or an
 * exchange, and derives titles, labels and button texts from the isReturn, isReplace and needPay
 * flags. Bindable setters call notifyPropertyChanged so bound views refresh, and some setters
 * cascade: in exchange mode returnPrice sets needPay, which in turn sets showDetails and
 * returnText. Set the mode flags before returnGoods, because that setter picks each item's state
 * icon from isReturn at that moment. The first finalPrice becomes originFinalPrice, which
 * getCouponParams sends along with the coupon, points and customer id.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View
import com.alibaba.fastjson.JSON
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.ParamsName
import com.alveno.business.config.isNumeric
import com.alveno.business.config.safeToDouble
import com.alveno.business.config.safeToFloat
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.Order
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.itemmodel.ItemCoupon
import com.alveno.business.utils.getLoginInfo
import com.alveno.business.utils.isProductActive

class PaymentModel : CallBackModel() {
    var usePoint = 0
    var order: Order? = null
    /**
     * Derived on every read: true only when a customer is set and its
     * isfreestorevalueaccountactive flag is true.
     */
    var enbledFreeStore: Boolean = false
        get() {
            return if (hasCustomer) cust?.isfreestorevalueaccountactive == true else false
        }
    var isReturn = false//是换货还是退货  这里注意 只有退货场景为true 换货场景为false
        set(value) {
            field = value
            if (value) {
                returnText = "应退金额"
                showDetails = true
                notifyPropertyChanged(BR.backVisible)
            }
        }
    var confirmText = ""
        set(value) {
            field = value
        }
        get() = when {
            isReturn -> "确认"
            isReplace -> if (needPay) "确认" else "退款"
            else -> "确认"
        }

    var titleLeftText = ""
        set(value) {
            field = value
        }
        get() = when {
            isReturn -> "退货"
            isReplace -> if (needPay) "补款" else "退款"
            else -> "取消订单"
        }


    var titleRightText = ""
        set(value) {
            field = value
        }
        get() = when {
            isReturn -> "取消退货"
            isReplace -> "取消换货"
            else -> "关闭订单"
        }

    /**
     * Appends the item count, e.g. three return goods give the label followed by "(3)", and a null
     * list gives "(0)".
     */
    var returnOldLabel = ""
        set(value) {
            field = value
        }
        get() = (if (isReturn) "退货商品" else "被换商品") + "(${returnGoods?.size ?: 0})"

    var returnNewLabel = ""
        set(value) {
            field = value
        }
        get() = "换选商品" + "(${products?.size ?: 0})"
    @Bindable
    var backLabel = ""
        set(value) {
            field = value
        }
        get() = when {
            isReplace -> "换货清单"
            isReturn -> "退货清单"
            else -> "清单"
        }
    var noticeLabel = ""
        set(value) {
            field = value
        }
        get() = when {
            isReplace -> if (needPay) "请使用该订单之前使用的支付方式" else "该订单不需要支付"
            else -> "暂未开通平台在线支付功能"
        }
    var onlineActive = false
    var lastCouponInfo: ItemCoupon? = null
    var modifyPrice: Boolean = false
    /**
     * Both flags are read once when the model is constructed; later changes to product activation
     * or login info are not picked up.
     */
    var canModifyPrice: Boolean = isProductActive()
    var isPointDeduct: Boolean = getLoginInfo().isPointDeduct
    var companyPayActive: Boolean = false
    /**
     * -1 marks that finalPrice has not been set yet.
     */
    var originFinalPrice = -1f

    @Bindable
    var isReplace = false
        set(value) {
            // Turning exchange on opens the details; isReplace and the derived backVisible are
            // notified on every assignment.
            field = value
            if (value) {
                showDetails = true
            }
            notifyPropertyChanged(BR.isReplace)
            notifyPropertyChanged(BR.backVisible)
        }

    /**
     * Derived from isReturn or isReplace, so the setters of those flags notify BR.backVisible for
     * it.
     */
    @Bindable
    var backVisible = false
        get() = isReturn || isReplace
        set(value) {
            field = value
        }

    @Bindable
    var showDetails = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.showDetails)
        }
    @Bindable
    var returnPrice = 0f
        set(value) {
            // In exchange mode the sign decides the direction: 0 or more sets needPay true, a
            // negative value sets it false, e.g. -12.5 sets needPay false and stores 12.5. needPay
            // is set before the field, so its setter updates showDetails and returnText first.
            if (isReplace) {
                needPay = value >= 0
            }
            field = kotlin.math.abs(value)
            notifyPropertyChanged(BR.returnPrice)
        }

    @Bindable
    var totalPrice = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalPrice)
        }

    @Bindable
    var keyBoardOn = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.keyBoardOn)
        }

    @Bindable
    var returnText = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.returnText)
        }

    /**
     * The view argument is not read; flipping showDetails lets its setter notify the binding.
     */
    fun detailsToggle(view: View) {
        showDetails = !showDetails
    }

    @Bindable
    var guideEdit = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.guideEdit)
        }
    @Bindable
    var moneyEdit = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.moneyEdit)
        }
    @Bindable
    var needPay = false
        set(value) {
            field = value
            // Paying hides the details and a refund shows them; returnText reads needPay after the
            // field is assigned, so it reflects the new value.
            showDetails = !value
            returnText = if (needPay) "补款金额" else "退款金额"
            notifyPropertyChanged(BR.needPay)
        }

    @Bindable
    var returnGoods: List<GoodsModel>? = null
        set(value) {
            // Mutates the given items: only those whose stateDrawable is still -1 get an icon,
            // chosen from isReturn at this moment.
            value?.forEach {
                if (it.stateDrawable == -1) {
                    it.stateDrawable = if (isReturn)R.drawable.icon_goods_state_return else R.drawable.icon_goods_state_exchange
                }
            }
            field = value
            notifyPropertyChanged(BR.returnGoods)
        }

    @Bindable
    var products: List<GoodsModel>? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.products)
        }

    @Bindable
    var couponInfo: ItemCoupon? = null
        set(value) {
            // The previous coupon moves into lastCouponInfo before being replaced.
            lastCouponInfo = field
            field = value
            notifyPropertyChanged(BR.couponInfo)
        }

    @Bindable
    var finalPrice = ""
        set(value) {
            field = value
            // the first price set is kept as the original price
            if (originFinalPrice == -1f) {
                // Later assignments change finalPrice but never originFinalPrice.
                originFinalPrice = value.safeToFloat()
            }
            notifyPropertyChanged(BR.finalPrice)
        }

    @Bindable
    var leftPrice = ""
        set(value) {
            field = value
            // hasLeftPrice is derived from this text, so it is notified too.
            notifyPropertyChanged(BR.hasLeftPrice)
            notifyPropertyChanged(BR.leftPrice)
        }
    /**
     * Derived: true only when leftPrice is numeric and above zero, e.g. "12.5" gives true and "0"
     * gives false.
     */
    @Bindable
    var hasLeftPrice = true
        get() = leftPrice.isNumeric() && leftPrice.safeToDouble() > 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasLeftPrice)
        }


    @Bindable
    var leftPercent = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftPercent)
        }

    @Bindable
    var cust: Account? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cust)
        }

    var hasCustomer = false
        get() {
            return cust != null
        }

    @Bindable
    var combineType = false
        set(value) {
            field = value
            // Each assignment of true, even a repeat, calls callback if one is set, before
            // notifying; false only notifies.
            if (value) {
                callback?.callback()
            }
            notifyPropertyChanged(BR.combineType)
        }

    /**
     * Computed on first read and then fixed, so assigning cust later does not change it; also true
     * when the customer name is "--".
     */
    val custNull: Boolean by lazy {
        cust == null || cust?.name == "--"
    }

    @Bindable
    var editPrice = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.editPrice)
        }

    @Bindable
    @ParamsName(name = "remark")
    var remark: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.remark)
        }
    @Bindable
    var hasRemark = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasRemark)
        }

    fun getCouponParams(): HashMap<String, Any> {
        val params = getCompanyParam()
        // Uses the first finalPrice truncated to Int, e.g. 99.8 becomes 99; if finalPrice was
        // never set this is -1.
        params["shouldSum"] = originFinalPrice.toInt()
        params["couponJsonStr"] = JSON.toJSONString(couponInfo)
        params["usePoint"] = usePoint
        params["customerId"] = cust?.id ?: ""
        return params
    }
}
