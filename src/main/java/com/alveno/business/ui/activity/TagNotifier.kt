/*
 * Sets up the callback for loading tags: on success it first resets ColorUtils and then stores the
 * returned tags on the model.
 */
package com.alveno.business.ui.activity

import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.Tags
import com.alveno.business.net.RequestCallback
import com.alveno.business.utils.ColorUtils

internal class TagNotifier(private val activity: EditCustomerActivity) : (RequestCallback<Response<Tags>>) -> Unit {
    override fun invoke(it: RequestCallback<Response<Tags>>) {
        it.onSuccess { response ->
            ColorUtils.resetColor()
            // The data is assigned as it is, so a null payload clears the tags.
            activity.model.tags = response.data
        }
    }
}
