/*
 * Loads a personal report for three spans: day, month and year. Each span has its own endpoint and
 * its own model type. Callers choose the method by span and pass the request fields as a HashMap.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.PersonalDayDetailsModel
import com.alveno.business.model.viewmodel.PersonalMonthDetailsModel
import com.alveno.business.model.viewmodel.PersonalYearDetailsModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PersonalReportApi {
    /**
     * The three methods differ only in the path segment (today, month, year) and the result model.
     */
    @FormUrlEncoded
    @POST("admin/api/person_report/load_person_personal_today_report_4_app.html")
    fun fetchDayReport(@FieldMap param: HashMap<String, Any>): Call<Response<PersonalDayDetailsModel>>

    @FormUrlEncoded
    @POST("admin/api/person_report/load_person_personal_month_report_4_app.html")
    fun fetchMonthReport(@FieldMap param: HashMap<String, Any>): Call<Response<PersonalMonthDetailsModel>>

    @FormUrlEncoded
    @POST("admin/api/person_report/load_person_personal_year_report_4_app.html")
    fun fetchYearReport(@FieldMap param: HashMap<String, Any>): Call<Response<PersonalYearDetailsModel>>
}
