/*
 * Handles the customer action on MakeOrderActivity. Without a customer, it opens customer
 * selection. With a customer, it toggles the customer info popup, using model.showCustomer to
 * remember whether the popup is showing.
 */
package com.alveno.business.ui.activity

import android.widget.FrameLayout
import com.alveno.business.R
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.toastInfo

class CustomerPopupToggle(
        private val activity: MakeOrderActivity
) : Function0<Unit> {


    override fun invoke() {
        if (!activity.model.hasCustomer) {

            val incomplete = activity.goodsData.any { data ->
                data.goods == null
            }

            // Selection is refused while any goods entry is still unresolved, and it is also
            // refused for replacement orders.
            if (incomplete) {
                toastInfo(activity, "请先补全商品")
                return
            }

            if (activity.isReplace) {
                toastInfo(activity, "该订单不能添加会员")
            } else {
                // Request code 1 identifies the chosen customer when the result comes back to the
                // activity.
                activity.mStartActivityForResult(ChooseCustomerActivity::class.java, 1)
            }
        } else {
            // Resetting the flag on every dismissal keeps it correct when the popup closes by some
            // means other than this toggle.
            activity.custInfoView.setOnDismissListener { activity.model.showCustomer = false }
            if (activity.model.showCustomer) {
                activity.custInfoView.dismiss()
            } else {
                activity.custInfoView.show(activity.findViewById<FrameLayout>(R.id.root))
                activity.model.showCustomer = true
            }
        }
    }


}
