/*
 * Fetches the company's customer level list when invoked and stores it on the activity's model.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.NameId
import com.alveno.business.model.bean.Response
import com.alveno.business.net.Params

internal class LevelListLoader(private val activity: EditCustomerActivity):()->Unit {
    override fun invoke() {
        activity.api.fetchCustomerLevelList(Params.companyParams).enqueue(
            activity.getCallback<Response<List<NameId>>>{
                onSuccess {
                    // The data is assigned as it is, so a null payload clears the levels instead
                    // of keeping the old list.
                    activity.model.levels = it.data
                }
            })
    }
}
