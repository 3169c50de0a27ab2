/*
 * Declares a Retrofit service with one form-encoded POST that loads a user's coupons as
 * UserCouponBean.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.eventbean.UserCouponBean

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Description: (优惠券相关接口)

 */
interface CouponApi {

    /**
     * Every request field comes from the caller's map, and Retrofit rejects null keys or values in
     * it.
     */
    @POST("admin/wei_mob/query_user_coupon_list.html")
    @FormUrlEncoded
    fun fetchUserCoupon(@FieldMap params: HashMap<String, Any>): Call<Response<UserCouponBean>>

}
