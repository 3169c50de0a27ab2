/*
 * Click handler for the payment action: in return mode it posts a return-order request with the
 * selected goods, in replace mode it delegates to doReplace, and otherwise it does nothing.
 */
package com.alveno.business.ui.activity

import android.view.View
import com.alveno.business.config.toast
import com.alveno.business.net.Params

internal class PaymentClickListener(private val activity:PaymentActivity):View.OnClickListener {
	override fun onClick(v: View?) {
		val params=Params.companyParams
		if (activity.isReturn){
			params["orderId"]= activity.orderId
			params["isReturnAll"]= activity.intent.getBooleanExtra("isReturnAll",false)
			var ids=""
			activity.model.returnGoods?.forEach { good->
				ids += "${good.id},"
			}
			// Ids 3 and 7 become "3,7"; no returned goods give an empty string.
			params["detailIds"]=ids.removeSuffix(",")
			activity.api.returnOrder(params).enqueue(activity.getCallback {
				onSuccess {
					it.data?.get("state")?.let { j->
						if(j.asInt==1){
							toast("退货成功")
							activity.toPrint()
						}
					}
				}
			})
			return
		}
		if (activity.isReplace){
			activity.doReplace()
			return
		}
	}
}
