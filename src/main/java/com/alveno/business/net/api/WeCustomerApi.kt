/*
 * Declares the form-encoded POSTs for the veeker list, the commission flow list, and the two
 * review actions on veekers and commissions. Each method wraps its result in Response and returns
 * an unexecuted Call.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.ItemCommissionFlow
import com.alveno.business.model.viewmodel.ItemWeCust
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WeCustomerApi {
    @FormUrlEncoded
    @POST("admin/api/distribution/veeker/load_veeker_list_4_app.html")
    fun fetchWeCustomers(@FieldMap params: HashMap<String,Any>):Call<Response<ItemWeCust>>

    @FormUrlEncoded
    @POST("admin/commissionFlow/query_commission_flow_list_by_condition.html")
    fun fetchFlowList(@FieldMap params: HashMap<String,Any>):Call<Response<List<ItemCommissionFlow>>>

    /**
     * In both review calls the body is typed Any, so Response binds no payload type for them.
     */
    @FormUrlEncoded
    @POST("admin/api/distribution/veeker/examine_veeker_4_app.html")
    fun judgeWeCust(@FieldMap params: HashMap<String,Any>):Call<Response<Any>>

    @FormUrlEncoded
    @POST("admin/commissionFlow/commission_check.html")
    fun judgeCommission(@FieldMap params: HashMap<String,Any>):Call<Response<Any>>
}
