/*
 * Declares one form-encoded POST that loads the guide images into a UseIntroModel, with its fields
 * taken from the given map.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.UseIntroModel
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UseIntroApi {

    @FormUrlEncoded
    @POST("admin/guide/load_guide_image.html")
    fun fetchUseIntro(@FieldMap params: HashMap<String,Any>):Call<Response<UseIntroModel>>
}
