package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.BirthdayModel
import com.alveno.business.model.viewmodel.FestivalModel

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 节日生日接口
 */
interface FestivalBirthdayApi {
    //获取节日列表
    @FormUrlEncoded
    @POST("admin/api/festival_birthdy_remind/load_festival.html")
    fun fetchFestivalList(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<ArrayList<FestivalModel>>>

    //生日列表
    @FormUrlEncoded
    @POST("admin/api/festival_birthdy_remind/load_be_about_to_birthday_customer.html")
    fun fetchBirthList(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<BirthdayModel>>

}
