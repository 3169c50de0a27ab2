/*
 * Holds the key string under which a company id is passed.
 */
package com.alveno.business.config

object Company {
    @Suppress("unused")
    const val ID = "youshu.company.id"
}
