/*
 * Declares the Retrofit service for the boss home screen: three form-encoded POST requests, each
 * sending a caller-built field map and returning an unstarted Call that the caller must execute or
 * enqueue.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.BossIndexModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Description: (老板端Api)

 */
interface BossIndexApi {

    /**
     * Decodes the whole BossIndexModel, unlike the head report below.
     */
    @POST("admin/agent_report/load_agent_sale_data_report_4_app.html")
    @FormUrlEncoded
    fun fetchGeneralAgents(@FieldMap params: HashMap<String, Any>): Call<Response<BossIndexModel>>

    /**
     * Returns only the nested GeneralAgent type, so head figures come from a request separate from
     * the agent list.
     */
    @POST("admin/agent_report/load_agent_sale_head_report_4_app.html")
    @FormUrlEncoded
    fun fetchHeadData(@FieldMap params: HashMap<String, Any>): Call<Response<BossIndexModel.GeneralAgent>>

    /**
     * The data is typed Any, so callers must inspect or cast it themselves.
     */
    @POST("admin/api/config/load_config_4_app_default.html")
    @FormUrlEncoded
    fun fetchDefaultConfig(@FieldMap params: HashMap<String, Any>): Call<Response<Any>>

}
