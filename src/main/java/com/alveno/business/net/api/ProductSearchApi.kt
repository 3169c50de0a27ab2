/*
 * Loads product stock data by style code: colors, the style list and a style's detail, plus the
 * load_style_isnotnull call. The first three decode into the shared Response wrapper, and the last
 * returns a fastjson JSONObject directly.
 */
package com.alveno.business.net.api

import com.alibaba.fastjson.JSONObject
import com.alveno.business.model.bean.BossProductDetailBean
import com.alveno.business.model.bean.BossProductStyleBean
import com.alveno.business.model.bean.Response
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ProductSearchApi {
    @FormUrlEncoded
    @POST("admin/product_stock/load_product_color_by_styleCode.html")
    fun queryProductColor(@FieldMap param: HashMap<String, Any>): Call<Response<List<String>>>

    @FormUrlEncoded
    @POST("admin/product_stock/load_product_stylelist_by_styleCode.html")
    fun queryStyleList(@FieldMap param: HashMap<String, Any>): Call<Response<List<BossProductStyleBean>>>

    @FormUrlEncoded
    @POST("admin/product_stock/load_product_style_detail.html")
    fun queryProductDetail(@FieldMap param: HashMap<String, Any>): Call<Response<BossProductDetailBean>>

    /**
     * This returns fastjson's JSONObject, not Gson's, so the converter in use must be able to
     * produce that type.
     */
    @FormUrlEncoded
    @POST("admin/product_stock/load_style_isnotnull.html")
    fun queryProductIsnull(@FieldMap param: HashMap<String, Any>): Call<JSONObject>
}
