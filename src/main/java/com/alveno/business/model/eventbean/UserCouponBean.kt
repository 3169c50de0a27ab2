/*
 * Holds a nullable list of coupons; the list stays null until one is assigned.
 */
package com.alveno.business.model.eventbean

import com.alveno.business.model.itemmodel.ItemCoupon

class UserCouponBean {
    var pageList: MutableList<ItemCoupon>? = null
}
