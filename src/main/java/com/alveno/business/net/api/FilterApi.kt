/*
 * Retrofit endpoints for filter lists: brands, suppliers, creators, share options, customers and
 * categories. Each of the six methods posts its map as form fields and decodes the reply into
 * RowsModel<NameId>, so all six lists share one row type. fetchCustomerList uses the same path as
 * CustomerApi.fetchCustomerList but binds each row only to the NameId shape. The JSON converter
 * ignores the row keys that NameId does not declare.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.NameId
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.RowsModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FilterApi {
    //品牌列表
    @FormUrlEncoded
    @POST("admin/api/product/load_brand_under_company_4_app.html")
    fun fetchBrandList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<NameId>>>


    //供应商列表
    @FormUrlEncoded
    @POST("admin/api/product/load_supplier_list_4_app.html")
    fun fetchSupplierList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<NameId>>>

    //创建人列表
    @FormUrlEncoded
    @POST("admin/api/person/load_list_4_app.html")
    fun fetchCreatorList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<NameId>>>

    //共享列表
    @FormUrlEncoded
    @POST("admin/api/cust/load_companyId_isShare_4_app.html")
    fun fetchShareList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<NameId>>>

    //客户
    @FormUrlEncoded
    @POST("admin/api/model/load_customer_list_4_app.html")
    fun fetchCustomerList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<NameId>>>

    //品类列表
    @FormUrlEncoded
    @POST("admin/api/product/query_categories_4_app.html")
    fun fetchCategoryList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<NameId>>>




}
