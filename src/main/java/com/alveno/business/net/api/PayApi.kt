/*
 * Drives checkout: stock checks, order creation and price edits, guide lists, product refresh and
 * barcode search, coupon pricing, several payment routes, order state queries, replace and return
 * steps, print info and SMS codes. Every method is a form-encoded POST returning a Call over the
 * Response wrapper, and each HashMap entry becomes one form field. Nothing is sent until the Call
 * runs. A Call runs only once, so a repeated request such as a state query needs clone() or a new
 * call.
 */
package com.alveno.business.net.api

import com.google.gson.JsonObject
import com.alveno.business.model.bean.CouponResultBean
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.bean.Order
import com.alveno.business.model.bean.PayOrderResult
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.PrintInfoResult
import com.alveno.business.model.bean.RefreshGoodsBean
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.UserGoodsData
import com.alveno.business.model.itemmodel.ItemGuide
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PayApi {
    /**
     * verifyStock, createOrder and modifyPrice all decode into Order.
     */
    @FormUrlEncoded
    @POST("admin/api/order/verify_product_stock_4_app.html")
    fun verifyStock(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    @FormUrlEncoded
    @POST("admin/api/order/create_order_4_app.html")
    fun createOrder(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    /**
     * The payload is a whole ArrayList of ItemGuide, not a single object.
     */
    @FormUrlEncoded
    @POST("admin/api/order/load_shopping_guide_list_4_app.html")
    fun loadGuideList(@FieldMap param: HashMap<String, Any>): Call<Response<ArrayList<ItemGuide>>>

    @FormUrlEncoded
    @POST("admin/api/order/modify_order_remark_4_app.html")
    fun uploadRemark(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>

    @FormUrlEncoded
    @POST("admin/api/order/modify_order_price_4_app.html")
    fun modifyPrice(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    /**
     * Same path as refreshGoods below, but decoded into UserGoodsData instead of RefreshGoodsBean.
     */
    @FormUrlEncoded
    @POST("admin/api/product/refresh_buy_product_list_4_app.html")
    fun refreshProduct(@FieldMap param: HashMap<String, Any>): Call<Response<UserGoodsData>>

    /**
     * payOrder and payNoProductOrder return PayOrderResult, while the state and stored-value calls
     * below return PayResult.
     */
    @FormUrlEncoded
    @POST("admin/api/order/place_an_order_4_app.html")
    fun payOrder(@FieldMap param: HashMap<String, Any>): Call<Response<PayOrderResult>>

    @FormUrlEncoded
    @POST("admin/api/order/modify_order_state_4_app.html")
    fun modifyOrderState(@FieldMap param: HashMap<String, Any>): Call<Response<PayResult>>

    /**
     * Returns the same PayResult type as modifyOrderState, so one handler can read either reply.
     */
    @FormUrlEncoded
    @POST("admin/api/order/query_order_state_4_app.html")
    fun queryOrderState(@FieldMap param: HashMap<String, Any>): Call<Response<PayResult>>

    /**
     * payStore, payFreeStore and payCompany post to different paths but share the PayResult reply
     * type.
     */
    @FormUrlEncoded
    @POST("admin/api/order/pay_by_stored_value_4_app.html")
    fun payStore(@FieldMap param: HashMap<String, Any>): Call<Response<PayResult>>

    @FormUrlEncoded
    @POST("admin/api/order/pay_by_free_store_value_4_app.html")
    fun payFreeStore(@FieldMap param: HashMap<String, Any>): Call<Response<PayResult>>

    @FormUrlEncoded
    @POST("admin/api/order/modify_company_online_pay_order_state_4_app.html")
    fun payCompany(@FieldMap param: HashMap<String, Any>): Call<Response<PayResult>>

    @FormUrlEncoded
    @POST("admin/api/order/no_product_place_an_order_4_app.html")
    fun payNoProductOrder(@FieldMap param: HashMap<String, Any>): Call<Response<PayOrderResult>>

    @FormUrlEncoded
    @POST("admin/api/order/create_no_product_order_4_app.html")
    fun makeFastOrder(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    /**
     * The replace calls share paths with OrderApi. replaceOrder posts to the path that OrderApi
     * names exchangeGoods.
     */
    @FormUrlEncoded
    @POST("admin/api/order/load_replace_product_data_4_app.html")
    fun replaceCreateOrder(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    @FormUrlEncoded
    @POST("admin/api/order/replace_product_modify_price_4_app.html")
    fun replaceModifyPrice(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    @FormUrlEncoded
    @POST("admin/api/order/replace_product_4_app.html")
    fun replaceOrder(@FieldMap param: HashMap<String, Any>): Call<Response<PayResult>>

    @FormUrlEncoded
    @POST("admin/api/order/cancel_replace_product_4_app.html")
    fun cancelReplaceOrder(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    @FormUrlEncoded
    @POST("admin/api/order/return_product_4_app.html")
    fun returnOrder(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    /**
     * uploadPrintInfo posts to the create path, while fetchPrintInfo reads from the query path
     * with the same path and type as OrderApi.fetchPrintInfo.
     */
    @FormUrlEncoded
    @POST("admin/api/order/create_order_print_info_4_app.html")
    fun uploadPrintInfo(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    @FormUrlEncoded
    @POST("admin/api/order/query_order_print_info_4_app.html")
    fun fetchPrintInfo(@FieldMap param: HashMap<String, Any>): Call<Response<PrintInfoResult>>

    /**
     * sendSMS and verifySMS decode as Response<Any> and bind no payload type.
     */
    @FormUrlEncoded
    @POST("admin/api/sms/send_sms_verification_code_4_app.html")
    fun sendSMS(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>

    @FormUrlEncoded
    @POST("admin/api/sms/check_sms_verification_code_4_app.html")
    fun verifySMS(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>

    @FormUrlEncoded
    @POST("admin/api/product/refresh_buy_product_list_4_app.html")
    fun refreshGoods(@FieldMap param: HashMap<String, Any>): Call<Response<RefreshGoodsBean>>

    @FormUrlEncoded
    @POST("admin/api/product/search_by_barcode_4_app.html")
    fun searchProduct(@FieldMap param: HashMap<String, Any>): Call<Response<GoodsData>>

    @FormUrlEncoded
    @POST("admin/api/order/load_order_usecoupon_data_app.html")
    fun verifyCouponPrice(@FieldMap param: HashMap<String, Any>): Call<Response<CouponResultBean>>
}
