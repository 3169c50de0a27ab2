/*
 * Declares Retrofit calls for the home screen data: version info, the user's own sales figure,
 * unread notice counts, module permissions and the module menu. Each method only builds a Call,
 * and nothing is sent until the caller executes or enqueues it. Every reply is decoded into the
 * shared Response wrapper.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.AuthBean
import com.alveno.business.model.bean.Module
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.VersionBean
import com.alveno.business.model.viewmodel.BossUnreadModel
import com.alveno.business.model.viewmodel.MineSaleAmountModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MainApi {
    @POST("admin/load_android_version.html")
    fun getVersion(): Call<Response<VersionBean>>

    @FormUrlEncoded
    @POST("admin/api/person_report/load_person_own_report_4_app.html")
    fun fetchTodaySale(@FieldMap param: HashMap<String, Any>): Call<Response<MineSaleAmountModel>>

    @FormUrlEncoded
    @POST("admin/api/notice/load_index_notice_count_4_app.html")
    fun fetchMainUnread(@FieldMap param: HashMap<String, Any>): Call<Response<BossUnreadModel>>

    @FormUrlEncoded
    @POST("admin/api/model/load_module_auth_4_app.html")
    fun fetchAuth(@FieldMap param: HashMap<String, Any>):Call<Response<AuthBean>>

    @FormUrlEncoded
    @POST("admin/api/model/load_module_menu_4_app.html")
    fun fetchModuleList(@FieldMap param: HashMap<String, Any>):Call<Response<Module>>
}
