/*
 * Fetches sales report data and, separately, a product ranking. The ranking decodes into a list of
 * SaleReportModel.ProductItem, the item type nested inside the report model.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.SaleReportModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SaleApi {
    @FormUrlEncoded
    @POST("admin/api/sale_report/load_sale_data_report_4_app.html")
    fun fetchSaleReport(@FieldMap param: HashMap<String, Any>): Call<Response<SaleReportModel>>

    @FormUrlEncoded
    @POST("admin/api/sale_report/load_sale_product_rank_report_4_app.html")
    fun fetchSaleReportProduct(@FieldMap param: HashMap<String, Any>): Call<Response<List<SaleReportModel.ProductItem>>>
}
