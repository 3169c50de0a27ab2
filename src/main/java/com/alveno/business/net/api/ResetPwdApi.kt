/*
 * Posts a password change as form fields taken from the HashMap. The reply binds no payload type.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ResetPwdApi {
    @FormUrlEncoded
    @POST("admin/api/person/app_update_pwd.html")
    fun resetPwd(@FieldMap param: HashMap<String, Any>): Call<Response<Any>>
}
