/*
 * Applies the points entered in the dialog: the first value is parsed as an integer and stored as
 * model.usePoint, then verifyCouponPrice runs. The second value is ignored.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.safeToInt
import com.alveno.business.config.toastError

internal class PointDiscountInputHandler(private val factory: PointDiscountDialogFactory) :
    (String, String) -> Unit {
    override fun invoke(usePoints: String, p2: String) {
        // -1 is the fallback value, so a typed "-1" is rejected along with bad input.
        val point = usePoints.safeToInt(-1)
        if (point == -1) {
            factory.activity.toastError("积分输入不正确！")
        } else {
            factory.activity.model.usePoint = point
            factory.activity.verifyCouponPrice()
        }
    }
}
