/*
 * Plain data holder of a display label with a key and value.
 */
package com.alveno.business.model.itemmodel

data class KeyValueModel(var label: String, var key: String, var value: String)
