/*
 * Holds a fixed string key for a seller id.
 */
package com.alveno.business.config

/**
 * describe:Seller
 */
object Seller {
    const val ID = "youshu.seller.id"
}
