package com.alveno.business.net.api

import com.google.gson.JsonArray
import com.alveno.business.model.bean.BossBasicBean
import com.alveno.business.model.bean.BossCustBasicBean
import com.alveno.business.model.bean.BossFrequenceBean
import com.alveno.business.model.bean.BossSaleBean
import com.alveno.business.model.bean.BossVIPRiseBean
import com.alveno.business.model.bean.BossVipInfoBean
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.BossCompareModel
import com.alveno.business.model.itemmodel.BossReportSaleAmountModel
import com.alveno.business.model.itemmodel.BossReportSaleNumberModel
import com.alveno.business.model.itemmodel.BossStockItemModel
import com.alveno.business.model.viewmodel.CommonModel
import com.alveno.business.model.viewmodel.PieChartDataModel
import com.alveno.business.model.viewmodel.SaleReportModel

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Description: (老板端Api)

 */
interface BossReportApi {

    // 查询所在公司及子公司
    @POST("admin/company/load_children_id_4_app.html")
    @FormUrlEncoded
    fun getBossChildren(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<CommonModel>>>

    // 公司对比删除全部
    @POST("admin/company/remove_all_compare_company_id_4_app.html")
    @FormUrlEncoded
    fun deleteAllCompare(@FieldMap params: HashMap<String, Any>): Call<Response<Any>>

    // 公司对比删除单个
    @POST("admin/company/remove_compare_company_id_4_app.html")
    @FormUrlEncoded
    fun deleteCompare(@FieldMap params: HashMap<String, Any>): Call<Response<Any>>

    // 对比历史记录
    @POST("admin/company/save_compare_company_id_4_app.html")
    @FormUrlEncoded
    fun saveCompareHistory(@FieldMap params: HashMap<String, Any>): Call<Response<Any>>

    // 预加载所有的子公司信息
    @POST("admin/company/load_children_id_4_app.html")
    @FormUrlEncoded
    fun fetchCompareChildren(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<BossCompareModel>>>

    // 销售金额排行榜
    @POST("admin/month_report/load_boss_sale_report_4_app.html")
    @FormUrlEncoded
    fun fetchStaffRank(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<BossReportSaleAmountModel>>>

    // 成交率
    @POST("admin/month_report/load_boss_sale_report_4_app.html")
    @FormUrlEncoded
    fun fetchDayDealRank(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<BossReportSaleNumberModel>>>

    // 商品销售金额
    @POST("admin/month_report/load_boss_sale_report_4_app.html")
    @FormUrlEncoded
    fun fetchProductAmount(@FieldMap params: HashMap<String, Any>): Call<Response<List<SaleReportModel.ProductItem>>>

    // 品类占比
    @POST("admin/month_report/load_boss_sale_report_4_app.html")
    @FormUrlEncoded
    fun fetchSaleCategoryReport(@FieldMap params: HashMap<String, Any>): Call<Response<PieChartDataModel>>

    // 销售统计
    @POST("admin/api/sale_report/load_sale_product_rank_report_4_app.html")
    @FormUrlEncoded
    fun fetchSaleReportProduct(@FieldMap params: HashMap<String, Any>): Call<Response<List<SaleReportModel.ProductItem>>>

    // 公司对比内容
    @POST("admin/month_report/load_boss_compare_date_report_4_app.html")
    @FormUrlEncoded
    fun fetchBossSaleCompareDate(@FieldMap params: HashMap<String, Any>): Call<Response<JsonArray>>

    // 员工公司对比
    @POST("admin/month_report/load_boss_sale_report_4_app.html")
    @FormUrlEncoded
    fun fetchBossSaleCompare(@FieldMap params: HashMap<String, Any>): Call<Response<JsonArray>>

    // 客户公司对比时间线
    @POST("admin/api/customer_report/load_boss_customer_compare_date_report_4_app.html")
    @FormUrlEncoded
    fun fetchBossCustCompareDate(@FieldMap params: HashMap<String, Any>): Call<Response<JsonArray>>

    // 客户公司对比
    @POST("admin/api/customer_report/load_boss_customer_report_4_app.html")
    @FormUrlEncoded
    fun fetchBossCustCompare(@FieldMap params: HashMap<String, Any>): Call<Response<JsonArray>>

    // 商管基础信息展示
    @POST("admin/month_report/load_boss_sale_report_4_app.html")
    @FormUrlEncoded
    fun fetchBoseBasicReport(@FieldMap params: HashMap<String, Any>): Call<Response<BossBasicBean>>

    // 商管销售报告
    @POST("admin/month_report/load_boss_sale_report_4_app.html")
    @FormUrlEncoded
    fun fetchBossSaleReport(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<BossSaleBean>>>

    // 商管报表
    @POST("admin/api/customer_report/load_boss_customer_report_4_app.html")
    @FormUrlEncoded
    fun fetchCustomReport(@FieldMap params: HashMap<String, Any>): Call<Response<Any>>

    // 商管客户价位区间
    @POST("admin/api/customer_report/load_boss_customer_report_4_app.html")
    @FormUrlEncoded
    fun fetchCostRange(@FieldMap params: HashMap<String, Any>): Call<Response<BossFrequenceBean>>

    // 商管基础数据
    @POST("admin/api/customer_report/load_boss_customer_report_4_app.html")
    @FormUrlEncoded
    fun fetchCustomBasic(@FieldMap params: HashMap<String, Any>): Call<Response<BossCustBasicBean>>

    // 商管客户对比数据
    @POST("admin/api/customer_report/load_boss_customer_report_4_app.html")
    @FormUrlEncoded
    fun fetchVipInfo(@FieldMap params: HashMap<String, Any>): Call<Response<BossVipInfoBean>>

    // 新增VIP数据
    @POST("admin/api/customer_report/load_boss_customer_report_4_app.html")
    @FormUrlEncoded
    fun fetchCustomRise(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<BossVIPRiseBean>>>

    // 查询老板端库存数据
    @POST("admin/api/product_stock/load_boss_companys_stock_4_app.html")
    @FormUrlEncoded
    fun fetchBossStock(@FieldMap params: HashMap<String, Any>): Call<Response<ArrayList<BossStockItemModel>>>
}
