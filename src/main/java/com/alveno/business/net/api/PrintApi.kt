/*
 * The admin/device calls save a printer, set the default printer and remove a printer. The
 * numbered bind, remove and send calls each carry a static urltype header of 1 or 2, and they
 * decode raw bodies instead of the shared Response wrapper.
 */
package com.alveno.business.net.api

import com.google.gson.JsonObject
import com.alveno.business.model.bean.Printer2Result
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface PrintApi {
    @FormUrlEncoded
    @POST("admin/device/save_printer_4_app.html")
    fun uploadPrinterInfo(@FieldMap param: HashMap<String, Any>): Call<JsonObject>

    @FormUrlEncoded
    @POST("admin/device/add_default_printer_4_app.html")
    fun setDefaultPrinter(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>

    @FormUrlEncoded
    @POST("admin/device/remove_printer_4_app.html")
    fun removePrinter(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>

    /**
     * Type 1 calls post to relative .ashx paths. Bind and remove share CealData.ashx, while
     * sendPrint1 uses DealData.ashx.
     */
    @FormUrlEncoded
    @Headers("urltype:1")
    @POST("CealData.ashx")
    fun bindPrinter1(@FieldMap param: HashMap<String, Any>): Call<String>

    /**
     * With its leading slash, "/" makes Retrofit resolve to the root of the base URL's host and
     * drop any base path.
     */
    @FormUrlEncoded
    @Headers("urltype:2")
    @POST("/")
    fun bindPrinter2(@FieldMap param: HashMap<String, Any>): Call<Printer2Result>

    @FormUrlEncoded
    @Headers("urltype:1")
    @POST("CealData.ashx")
    fun removePrinter1(@FieldMap param: HashMap<String, Any>): Call<Any>

    @FormUrlEncoded
    @Headers("urltype:2")
    @POST("/")
    fun removePrinter2(@FieldMap param: HashMap<String, Any>): Call<Printer2Result>

    @FormUrlEncoded
    @Headers("urltype:1")
    @POST("DealData.ashx")
    fun sendPrint1(@FieldMap param: HashMap<String, Any>): Call<Any>

    @FormUrlEncoded
    @Headers("urltype:2")
    @POST("/")
    fun sendPrint2(@FieldMap param: HashMap<String, Any>): Call<Printer2Result>

}
