/*
 * Declares the Retrofit endpoints behind the stock screens: waybill and notice lists and details,
 * product lists with their detail rows, stock reports and searches, stock in and out, shop and
 * company lookups, and saving a stock operation. Every method is a form-encoded POST whose fields
 * come straight from the caller's map, and every result comes back inside the Response wrapper.
 * Paged lists use RowsModel around the item type, so list screens read their rows from there. Each
 * method returns an unexecuted Call, and nothing runs until the caller executes or enqueues it.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.Shop
import com.alveno.business.model.bean.StockList
import com.alveno.business.model.bean.StockTargetBean
import com.alveno.business.model.bean.SupplyComBean
import com.alveno.business.model.itemmodel.CargoListItemModel
import com.alveno.business.model.itemmodel.ProductModel
import com.alveno.business.model.itemmodel.ProductStateModel
import com.alveno.business.model.viewmodel.CargoDetailsModel
import com.alveno.business.model.viewmodel.RowsModel
import com.alveno.business.model.viewmodel.StockReportModel
import com.alveno.business.model.viewmodel.StockSearchModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface StockApi {

    /**
     * The result is a RowsModel of CargoListItemModel rows; fetchCargoDetails then loads a single
     * CargoDetailsModel from the notice endpoint.
     */
    @FormUrlEncoded
    @POST("admin/api/product_stock/load_swap_way_bill_list_4_app.html")
    fun fetchCargoList(@FieldMap params: HashMap<String,Any>):Call<Response<RowsModel<CargoListItemModel>>>

    @FormUrlEncoded
    @POST("admin/api/notice/notice_load_4_app.html")
    fun fetchCargoDetails(@FieldMap params: HashMap<String,Any>):Call<Response<CargoDetailsModel>>

    /**
     * Posts to the notice handling endpoint, and its body is typed Any, so no payload shape is
     * bound.
     */
    @FormUrlEncoded
    @POST("admin/api/notice/notice_handle_4_app.html")
    fun doOperation(@FieldMap params: HashMap<String,Any>):Call<Response<Any>>

    /**
     * The SaleBad and SaleGood pairs follow one pattern: the list call returns ProductStateModel
     * rows and the matching details call returns ProductModel rows.
     */
    @FormUrlEncoded
    @POST("admin/api/product_stock/load_need_return_product_list_4_app.html")
    fun fetchSaleBadList(@FieldMap params: HashMap<String,Any>):Call<Response<RowsModel<ProductStateModel>>>

    @FormUrlEncoded
    @POST("admin/api/product_stock/load_all_stock_change_detail_4_app.html")
    fun fetchSaleBadDetails(@FieldMap params: HashMap<String,Any>):Call<Response<RowsModel<ProductModel>>>

    @FormUrlEncoded
    @POST("admin/api/product_stock/load_product_sale_cycle_list_4_app.html")
    fun fetchSaleGoodList(@FieldMap params: HashMap<String,Any>):Call<Response<RowsModel<ProductStateModel>>>

    @FormUrlEncoded
    @POST("admin/api/product_stock/load_product_sale_cycle_detail_4_app.html")
    fun fetchSaleGoodDetails(@FieldMap params: HashMap<String,Any>):Call<Response<RowsModel<ProductModel>>>

    @FormUrlEncoded
    @POST("admin/api/product_stock/load_company_stock_report_4_app.html")
    fun fetchStockReport(@FieldMap params: HashMap<String,Any>):Call<Response<StockReportModel>>

    /**
     * fetchStockSizeColor and searchStockReport both return StockSearchModel; one loads the
     * colours for a style code and the other loads products by style and colour.
     */
    @FormUrlEncoded
    @POST("admin/api/product_stock/load_color_by_stylecode_4_app.html")
    fun fetchStockSizeColor(@FieldMap params: HashMap<String,Any>):Call<Response<StockSearchModel>>

    @FormUrlEncoded
    @POST("admin/api/product_stock/load_product_by_style_and_color_4_app.html")
    fun searchStockReport(@FieldMap params: HashMap<String,Any>):Call<Response<StockSearchModel>>

    /**
     * stockIn and stockOut take the same form-map shape and both reply with a StockSearchModel.
     */
    @FormUrlEncoded
    @POST("admin/api/product_stock/save_swap_product_stock_in_4_app.html")
    fun stockIn(@FieldMap params: HashMap<String,Any>):Call<Response<StockSearchModel>>

    @FormUrlEncoded
    @POST("admin/api/product_stock/save_swap_product_stock_out_4_app.html")
    fun stockOut(@FieldMap params: HashMap<String,Any>):Call<Response<StockSearchModel>>

    @FormUrlEncoded
    @POST("admin/api/product_stock/load_company_stock_list_4_app.html")
    fun fetchStockList(@FieldMap params: HashMap<String,Any>):Call<Response<StockList>>

    @FormUrlEncoded
    @POST("admin/api/hierarchy/load_all_child_company_4_app.html")
    fun fetchShopList(@FieldMap params: HashMap<String,Any>):Call<Response<List<Shop>>>

    /**
     * This path has no api segment after admin, unlike most stock calls, and its reply is a
     * StockList, as fetchStockList returns.
     */
    @FormUrlEncoded
    @POST("admin/product_stock/save_swap_product_stock_new_app.html")
    fun saveOperation(@FieldMap params: HashMap<String,Any>):Call<Response<StockList>>

    /**
     * The two company lookups return different shapes: a plain list of StockTargetBean, and a
     * single SupplyComBean.
     */
    @FormUrlEncoded
    @POST("admin/company/get_target_company_list.html")
    fun loadTargetCompanies(@FieldMap params: HashMap<String,Any>):Call<Response<List<StockTargetBean>>>

    @FormUrlEncoded
    @POST("admin/supplier/load_list.html")
    fun loadSupplyCompanies(@FieldMap params: HashMap<String,Any>):Call<Response<SupplyComBean>>
}
