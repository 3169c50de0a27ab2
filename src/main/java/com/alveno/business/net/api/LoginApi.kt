/*
 * Retrofit endpoints for login, WeChat binding, the version check and a multipart post to
 * admin/api/do.html.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.LoginInfo
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.VersionBean

import java.util.HashMap

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * 登录相关接口
 */
interface LoginApi {

    @FormUrlEncoded
    @POST("admin/api/person/do_login_app.html")
    fun login(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<LoginInfo>>

    @FormUrlEncoded
    @POST("admin/api/person/bind_wechat.html")
    fun bindWeChat(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<Any>>

    /**
     * Has no parameters and no form encoding, so Retrofit sends this POST with an empty body.
     */
    @POST("admin/load_android_version.html")
    fun getVersion(): Call<Response<VersionBean>>

    /**
     * If file is null, Retrofit skips the part, and OkHttp will not build a multipart body with no
     * parts. The reply is decoded as Any.
     */
    @POST("admin/api/do.html")
    @Multipart
    fun test(@Part file: MultipartBody.Part?): Call<Any>
}
