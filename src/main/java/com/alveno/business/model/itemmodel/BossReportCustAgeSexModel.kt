/*
 * Holds one customer age-and-sex chart entry, and each instance takes its color from
 * ColorUtils.nextColor() when created.
 */
package com.alveno.business.model.itemmodel

import com.alveno.business.utils.ColorUtils

class BossReportCustAgeSexModel {

    var data = 0F
    var label = ""
    var count = ""
    var start = 0
    var end = 0
    val color = ColorUtils.nextColor()
}
