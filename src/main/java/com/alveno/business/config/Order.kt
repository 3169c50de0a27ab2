/*
 * Holds a fixed string key for an order id.
 */
package com.alveno.business.config

/**
 *  describe: Order
 */
object Order {
    const val ID = "youshu.order.id"
}
