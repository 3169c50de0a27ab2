package com.alveno.business.net.api

import com.alveno.business.model.bean.BossSaleDetailsBean
import com.alveno.business.model.bean.Response

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Description: (商家销售统计接口)

 */
interface BossSaleApi {

    // 员工销售排行榜（月）
    @POST("admin/month_report/load_sales_ranking_report_4_app.html")
    @FormUrlEncoded
    fun fetchMonthSale(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<BossSaleDetailsBean>>>

    // 商管，excel表
    @POST("admin/month_report/load_sales_ranking_report_4_app.html")
    @FormUrlEncoded
    fun downloadExcel(@FieldMap params: HashMap<String, Any>): Call<Response<String>>

}
