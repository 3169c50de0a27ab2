package com.alveno.business.model.bean

/**
 * Answer of the pay and order-state calls: state 1 is success, isScan tells that the customer is
 * paying by scan at that moment, orderStatus 2 an order already paid.
 */
class PayResult {
    var msg: String? = null
    var state = 0
    var isScan = false
    var sms: String? = null
    var orderStatus = 0
}
