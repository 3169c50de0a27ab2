/*
 * Declares one form-encoded POST that loads today's sale report as a TodayReportModel, with its
 * form fields taken from the caller's map.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.TodayReportModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TodayReportApi {
    @FormUrlEncoded
    @POST("admin/api/sale_report/load_sale_data_today_report_4_app.html")
    fun fetchTodayReport(@FieldMap params: HashMap<String,Any>):Call<Response<TodayReportModel>>
}
