/*
 * Retrofit endpoint that loads the goods category tree for goods editing.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.EditGoodsCateBean
import com.alveno.business.model.bean.Response

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface EditGoodsApi {

    /**
     * Form-encoded POST whose payload is an ArrayList of EditGoodsCateBean inside the Response
     * envelope.
     */
    @FormUrlEncoded
    @POST("admin/api/product_stock/load_categories_tree_4_app.html")
    fun loadCategories(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<ArrayList<EditGoodsCateBean>>>
}
