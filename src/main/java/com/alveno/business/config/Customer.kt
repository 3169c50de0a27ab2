/*
 * Holds keys for passing customer data. BaseActivity uses ID as the extra key when it opens
 * CustomerDetailsActivity.
 */
package com.alveno.business.config

object Customer {
    @Suppress("unused")
    const val ID = "youshu.customer.id"
    @Suppress("unused")
    const val CUST = "youshu.customer.cust"
    @Suppress("unused")
    const val NAME = "youshu.customer.name"
}
