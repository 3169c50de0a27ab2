/*
 * Plain data holder pairing an id and name with a supply flag.
 */
package com.alveno.business.model.itemmodel

data class ItemSupplyModel(
    var supply: Boolean,
    var name: String,
    var id: Int
)
