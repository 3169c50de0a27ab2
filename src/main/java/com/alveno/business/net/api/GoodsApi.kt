/*
 * Retrofit endpoints for the goods sales list, goods info updates, top image setting, the image
 * style library and file upload. Four methods post form fields from a map, and uploadFile sends a
 * multipart body instead.
 */
package com.alveno.business.net.api

import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.EditGoodsImageShopModel
import com.alveno.business.model.itemmodel.GoodsImageModel
import com.alveno.business.model.viewmodel.GoodsCategoryListModel
import com.alveno.business.model.viewmodel.RowsModel

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface GoodsApi {
    //商品列表
    @FormUrlEncoded
    @POST("admin/api/sale_report/load_sale_product_report_4_app.html")
    fun fetchGoodsList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<GoodsCategoryListModel>>

    //更新商品信息
    @FormUrlEncoded
    @POST("admin/api/fileresource/updateFileResource4APP.html")
    fun updateGoods(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<Any>>

    //设置商品图片置顶
    @FormUrlEncoded
    @POST("admin/api/product/setting_product_top_img.html")
    fun setTopImage(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<String>>

    @FormUrlEncoded
    @POST("admin/api/product/load_img_style_lib_list_4_app.html")
    fun fetchGoodsImageList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<GoodsImageModel>>>

    /**
     * Builds a multipart request. Each params entry becomes a part named by its key, and year and
     * styleCode become named parts that Retrofit leaves out when they are null. Each element of
     * files is added as a part with its own headers. The payload is the list of created image
     * records.
     */
    @Multipart
    @POST("admin/api/fileresource/upload4APP.html")
    fun uploadFile(
        @PartMap params: HashMap<String, RequestBody>,
        @Part("year") year: RequestBody?,
        @Part("styleCode") styleCode: RequestBody?,
        @Part files: List<MultipartBody.Part>
    ): Call<Response<List<EditGoodsImageShopModel>>>

}
