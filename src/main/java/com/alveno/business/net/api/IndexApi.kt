/*
 * Retrofit endpoints for the home screen: default config, boss and employee order reports, and
 * menu warnings, each posted as form fields.
 */
package com.alveno.business.net.api

import com.google.gson.JsonObject
import com.alveno.business.model.bean.MenuWarnBean
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.IndexModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IndexApi {
    @FormUrlEncoded
    @POST("admin/api/config/load_config_4_app_default.html")
    fun fetchDefaultConfig(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<JsonObject>>


    /**
     * The boss and employee reports use different paths but decode into the same IndexModel type.
     */
    @FormUrlEncoded
    @POST("admin/api/person_report/load_order_report_boss_4_app.html")
    fun fetchBossReport(
        @FieldMap filed: HashMap<String, Any>
    ): Call<Response<IndexModel>>

    //员工信息面板
    @FormUrlEncoded
    @POST("admin/api/person_report/load_order_report_employee_4_app.html")
    fun fetchEmployeeReport(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<IndexModel>>

    /**
     * This path starts at api/ rather than admin/api/, so it resolves to a different place under
     * the base URL than the other calls here.
     */
    @FormUrlEncoded
    @POST("api/warning/data_menu_warning_question_4_app.html")
    fun fetchMenuWarning(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<MenuWarnBean>>
}
