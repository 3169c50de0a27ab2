/*
 * Declares a Retrofit service for shared configuration: a role lookup plus loading and updating
 * settings, all sent as form-encoded POSTs built from a caller's field map.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Params
import com.alveno.business.model.bean.Response

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 通用配置信息
 */
interface ConfigApi {

    // 角色查询(仅仅查询)
    @POST("admin/api/role/load_role_4_app.html")
    @FormUrlEncoded
    fun fetchPushPerson(@FieldMap params: HashMap<String, Any>): Call<Response<Any>>

    /**
     * Decodes into Params, the same type fetchConfig returns, so an update response can be read
     * like a load.
     */
    @POST("admin/api/config/update_config_4_app.html")
    @FormUrlEncoded
    fun setConfig(@FieldMap params: HashMap<String, Any>): Call<Response<Params>>

    /**
     * No request keys are fixed here; the caller's map supplies them all.
     */
    @POST("admin/api/config/load_config_4_app.html")
    @FormUrlEncoded
    fun fetchConfig(@FieldMap params: HashMap<String, Any>): Call<Response<Params>>

}
