/*
 * Declares Retrofit endpoints for loading and saving the live settings, logging out and loading an
 * SMS count. Each method returns an unexecuted Call that the caller must execute or enqueue.
 */
package com.alveno.business.net.api

import com.alibaba.fastjson.JSONObject
import com.alveno.business.model.bean.LiveSettingBean
import com.alveno.business.model.bean.Response
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface SettingApi {

    @FormUrlEncoded
    @POST("admin/api/config/load_live_config.html")
    fun loadLiveSetting(@FieldMap params: HashMap<String,Any>):Call<Response<LiveSettingBean>>

    /**
     * Each map entry is sent as a named multipart field, and every element of images is sent as an
     * extra part alongside them.
     */
    @Multipart
    @POST("admin/api/config/save_live_config.html")
    fun saveLiveSetting(@PartMap map:HashMap<String,RequestBody>, @Part images: List<MultipartBody.Part>):Call<Response<Any>>

    @FormUrlEncoded
    @POST("admin/api/person/app_logout.html")
    fun logout(@FieldMap params: HashMap<String,Any>):Call<Response<Any>>

    /**
     * This response is parsed as a raw fastjson JSONObject instead of the Response wrapper the
     * other calls use.
     */
    @FormUrlEncoded
    @POST("admin/sms/load_sms_count.html")
    fun loadSmsCount(@FieldMap params: HashMap<String,Any>):Call<JSONObject>

}
