package com.alveno.business.model.bean

import com.alveno.business.config.isNumeric
import com.alveno.business.utils.AESOperator

class Order {

    /**
     * Line item whose prices are stored as Float, unlike the string prices on the outer order;
     * count starts at 1.
     */
    class OrderDetails {

        var id = ""
        var orderid: String = ""
        var productid: String = ""
        var count: Int = 1
        var price: Float = 0.0f
        var discount: Float = 0.0f
        var finalprice: Float = 0.0f
        var creator: Int = 0
        var owner = 0
        var state = 0
        var customerid: String = ""
    }

    var payCompany = ""
    var avaliablestock = 0
    var mpaymenttype: String? = "0"
    var ordernum: String = ""
    var isusediscounts = false
    var totalprice: String = ""
        get() {
            return AESOperator.decryptPrice(field)
        }
    var finalprice: String = ""
        get() {
            return AESOperator.decryptPrice(field)
        }
    var remark = "无"
    var order: Order? = null
    var ordertype: Int = 0
    var paytype: Int = 0
    var id: String = ""
    var state: Int = 0
    var timeoutjobid = ""
    var detaillist: List<Order.OrderDetails>? = null
    var orderstatus: Int = 0
    var productIds :List<Any>?=null
    var wechatPayOrderId: String = ""
    var adUrl: String = ""
    var payCode: String = ""
    var inventoryState: Int = -1
    /**
     * Has its own backing field, separate from finalprice. Both decrypt on read, so setting one
     * leaves the other unchanged.
     */
    var finalPrice: String = ""
        get() {
            return AESOperator.decryptPrice(field)
        }
    var isstockenough=false
    var ispos:Int = 0
    var newpaytype = -1
    var salername:String= ""
    var usepointdeduct: String = ""
        get() {
            return if (isNumeric(field)) "\uffe5$field" else field
        }
    var usecoupon: String = ""
        get() {
            return if (isNumeric(field)) "\uffe5$field" else field
        }

}
