/*
 * Builds a printable receipt snapshot from an order, a customer account and a goods list, adding
 * header details from the logged-in company. The constructor fills header and payment fields and
 * turns the goods into Goods rows. addAfterSaleInfo can be called later, any number of times, to
 * append return and exchange entries; it falls back to the original order's values when no new
 * order is given. formatToGoods adds each item's final price to exchangeTotalPrice or
 * returnTotalPrice, so these totals accumulate across the constructor and every after-sale call.
 * toString serializes the whole object with fastjson.
 */
package com.alveno.business.model.bean

import com.alibaba.fastjson.JSON
import com.alveno.business.config.safeToInt
import com.alveno.business.config.toScale2
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.utils.getLoginInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PrintInfo(order: Order?, cust: Account?, goods: List<GoodsModel>?) {
    var modifyPrice = false

    var brand = ""
    var company = ""
    var address = ""
    var seller = ""
    var orderId = ""
    var orderNo = ""
    var orderTotalPrice = ""
    var orderPayPrice = ""
    var payType = ""
    var points = "0"
    var coupons = "0"
    var storeValue = "0"
    var freeStoreValue = "0"
    var date = ""
    var orderDesc: String = "无"
    var productCount = 0
    var telPhone: String? = null
    var goodsList: List<Goods>? = null
    var exchangeTotalPrice = 0f
    var returnTotalPrice = 0f
    var afterSalesInfo: AfterSalesInfo? = null
    var afterSalesList: MutableList<AfterSalesInfo>? = null

    init {
        val loginCompany = getLoginInfo().company
        getLoginInfo().clerk
        if (loginCompany != null) {
            brand = loginCompany.shortName
            // company is fullname with the brand prefix removed, e.g. shortName "Acme" and
            // fullname "Acme Trading" give " Trading"; if fullname does not start with the brand,
            // company is empty.
            company = if (loginCompany.fullname.startsWith(brand)) {
                loginCompany.fullname.substring(
                    brand.length
                )
            } else ""
            address = loginCompany.address
        }

        if (order != null) {
            seller = order.salername
            orderId = order.id
            orderNo = order.ordernum
            // Counts entries in detaillist, or 0 when the list is null.
            productCount = order.detaillist?.size ?: 0
            orderTotalPrice = order.totalprice
            orderPayPrice = order.finalprice
            payType = getPayType(order)
            // storeValue and freeStoreValue stay "0" unless paytype is 2 or 4 respectively, in
            // which case that field takes the whole final price.
            if (order.paytype == 2) {
                storeValue = order.finalprice
            }
            if (order.paytype == 4) {
                freeStoreValue = order.finalprice
            }
            orderDesc = order.remark

        }
        telPhone = cust?.phone
        // 打印时间
        date = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())

        // A null goods list becomes an empty one, so goodsList is set after construction; these
        // rows count toward exchangeTotalPrice because isReturn defaults to false.
        goodsList = formatToGoods(goods ?: ArrayList())
    }

    fun addAfterSaleInfo(
        order: Order?,
        cust: Account,
        goods: List<GoodsModel>,
        returnGoods: List<GoodsModel>
    ): AfterSalesInfo {
        val clerk = getLoginInfo().clerk
        afterSalesInfo = AfterSalesInfo()
        afterSalesInfo?.returnGuider = clerk?.name ?: ""
        // Each field prefers the new order's value and otherwise reuses the value captured from
        // the original order in the constructor.
        afterSalesInfo?.returnOrderId = order?.id ?: this.orderId
        afterSalesInfo?.returnOrderNo = order?.ordernum ?: this.orderNo
        afterSalesInfo?.returnPayType = order?.let { getPayType(it) } ?: this.payType
        // A null order maps paytype to -1, so neither stored-value field is set and both keep
        // their "0" default.
        if ((order?.paytype ?: -1) == 2) {
            afterSalesInfo?.returnStoreValue = order?.finalprice ?: this.orderPayPrice
        }
        if ((order?.paytype ?: -1) == 4) {
            afterSalesInfo?.returnFreeStoreValue = order?.finalprice ?: this.orderPayPrice
        }
        afterSalesInfo?.telPhone = cust.phone ?: ""
        afterSalesInfo?.returnOrderFinalPrice = order?.finalprice ?: this.orderPayPrice
        afterSalesInfo?.orderDesc = order?.remark ?: orderDesc
        afterSalesInfo?.exchangeGoodsList = formatToGoods(goods)
        // Return rows add to returnTotalPrice, while the exchange rows above add to
        // exchangeTotalPrice, which already includes the constructor's goods.
        afterSalesInfo?.returnGoodsList = formatToGoods(returnGoods, true)
        if (afterSalesList == null) {
            afterSalesList = ArrayList()
        }
        // 打印时间
        afterSalesInfo?.returnTime =
            SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date())
        // Each call appends a new entry; afterSalesInfo holds only the most recent one.
        afterSalesList?.add(afterSalesInfo!!)
        return afterSalesInfo!!
    }

    /**
     * Maps paytype to a display label, with ispos choosing between the two labels for 3; any other
     * code falls back to mpaymenttype 1 or 2, or an empty string.
     */
    private fun getPayType(order: Order): String {
        return when (order.paytype) {
            2 -> {
                "储值支付"
            }
            3 -> {
                if (order.ispos == 0) "现金支付" else "刷卡支付"
            }
            4 -> {
                "储赠支付"
            }
            6 -> {
                "组合支付"
            }
            else -> {
                if (order.mpaymenttype?.safeToInt() == 1) {
                    "微信支付"
                } else if (order.mpaymenttype?.safeToInt() == 2) {
                    "支付宝支付"
                } else {
                    ""
                }
            }
        }
    }

    private fun formatToGoods(
        goodsModel: List<GoodsModel>,
        isReturn: Boolean = false
    ): ArrayList<Goods> {
        val list = arrayListOf<Goods>()
        for (model in goodsModel) {
            val goods = Goods()
            goods.productCode = model.barcode //商品编码
            goods.colorNum = model.color //色码
            // A null size becomes a single space, not an empty string.
            goods.size = model.size ?: " " //尺码
            goods.singlePrice = model.price.toString() //单价
            goods.discount = model.discount.toScale2()  //折扣
            goods.salePrice = model.finalprice.toString()  //售价
            if (isReturn) {
                returnTotalPrice += model.finalprice
            } else {
                exchangeTotalPrice += model.finalprice
            }
            list.add(goods)
        }

        return list
    }

    override fun toString(): String {
        return JSON.toJSONString(this)
    }

    class Goods {
        var productCode = "" //商品编码
        var colorNum = ""  //色码
        var size = ""  //尺码
        var singlePrice = ""  //单价
        var discount = 0f //折扣
        var salePrice = ""  //售价
    }

    /**
     * Numeric amounts here are strings defaulting to "0", and orderDesc has the same default as
     * the receipt.
     */
    class AfterSalesInfo {
        var returnGuider = ""
        var returnOrderId = ""
        var returnOrderNo = ""
        var returnPayType = ""
        var returnCoupons = "0"
        var returnStoreValue = "0"
        var returnFreeStoreValue = "0"
        var telPhone = ""
        var returnTime = ""
        var orderDesc: String = "无"
        var returnOrderFinalPrice = "0"
        var returnGoodsList: ArrayList<Goods>? = null    //退货明细
        var exchangeGoodsList: ArrayList<Goods>? = null  //换货商品明细
        var returnPoints = "0"   //退货积分
    }
}
