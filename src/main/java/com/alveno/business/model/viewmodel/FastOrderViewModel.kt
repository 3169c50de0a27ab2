/*
 * Plain, non-observable holder for state, adUrl and an optional order.
 */
package com.alveno.business.model.viewmodel

import com.alveno.business.model.bean.Order

class FastOrderViewModel {

    var state: String = ""

    var adUrl: String = ""

    var order: Order? = null

}
