/*
 * Declares the Retrofit endpoints for customer records, reports, tags, accounts, personal
 * statistics and face images, and Retrofit builds the implementation at runtime from the
 * annotations. Every method is a form-encoded POST whose HashMap entries become form fields. Each
 * method returns a Call that has not run yet, so nothing is sent until the caller runs execute()
 * or enqueue(). Every reply is wrapped in the Response envelope, and its type argument chooses the
 * bean, list, map or raw JSON tree that the converter fills. The paths have no leading slash, so
 * Retrofit resolves them against the base URL of the Retrofit instance that creates this
 * interface. fetchCustomerReport and fetchBasic post to the same path but decode the reply into
 * different types, so a change to that reply affects both.
 */
package com.alveno.business.net.api

import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.AuthBean
import com.alveno.business.model.bean.CommissionBean
import com.alveno.business.model.bean.CustActive
import com.alveno.business.model.bean.CustAgeSex
import com.alveno.business.model.bean.CustBasic
import com.alveno.business.model.bean.CustLevelDetail
import com.alveno.business.model.bean.CustStoreRank
import com.alveno.business.model.bean.EditConfigBean
import com.alveno.business.model.bean.GuideBean
import com.alveno.business.model.bean.HeadResult
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.bean.PersonalInfo
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.TagResult
import com.alveno.business.model.bean.Tags
import com.alveno.business.model.bean.TeamBean
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.itemmodel.CustomerRankItemModel
import com.alveno.business.model.itemmodel.CustomerScaleModel
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.model.itemmodel.LineChartItemModel
import com.alveno.business.model.viewmodel.CustomerDetailsModel
import com.alveno.business.model.viewmodel.CustomerReportModel
import com.alveno.business.model.viewmodel.MessageListModel
import com.alveno.business.model.viewmodel.RowsModel

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 客户相关的接口
 */
interface CustomerApi {

    //添加备注
    @FormUrlEncoded
    @POST("admin/api/cust/update_customer_remark_4_app.html")
    fun updateRemark(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<Any>>

    //查询客户列表
    @FormUrlEncoded
    @POST("admin/api/model/load_customer_list_4_app.html")
    fun fetchCustomerList(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<RowsModel<CustomerModel>>>

    //查询用户详情
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_report_4_app.html")
    fun fetchCustomerReport(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<CustomerReportModel>>

    //根据类型查询具体的数据
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_criteria_report_4_app.html")
    fun queryCustomer(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<List<CustomerModel>>>

    //根据id获取客户详情（基本资料）
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_personal_report_4_app.html")
    fun fetchCustomerDetails(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<CustomerDetailsModel>>

    //根据id获取客户详情（流水）
    @FormUrlEncoded
    @POST("admin/api/model/load_list_4_app.html")
    fun fetchFlow(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<RowsModel<ItemFlowModel>>>

    //根据id获取客户详情（商品）
    @FormUrlEncoded
    @POST("admin/api/cust/load_order_list_by_customer.html")
    fun fetchCustomerGoodsList(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<RowsModel<GoodsModel>>>

    //获取消息列表
    @FormUrlEncoded
    @POST("admin/api/notice/notice_list_load_4_app.html")
    fun fetchNoticeList(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<MessageListModel>>

    //获取客户报表分析
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_add_customer_report_4_app.html")
    fun fetchCustomerAddCurrent(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<List<LineChartItemModel>>>

    //客户消费类型占比
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_consume_report_4_app.html")
    fun fetchCustomerConsumeScale(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<Map<String, List<CustomerScaleModel>>>>

    //获取客户消费排名
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_consume_rank_report_4_app.html")
    fun fetchCustomerConsumeRank(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<Map<String, List<CustomerRankItemModel>>>>

    //检测客户手机号
    @FormUrlEncoded
    @POST("admin/api/cust/check_cust_by_phone.html")
    fun checkCustomer(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<JsonObject>>

    //添加客户
    @FormUrlEncoded
    @POST("admin/api/cust/add_cust_4_app.html")
    fun addCustomer(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<JsonObject>>

    //添加推送
    @FormUrlEncoded
    @POST("admin/api/notice/add_user_notice_4_app.html")
    fun addNotice(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<JsonObject>>

    //添加跟进
    @FormUrlEncoded
    @POST("admin/api/cust/add_follow_record.html")
    fun addFlow(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<Any>>

    //获取客户层级
    @FormUrlEncoded
    @POST("admin/api/cust/load_company_cust_level.html")
    fun fetchCustomerLevelList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<List<NameId>>>

    //编辑客户
    @FormUrlEncoded
    @POST("admin/api/cust/edit_model_4_app.html")
    fun editCustomer(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<JsonObject>>

    //删除客户
    @FormUrlEncoded
    @POST("admin/api/cust/remove_4_app.html")
    fun removeFlow(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<JsonObject>>

    //获取客户年龄性别占比图
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_age_sex_report_4_app.html")
    fun fetchAgeSex(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<CustAgeSex>>

    //核销页面读取客户账号数据
    @FormUrlEncoded
    @POST("admin/api/cust/load_cust_4_app.html")
    fun fetchCustomerAccount(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<Account>>

    //获取模块权限
    @FormUrlEncoded
    @POST("admin/api/model/load_module_auth_4_app.html")
    fun fetchAuth(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<AuthBean>>

    //充值
    @FormUrlEncoded
    @POST("admin/api/accflow/top_up_4_app.html")
    fun accountTopup(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<JsonObject>>

    //扣款
    @FormUrlEncoded
    @POST("admin/api/accflow/deduct_4_app.html")
    fun accountDeduct(
        @FieldMap field: HashMap<String, Any>
    ): Call<Response<JsonObject>>


    //通过客户ID和公司Id检索该客户 的标签信息
    @FormUrlEncoded
    @POST("admin/api/tag/load_tag_by_customer_4_app.html")
    fun fetchTag(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<Tags>>

    //搜索标签
    @FormUrlEncoded
    @POST("admin/api/tag/load_tag_by_name_info_4_app.html")
    fun searchTag(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<TagResult>>

    //保存标签
    @FormUrlEncoded
    @POST("admin/api/tag/save_customer_tag_4_app.html")
    fun saveTag(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<Any>>>

    //删除单个标签
    @FormUrlEncoded
    @POST("admin/api/tag/remove_tag_relation_info_4_app.html")
    fun removeTag(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<Any>>>

    //置顶标签
    @FormUrlEncoded
    @POST("admin/api/tag/save_tag_stick_4_app.html")
    fun stickTag(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<Any>>>
    //取消标签置顶
    @FormUrlEncoded
    @POST("admin/api/tag/remove_tag_stick_4_app.html")
    fun removeStickTag(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<RowsModel<Any>>>

    //获取客户活跃报表
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_active_4_app.html")
    fun fetchActive(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<CustActive>>

    //获取客户等级报表
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_level_report_4_app.html")
    fun fetchLevel(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<CustLevelDetail>>

    //获取门店报表
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_account_sort_report_4_app.html")
    fun fetchStoreRank(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<CustStoreRank>>

    //获取个人信息
    @FormUrlEncoded
    @POST("admin/api/person/load_person_4_app.html")
    fun fetchMyInfo(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<PersonalInfo>>

    //获取个人基础统计数据
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_report_4_app.html")
    fun fetchBasic(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<CustBasic>>

    //获取个人团队
    @FormUrlEncoded
    @POST("admin/api/cust/load_customer_team_app.html")
    fun fetchTeam(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<TeamBean>>

    //获取个人提成
    @FormUrlEncoded
    @POST("admin/api/customer_report/load_customer_brokerage_4_app.html")
    fun fetchCommission(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<CommissionBean>>

    /**
     * Posts the caller's fields to the face add_img path and decodes the payload as Tags inside
     * the Response envelope, the same type fetchTag returns. The map must not hold a null key or a
     * null value. Retrofit throws IllegalArgumentException when it writes such a field map into
     * the form body, so leave out empty entries instead of putting null in them.
     */
    @FormUrlEncoded
    @POST("admin/api/face/add_img.html")
    fun addHead(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<Tags>>

    /**
     * Does the opposite of addHead on the del_img path and decodes into the same Response<Tags>
     * type. Values that are not strings, such as numeric ids, become form text through Retrofit's
     * string conversion. Unless a converter factory supplies its own, that conversion is
     * toString().
     */
    @FormUrlEncoded
    @POST("admin/api/face/del_img.html")
    fun delHead(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<Tags>>

    /**
     * Posts to replace_img and types the payload as Any, so the caller gets whatever plain JSON
     * value the converter builds, with no typed fields. Reading anything beyond the envelope needs
     * a cast at the call site.
     */
    @FormUrlEncoded
    @POST("admin/api/face/replace_img.html")
    fun replaceHead(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<Any>>

    /**
     * Reads img_list as a list of fastjson JSONObject trees rather than beans, so callers pick out
     * fields by key. A renamed server field shows up only where it is read, not during decoding.
     */
    @FormUrlEncoded
    @POST("admin/api/face/img_list.html")
    fun fetchHeadList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<List<JSONObject>>>

    /**
     * Unlike fetchHeadList, user_head_list decodes into a single fastjson JSONObject, so the
     * payload is one keyed object that the caller reads by key, not a list.
     */
    @FormUrlEncoded
    @POST("admin/api/face/user_head_list.html")
    fun fetchUserHeadList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<JSONObject>>

    /**
     * The only face endpoint here with a typed result. The user_list payload is bound to
     * HeadResult, so the converter fills its fields by key matching instead of the caller reading
     * keys by hand.
     */
    @FormUrlEncoded
    @POST("admin/api/face/user_list.html")
    fun fetchFaceList(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<HeadResult>>

    //加载购物导购数据
    @FormUrlEncoded
    @POST("admin/api/order/load_shopping_guide_list_4_app.html")
    fun loadGuides(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<List<GuideBean>>>

    //加载客户详细信息配置项
    @FormUrlEncoded
    @POST("admin/api/cust/load_required_edit_config.html")
    fun loadEditConfig(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<EditConfigBean>>

    //加载客户详细信息
    @FormUrlEncoded
    @POST("admin/api/cust/load_customer_info.html")
    fun loadCustomerInfo(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<JSONObject>>

    //加载客户信息编辑权限
    @FormUrlEncoded
    @POST("admin/api/cust/load_field.html")
    fun fetchEditAuth(
        @FieldMap params: HashMap<String, Any>
    ): Call<Response<JSONObject>>

}
