/*
 * Retrofit endpoint that submits feedback as form fields.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.FeedBackBean
import com.alveno.business.model.bean.Response

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FeedBackApi {
    /**
     * Sends the map as a form body once the Call is executed or enqueued, and returns FeedBackBean
     * in the envelope.
     */
    @FormUrlEncoded
    @POST("admin/feedbacks/save_feedbacks_4_app.html")
    fun submitFeedback(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<FeedBackBean>>
}
