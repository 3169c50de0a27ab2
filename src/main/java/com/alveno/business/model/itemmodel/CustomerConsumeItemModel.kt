/*
 * Plain holder for a colour, a main label with its scale, and two labelled percentage strings.
 */
package com.alveno.business.model.itemmodel

class CustomerConsumeItemModel(var color: Int) {
    var label = ""
    var most = ""
    var mostScale = 0f

    var subLabel_1 = ""
    var subScale_1 = "0%"

    var subLabel_2 = ""
    var subScale_2 = "0%"
}
