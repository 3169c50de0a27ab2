/*
 * Fetches the seller list as SellerItemModel rows and one seller's report as a SellerReportModel.
 * Both are form-encoded POSTs, and each HashMap entry becomes one form field.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.SellerItemModel
import com.alveno.business.model.viewmodel.SellerReportModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SellerReportApi {
    @FormUrlEncoded
    @POST("admin/api/person_report/load_all_person_personal_report_4_app.html")
    fun fetchSellerList(@FieldMap param: HashMap<String, Any>): Call<Response<List<SellerItemModel>>>

    @FormUrlEncoded
    @POST("admin/api/person_report/load_person_personal_report_4_app.html")
    fun fetchSellerReport(@FieldMap param: HashMap<String, Any>): Call<Response<SellerReportModel>>
}
