/*
 * Fetches the company's guide list when invoked and stores it on the activity's model once the
 * request succeeds.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.GuideBean
import com.alveno.business.model.bean.Response
import com.alveno.business.net.Params

internal class GuideListLoader(private val activity: EditCustomerActivity) : () -> Unit {
    override fun invoke() {
        activity.api.loadGuides(Params.companyParams).enqueue(activity.getCallback<Response<List<GuideBean>>> {
            onSuccess { response ->
                response.data?.let {
                    activity.model.guides = it
                }
            }
        })
    }

}
