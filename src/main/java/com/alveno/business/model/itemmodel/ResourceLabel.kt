/*
 * Pairs a label with an Int resource and a type, and data-class equality compares all three.
 */
package com.alveno.business.model.itemmodel

data class ResourceLabel(var label: String, var res: Int, var type: Int)
