/*
 * Retrofit endpoints for live streaming setup: the poster, the live config list, the activity
 * report and ending a live session.
 */
package com.alveno.business.net.api

import com.alibaba.fastjson.JSONObject
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.LiveActivityModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 直播配置相关接口
 */
interface LiveSettingApi {

    /**
     * Returns a bare fastjson JSONObject with no Response envelope, so any status check the other
     * calls get from the envelope must be done on the raw object.
     */
    @FormUrlEncoded
    @POST("admin/api/config/load_poster_4_app.html")
    fun fetchCoverUrl(
        @FieldMap params: HashMap<String, Any>
    ): Call<JSONObject>

    @FormUrlEncoded
    @POST("admin/api/config/load_live_config_list.html")
    fun fetchLiveList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<List<LiveActivityModel>>>

    /**
     * The report comes back as a String payload inside the envelope.
     */
    @FormUrlEncoded
    @POST("admin/activity/load_activity_report.html")
    fun loadReport(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<String>>

    @FormUrlEncoded
    @POST("admin/api/config/end_live_4_app.html")
    fun endLive(@FieldMap params: HashMap<String, Any>):
            Call<Response<JSONObject>>

}
