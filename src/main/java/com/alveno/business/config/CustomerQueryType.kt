/*
 * Holds string keys for customer query filters. The BEGIN_ and END_ pairs cover date, money and
 * age ranges, and each constant other than TYPE equals its own lowercase name.
 */
package com.alveno.business.config

object CustomerQueryType {
    @Suppress("unused")
    const val TYPE = "customer_query_type"
    @Suppress("unused")
    const val SEX = "sex"
    @Suppress("unused")
    const val BEGIN_DATE = "beginDate"
    @Suppress("unused")
    const val END_DATE = "endDate"
    @Suppress("unused")
    const val BEGIN_MONEY = "beginMoney"
    @Suppress("unused")
    const val END_MONEY = "endMoney"
    @Suppress("unused")
    const val BEGIN_AGE = "beginAge"
    @Suppress("unused")
    const val END_AGE = "endAge"
    @Suppress("unused")
    const val RATE = "rate"
    @Suppress("unused")
    const val VAR = "var"
    @Suppress("unused")
    const val AGE = "age"
    @Suppress("unused")
    const val ACTIVE = "active"
    @Suppress("unused")
    const val MONEY = "money"
}
