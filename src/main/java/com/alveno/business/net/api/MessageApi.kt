/*
 * Covers notices: counting them, loading the list and marking one read. All three are form-encoded
 * POSTs, and each HashMap entry becomes one form field.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.MsgCountBean
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.MessageListModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MessageApi {
    @FormUrlEncoded
    @POST("admin/api/notice/load_user_notice_count_4_app.html")
    fun loadMessageCount(@FieldMap param: HashMap<String, Any>): Call<Response<MsgCountBean>>

    @FormUrlEncoded
    @POST("admin/api/notice/load_user_notice_list_4_app.html")
    fun fetchMessage(@FieldMap param: HashMap<String, Any>): Call<Response<MessageListModel>>

    /**
     * Typed Response<Any>, so no payload type is bound for the read call.
     */
    @FormUrlEncoded
    @POST("admin/api/notice/user_read_notice_4_app.html")
    fun readMessage(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>
}
