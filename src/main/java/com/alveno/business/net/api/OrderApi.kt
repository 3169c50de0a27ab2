/*
 * Groups calls on existing orders: listing and details, print info, remarks, exchange and return
 * steps, delivery, image upload, customer account and bills, and online orders. All but one are
 * form-encoded POSTs that turn each HashMap entry into a form field. Several paths are also
 * declared in PayApi, sometimes with a different result type, so a path change may be needed in
 * both files.
 */
package com.alveno.business.net.api

import com.google.gson.JsonObject
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.CustomerBillItem
import com.alveno.business.model.bean.Order
import com.alveno.business.model.bean.PrintInfoResult
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.OrderModel
import com.alveno.business.model.viewmodel.OrderDetailsModel
import com.alveno.business.model.viewmodel.RowsModel
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface OrderApi {
    /**
     * Shares the RowsModel<OrderModel> result type with fetchOnlineOrderList, so both replies
     * parse into the same row structure.
     */
    @FormUrlEncoded
    @POST("admin/api/model/load_order_list_4_app.html")
    fun fetchOrderList(@FieldMap param: HashMap<String, Any>): Call<Response<RowsModel<OrderModel>>>

    @FormUrlEncoded
    @POST("admin/api/order/load_order_detail_list_4_app.html")
    fun fetchOrderDetails(@FieldMap param: HashMap<String, Any>): Call<Response<OrderDetailsModel>>

    @FormUrlEncoded
    @POST("admin/api/order/query_order_print_info_4_app.html")
    fun fetchPrintInfo(@FieldMap param: HashMap<String, Any>): Call<Response<PrintInfoResult>>

    /**
     * Same path and result type as PayApi.uploadRemark.
     */
    @FormUrlEncoded
    @POST("admin/api/order/modify_order_remark_4_app.html")
    fun uploadRemark(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>

    /**
     * replaceModifyPrice and replaceCreateOrder repeat PayApi's paths and both decode an Order.
     */
    @FormUrlEncoded
    @POST("admin/api/order/replace_product_modify_price_4_app.html")
    fun replaceModifyPrice(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    @FormUrlEncoded
    @POST("admin/api/order/load_replace_product_data_4_app.html")
    fun replaceCreateOrder(@FieldMap param: HashMap<String, Any>): Call<Response<Order>>

    @FormUrlEncoded
    @POST("admin/api/logistics/online_order_delivery.html")
    fun sendOut(@FieldMap param:HashMap<String, Any>): Call<Response<Any>>

    /**
     * Each PartMap entry becomes a part named by its key, and Retrofit rejects a null value there.
     * orderId becomes its own part and is left out when null. Every element of image is appended
     * as a prebuilt MultipartBody.Part carrying its own headers, which is why that annotation has
     * no name.
     */
    @Multipart
    @POST("admin/api/fileresource/upload_order_4_app.html")
    fun uploadImg(@PartMap param: HashMap<String, RequestBody>, @Part("orderId") orderId: RequestBody?, @Part image: List<MultipartBody.Part>):Call<Response<Any>>

    /**
     * These return a raw Gson JsonObject, so the caller reads the fields. PayApi posts to
     * exchangeGoods' path as replaceOrder, with a PayResult instead.
     */
    @FormUrlEncoded
    @POST("admin/api/order/cancel_replace_product_4_app.html")
    fun cancelReplaceOrder(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    @FormUrlEncoded
    @POST("admin/api/order/replace_product_4_app.html")
    fun exchangeGoods(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    @FormUrlEncoded
    @POST("admin/api/order/return_product_4_app.html")
    fun returnGoods(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    @FormUrlEncoded
    @POST("admin/api/accflow/print_recharge_info_app.html")
    fun printChargeInfo(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    /**
     * This path lacks the api/ segment that the other order paths carry.
     */
    @FormUrlEncoded
    @POST("admin/order/print_order_info.html")
    fun print(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    @FormUrlEncoded
    @POST("admin/api/cust/load_cust_4_app.html")
    fun fetchCustomerAccount(@FieldMap param: HashMap<String, Any>): Call<Response<Account>>

    @FormUrlEncoded
    @POST("admin/api/accflow/load_bill_list.html")
    fun fetchBillList(@FieldMap param:HashMap<String, Any>): Call<Response<CustomerBillItem>>

    @FormUrlEncoded
    @POST("admin/api/order/load_online_orders_by_type_delivery.html")
    fun fetchOnlineOrderList(@FieldMap param:HashMap<String, Any>): Call<Response<RowsModel<OrderModel>>>

    /**
     * This path is the only one here that does not start with admin/. It is still relative, so it
     * resolves against the same base URL.
     */
    @FormUrlEncoded
    @POST("api/store/order/order_refund_wechat4app.html")
    fun cancelOnlineOrder(@FieldMap param:HashMap<String, Any>): Call<Response<Any>>

    @FormUrlEncoded
    @POST("admin/api/order/query_order_or_customer_id_4_app.html")
    fun queryReturnOrderInfo(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>

    /**
     * PayApi.payNoProductOrder posts to this same path but decodes into PayOrderResult.
     */
    @FormUrlEncoded
    @POST("admin/api/order/no_product_place_an_order_4_app.html")
    fun payNoProductOrder(@FieldMap param: HashMap<String, Any>): Call<Response<JsonObject>>
}
