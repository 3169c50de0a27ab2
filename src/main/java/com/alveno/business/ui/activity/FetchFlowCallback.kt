/*
 * On success, appends the fetched flow rows to the activity's flowData and then calls notifyFlow.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.model.viewmodel.RowsModel
import com.alveno.business.net.RequestCallback

internal class FetchFlowCallback(val activity: EditCustomerActivity) : (RequestCallback<Response<RowsModel<ItemFlowModel>>>) -> Unit {
    override fun invoke(callback: RequestCallback<Response<RowsModel<ItemFlowModel>>>) {
        callback.onSuccess {
            // Rows are appended, not replaced, so repeated fetches add up; notifyFlow still runs
            // when data or rows is null.
            it.data?.rows?.let { activity.flowData.addAll(it) }
            activity.notifyFlow()
        }
    }
}
