/*
 * Carries a success flag, a message, an optional Order and sms text together.
 */
package com.alveno.business.model.bean

class PayOrderResult {

    var msg = ""
    var state = false
    var order: Order? = null
    var sms:String =""
}
