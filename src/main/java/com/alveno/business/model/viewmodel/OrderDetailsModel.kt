/*
 * Holds one order's detail data, filled from a Gson-style response, where several getters reformat
 * values for display each time they are read. An empty remark or paytype reads as "无". The fields
 * usepointdeduct, usecoupon and procouponsum gain a "￥" prefix when isNumeric accepts them. The
 * fields createdate, creator and ordertype gain a label prefix. The flags enableReturn,
 * combineSale and combinePay are worked out from other fields, not from what was stored. The
 * nested classes describe entries of the distribution, payment-split, guide and return/exchange
 * lists.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable

import com.alveno.business.BR
import com.google.gson.annotations.SerializedName
import com.alveno.business.config.isNumeric
import com.alveno.business.config.NotCopy
import com.alveno.business.config.ParamsName
import com.alveno.business.model.bean.PrintInfo
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.itemmodel.GoodsModel

class OrderDetailsModel: ApiModel() {

    /**
     * 订单id
     */
    @ParamsName("orderId")
    var id = ""

    /**
     * 订单编号
     */
    var ordernum = ""

    /**
     * 订单备注
     */
    var remark = ""
        get() = if (field.isEmpty()) "无" else field

    /**
     * 创建时间
     */
    var createdate = ""
        get() = "创建时间：$field"

    /**
     * 分销列表
     */
    @SerializedName("distributionlist")
    var retailList: MutableList<RetailItem>? = null

    /**
     * Name and price start as "--" rather than empty, so an entry with those fields absent still
     * shows a placeholder.
     */
    class RetailItem {

        /**
         * 分销客户名称
         */
        var name = "--"

        /**
         * 分销客户价
         */
        var price = "--"

        /**
         * 分销客户ID
         */
        var customerid = ""
    }

    /**
     * 是否有改价
     */
    var hasmodifiedprice = ""

    class GroupPay {

        /**
         * 支付方式分组
         */
        var paytype = ""

        /**
         * 支付方式对应的金额
         */
        var money = ""
    }

    class Guide {

        /**
         * 商品员工分组
         */
        var guide = ""

        /**
         * 商品员工名称
         */
        var name = ""

        /**
         * 商品员工对应金额
         */
        var money = ""
    }

    /**
     * 付款方式
     */
    var paytype = ""
        get() = if (field.isEmpty()) "无" else field

    /**
     * 支付状态
     */
    var newpaytype = -1

    /**
     * 是否属于退换货范围
     * 只有"已支付"才可退换货
     */
    var enableReturn = false
        get() = orderstatus == "已支付"

    /**
     * 订单总价
     */
    var totalprice = ""

    /**
     * 应付金额
     */
    var finalprice = ""

    /**
     * 订单当前状态
     */
    var orderstatus = ""

    /**
     * 商品列表
     */
    var product: MutableList<GoodsModel>? = null

    /**
     * 优惠金额
     */
    var discount = ""

    /**
     * 导购信息分组
     */
    var groupguide: MutableList<Guide>? = null

    /**
     * 接待人（店员）
     */
    var creator = ""
        get() = "导       购：$field"

    /**
     * 创建人姓名
     */
    var creatorname = ""

    /**
     * Prefixed only when isNumeric accepts the raw text, e.g. stored "5" reads as "￥5";
     * non-numeric text is returned as stored.
     */
    var usepointdeduct = ""
        get() = if (isNumeric(field)) "￥$field" else field

    var usecoupon = ""
        get() = if (isNumeric(field)) "￥$field" else field

    /**
     * 订单计算后应付金额
     */
    var shouldsum = ""

    /**
     * 优惠券抵扣
     */
    var procouponsum = ""
        get() = if (isNumeric(field)) "￥$field" else field

    /**
     * 客户信息
     */
    var customer: CustomerModel? = null

    /**
     * 是否使用优惠券
     */
    var isusediscounts = false

    /**
     * 是否分销
     */
    @Bindable
    @SerializedName("isdistribution")
    var isDistribution = false
        set(value) {
            // Storing before notifying lets bound views read the new value when they react.
            field = value
            notifyPropertyChanged(BR.isDistribution)
        }

    /**
     * 订单来源
     */
    var ordertype = ""
        get() = "订单来源：$field"

    /**
     * 是否是组合分销单
     */
    @NotCopy
    @Bindable
    var combineSale = false
        get() = (groupguide?.size ?: -1) > 0
        set(value) {
            // The getter ignores this stored field: it is true only when groupguide has at least
            // one entry (null maps to -1, empty to 0, both false), so setting it just fires the
            // binding notification.
            field = value
            notifyPropertyChanged(BR.combineSale)
        }

    /**
     * 是否是组合支付单
     */
    @NotCopy
    @Bindable
    var combinePay = false
        get() = (grouppay?.size ?: -1) > 0
        set(value) {
            // As with combineSale, the value read back comes from grouppay, not from this field: a
            // null or empty list reads as false.
            field = value
            notifyPropertyChanged(BR.combinePay)
        }

    /**
     * 订单全部支付方式
     */
    var grouppay: MutableList<GroupPay>? = null

    /**
     * 退换货商品
     */
    var returnandexchangeproduct: MutableList<InvalidGoodsModel>? = null

    /**
     * Entry of the return/exchange list where missing data and createdate fall back to product and
     * ordernum on first read.
     */
    class InvalidGoodsModel {
        var product: MutableList<GoodsModel>? = null
        var data: MutableList<GoodsModel>? = null
            get() {
                // The first read with null data copies the current product reference into the
                // field, so reassigning product afterwards no longer changes data.
                if (field == null) {
                    field = product
                }
                return field
            }

        var ordernum = ""
        var createdate = ""
            get() {
                // An empty createdate is replaced by ordernum and stored, so later reads return
                // the order number even if ordernum changes.
                if (field.isEmpty()) {
                    field = ordernum
                }
                return field
            }

        /**
         * Uses the first product's guidename; a null or empty product list, or a null name, gives
         * "导购:暂无".
         */
        val guideName: String
            get() = "导购:${product?.firstOrNull()?.guidename ?: "暂无"}"
    }

    /**
     * 订单图片信息
     */
    var orderimage: MutableList<String>? = null

    /**
     * 可打印的数据
     */
    var printInfo: PrintInfo? = null
}
