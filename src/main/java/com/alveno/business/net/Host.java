/*
 * Lists the server endpoints the app calls as string constants. As interface fields they are
 * implicitly public static final. Each holds only a page name, with no scheme, host or directory,
 * so a caller has to resolve it against a base address. Several constants hold the same string, so
 * two names can reach one endpoint, and editing one of them moves only that name. Most names end
 * in _4_app.html, but a number of them do not follow that pattern.
 */
package com.alveno.business.net;

public interface Host {

    String LOGIN = "do_login_app.html"; // 登录api

    String FETCH_VERSION = "load_android_version.html"; // 获取版本号

    String LOGOUT = "app_logout.html"; // app的登出

    String RESET_PWD = "app_update_pwd.html"; // 重置密码

    String FETCH_MAIN_UNREAD = "load_index_notice_count_4_app.html"; // 主页未读消息

    String FETCH_MODULE_LIST = "load_module_menu_4_app.html"; // 获取模块列表

    /**
     * FETCH_CREATOR_LIST below holds the same load_list_4_app.html. Any difference between module
     * content and creator lists therefore has to come from the request the caller builds.
     */
    String FETCH_MODULE_CONTENT = "load_list_4_app.html"; // 获取模块内容列表

    String FETCH_AUTH = "load_module_auth_4_app.html"; // 获取权限

    String FETCH_EDIT_AUTH = "load_field.html"; // 调用可编辑的权限

    /**
     * Like LOAD_CUSTOMER_INFO, FETCH_FESTIVAL_LIST and others, this path lacks the _4_app suffix
     * that most constants carry.
     */
    String FETCH_BIRTHDAY_LIST = "load_be_about_to_birthday_customer.html"; // 获取生日顾客数量

    String FETCH_CUSTOMER_LIST = "load_customer_list_4_app.html"; // 获取顾客列表

    String FETCH_CARGO_LIST = "load_swap_way_bill_list_4_app.html"; // 获取收货结果

    String FETCH_CREATOR_LIST = "load_list_4_app.html"; // 创建人列表

    String FETCH_EMPLOYEE_REPORT = "load_order_report_employee_4_app.html"; // 员工订单报表

    /**
     * Same path as LOAD_CUST_INCREMENT further down.
     */
    String FETCH_CUSTOMER_ADD_CURRENT = "load_add_customer_report_4_app.html"; // 获取当日新增顾客统计

    /**
     * FETCH_FACE_LIST uses user_list.html, which is a different page from this
     * user_head_list.html.
     */
    String FETCH_USER_HEAD_LIST = "user_head_list.html"; // 获取人像列表

    /**
     * Spelled upload4APP, with capitals and no underscores, unlike the _4_app pattern that most
     * constants follow, so it cannot be derived from that pattern.
     */
    String UPLOAD_FILE = "upload4APP.html"; // 上传图片

    String FETCH_FUNCTION_INTRO = "load_guide_image.html"; // 获取功能介绍

    String FETCH_HEAD_LIST = "img_list.html"; // 获取头图列表

    String ADD_HEAD = "add_img.html"; // 上传新的头图

    String REPLACE_HEAD = "replace_img.html"; // 替换新的头图

    String DEL_HEAD = "del_img.html"; // 删除头图

    String SET_TOP_IMAGE = "setting_product_top_img.html"; // 设置置顶图

    String FETCH_SALE_REPORT = "load_sale_data_report_4_app.html"; // 获取销售报表

    String FETCH_FACE_LIST = "user_list.html"; // 获取人脸列表

    String JUDGE_WE_CUST = "examine_veeker_4_app.html"; // 判断是否是在微客顾客

    String FETCH_PUSH_PERSON = "load_role_4_app.html"; // 获取推送人员列表

    String CHECK_CUSTOMER = "check_cust_by_phone.html"; // 根据手机号查询顾客

    String UPDATE_CUSTOM_REMARK = "update_customer_remark_4_app.html"; // 更新顾客备注

    /**
     * Also camel case ending in 4APP, like UPLOAD_FILE.
     */
    String UPDATE_GOODS_INFO = "updateFileResource4APP.html"; // 更新商品编号

    String FETCH_TAG = "load_tag_by_customer_4_app.html"; // 获取标签

    String FETCH_SHOP_LIST = "load_all_child_company_4_app.html"; // 获取子店铺列表

    String SEARCH_TAG = "load_tag_by_name_info_4_app.html"; // 标签搜索

    String SAVE_TAG = "save_customer_tag_4_app.html"; // 保存标签

    String REMOVE_TAG = "remove_tag_relation_info_4_app.html"; // 去除标签

    String STICK_TAG = "save_tag_stick_4_app.html"; // 粘贴标签

    String REMOVE_STICK_TAG = "remove_tag_stick_4_app.html"; // 删除粘贴

    String SEARCH_PRODUCT = "search_by_barcode_4_app.html"; // 搜索商品

    String QUERY_PRODUCT_STYLE_LIST = "load_product_stylelist_by_styleCode.html"; // 商品款式列表

    String QUERY_PRODUCT_COLOR = "load_product_color_by_styleCode.html"; // 商品颜色列表

    String QUERY_PRODUCT_DETAIL = "load_product_style_detail.html"; // 商品详情

    String QUERY_PRODUCT_ISNULL = "load_style_isnotnull.html"; // 商品是否为空

    String VERIFY_STOCK = "verify_product_stock_4_app.html"; // 验证商品库存

    String UPDATE_CONFIG = "update_config_4_app.html"; // 更新配置

    String PLACE_ORDER = "place_an_order_4_app.html"; // 下单

    /**
     * Despite carrying the same label, FAST_ORDER points at create_no_product_order_4_app.html, a
     * different endpoint from this one.
     */
    String PLACE_NO_PRODUCT_ORDER = "no_product_place_an_order_4_app.html"; // 无货下单

    String REFRESH_GOODS_LIST = "refresh_buy_product_list_4_app.html"; // 刷新购物车

    String FETCH_CUSTOMER_DETAILS = "load_customer_personal_report_4_app.html"; // 获取顾客详情

    String MESSAGE_CENTER = "load_user_notice_list_4_app.html"; // 消息中心

    String READ_MESSAGE = "user_read_notice_4_app.html"; // 阅读消息

    String FETCH_FESTIVAL_LIST = "load_festival.html"; // 获取节日列表

    String JUDGE_COMMISSION = "commission_check.html"; // 判断是否显示佣金

    String COMMISSION = "load_customer_brokerage_4_app.html"; // 顾客提佣金

    /**
     * REPLACE_ORDER below is the same replace_product_4_app.html, while REPLACE_CREATE_ORDER and
     * CANCEL_REPLACE_ORDER use their own paths.
     */
    String EXCHANGE_GOODS = "replace_product_4_app.html"; // 商品换货

    /**
     * Differs from PAY_STORE, which uses pay_by_stored_value_4_app.html.
     */
    String PAY_FREE_STORE = "pay_by_free_store_value_4_app.html"; // 免密储值付款

    /**
     * RETURN_GOODS repeats this path.
     */
    String RETURN_ORDER = "return_product_4_app.html"; // 退货

    String TOPUP_ACCOUNT = "top_up_4_app.html"; // 给顾客充值

    String LOAD_COUPON_PRICE = "load_order_usecoupon_data_app.html"; // 获取优惠卷

    String ONLINE_ORDER_LIST = "load_online_orders_by_type_delivery.html"; // 线上订单列表

    String ORDER_DELIVERY = "online_order_delivery.html"; // 线上订单配送

    String QUERY_ORDER_STATE = "query_order_state_4_app.html"; // 查询订单状态

    String MODIFY_ORDER_STATE = "modify_order_state_4_app.html"; // 修改订单状态

    String FETCH_PRINT_INFO = "query_order_print_info_4_app.html"; // 获取订单打印信息

    String FETCH_CUSTOMER_GOODS_LIST = "load_order_list_by_customer.html"; // 按顾客查订单列表

    String FETCH_ORDER_LIST = "load_order_list_4_app.html"; // 查订单列表

    String FETCH_ORDER_DETAILS = "load_order_detail_list_4_app.html"; // 订单详情

    String QUERY_RETURN_ORDER_INFO = "query_order_or_customer_id_4_app.html"; // 获取退货订单信息

    String UPLOAD_ORDER_IMG = "upload_order_4_app.html"; // 上传订单备注图片

    String DEAL_NOTICE = "notice_handle_4_app.html"; // 处理通知

    String UPLOAD_PRINT_INFO = "create_order_print_info_4_app.html"; // 上传订单打印信息

    String FETCH_NOTICE_DETAILS = "notice_load_4_app.html"; // 获取通知详情

    String ADD_NOTICE = "add_user_notice_4_app.html"; // 新增通知

    String UPLOAD_ORDER_REMARK = "modify_order_remark_4_app.html"; // 上传订单备注

    String PRINT_ORDER = "print_order_info.html"; // 打印订单

    /**
     * FETCH_SELLER_LIST differs only by the all_ prefix. PERSON_DAY_REPORT, PERSON_MONTH_REPORT
     * and PERSON_YEAR_REPORT insert today_, month_ and year_ into this same name.
     */
    String FETCH_SELLER_REPORT = "load_person_personal_report_4_app.html"; // 获取导购业绩报表

    String FETCH_TODAY_SALE = "load_person_own_report_4_app.html"; // 获取导购的当日销售统计

    String VERIFY_SMS = "check_sms_verification_code_4_app.html"; // 验证短信验证码

    String SEND_SMS = "send_sms_verification_code_4_app.html"; // 发送短信验证码

    String ADD_CUSTOMER = "add_cust_4_app.html"; // 增加顾客

    String FETCH_CUSTOMER_LEVEL_LIST = "load_company_cust_level.html"; // 获取顾客等级

    String FETCH_TODAY_REPORT = "load_sale_data_today_report_4_app.html"; // 获取今日销售

    String LOAD_POSTER = "load_poster_4_app.html"; // 加载海报

    String ADD_FLOW = "add_follow_record.html"; // 添加跟进记录

    String EDIT_CUSTOMER = "edit_model_4_app.html"; // 更新顾客信息

    String FETCH_USER_TIMER_LIST = "notice_list_load_4_app.html"; // 获取用户定时器列表

    String REPLACE_ORDER = "replace_product_4_app.html"; // 换货

    String PAY_STORE = "pay_by_stored_value_4_app.html"; // 储值付款

    String REPLACE_CREATE_ORDER = "load_replace_product_data_4_app.html"; // 换货订单

    /**
     * PLACE_ORDER is a separate path, place_an_order_4_app.html.
     */
    String CREATE_ORDER = "create_order_4_app.html"; // 创建订单

    String FAST_ORDER = "create_no_product_order_4_app.html"; // 无货下单

    /**
     * Carries no label, and holds the same string as REFRESH_GOODS_LIST.
     */
    String REFRESH_PRODUCT = "refresh_buy_product_list_4_app.html";

    String RETURN_GOODS = "return_product_4_app.html"; // 退货

    String CANCEL_REPLACE_ORDER = "cancel_replace_product_4_app.html";// 取消换货

    String REPLACE_MODIFY_PRICE = "replace_product_modify_price_4_app.html"; // 换货单改价

    String FETCH_SALE_REPORT_PRODUCT = "load_sale_product_rank_report_4_app.html"; // 商品销售报表

    String UPLOAD_FEEDBACK = "save_feedbacks_4_app.html"; // 上传反馈信息

    String FETCH_SALE_GOOD_LIST = "load_product_sale_cycle_list_4_app.html"; // 获取销售周期商品

    String FETCH_SALE_GOOD_DETAILS = "load_product_sale_cycle_detail_4_app.html"; // 获取销售周期商品详情

    String FETCH_SALE_BAD_LIST = "load_need_return_product_list_4_app.html"; // 滞销商品

    String FETCH_SALE_BAD_DETAILS = "load_all_stock_change_detail_4_app.html"; // 滞销商品明细

    String FETCH_STOCK_SIZE_COLOR = "load_color_by_stylecode_4_app.html"; // 商品颜色

    String STOCK_SEARCH = "load_product_by_style_and_color_4_app.html"; // 商品库存搜索

    /**
     * SAVE_STOCK_OPERATION, STOCK_IN and STOCK_OUT are three different save_swap_product_stock_
     * pages, ending in new_app, in_4_app and out_4_app.
     */
    String SAVE_STOCK_OPERATION = "save_swap_product_stock_new_app.html"; // 保存操作库存

    String FETCH_CUSTOMER_ACCOUNT = "load_cust_4_app.html"; // 获取顾客账户

    String LOAD_SUPPLIER = "load_supplier_list_4_app.html"; // 加载供应商

    String STOCK_IN = "save_swap_product_stock_in_4_app.html"; // 产品入库

    String STOCK_OUT = "save_swap_product_stock_out_4_app.html"; // 商品出库

    String FETCH_GOODS_LIST = "load_sale_product_report_4_app.html"; // 获取商品列表

    String FETCH_GOODS_IMAGE_LIST = "load_img_style_lib_list_4_app.html"; // 获取商品的款式明细

    String FETCH_CONFIG = "load_config_4_app.html"; // 加载app配置

    /**
     * This is the FETCH_CONFIG name with _default appended, and the two are separate endpoints.
     */
    String LOAD_DEFAULT_CONFIG = "load_config_4_app_default.html"; // 加载默认配置

    String LOAD_EDIT_CONFIG = "load_required_edit_config.html"; // 加载可编辑的配置

    /**
     * This and the next two constants hold the same strings as LOAD_CUST_BASIC,
     * LOAD_CUST_CONSUME_REPORT and LOAD_CUST_CONSUME_RANK further down.
     */
    String FETCH_CUSTOMER_REPORT = "load_customer_report_4_app.html";

    String FETCH_CUSTOMER_CONSUME_SCALE = "load_customer_consume_report_4_app.html";

    String FETCH_CUSTOMER_CONSUME_RANK = "load_customer_consume_rank_report_4_app.html";

    String GUIDE_INFO = "load_person_4_app.html";

    String LOAD_SHARE_LIST = "load_companyId_isShare_4_app.html";

    String REMOVE_ALL_COMPARE_COMPANY = "remove_all_compare_company_id_4_app.html";

    String REMOVE_COMPARE_COMPANY = "remove_compare_company_id_4_app.html";

    String SAVE_COMPARE_COMPANY = "save_compare_company_id_4_app.html";

    /**
     * bind_wechat.html names the WeChat service and has no _4_app suffix.
     */
    String BIND_WX_IN_SERVER = "bind_wechat.html";

    /**
     * Same path as LOAD_GUIDE_LIST.
     */
    String LOAD_GUIDES = "load_shopping_guide_list_4_app.html";

    String LOAD_STOCK_LIST = "load_company_stock_list_4_app.html";

    String LOAD_ACTIVITY_REPORT = "load_activity_report.html";

    String LOAD_BILL_LIST = "load_bill_list.html";

    /**
     * Ends in _info_app, without the 4 that other names carry.
     */
    String PRINT_CHARGE = "print_recharge_info_app.html";

    String LOAD_LIVE_SETTING = "load_live_config.html";

    String LOAD_LIVE_LIST = "load_live_config_list.html";

    /**
     * Differs from FETCH_MAIN_UNREAD, which uses load_index_notice_count_4_app.html.
     */
    String LOAD_MSG_COUNT = "load_user_notice_count_4_app.html";

    String LOAD_SMS_COUNT = "load_sms_count.html";

    String SAVE_LIVE_SETTING = "save_live_config.html";

    String END_LIVE = "end_live_4_app.html";

    String QUERY_USER_COUPON = "query_user_coupon_list.html";

    /**
     * Separate from REPLACE_MODIFY_PRICE, which uses replace_product_modify_price_4_app.html.
     */
    String MODIFY_PRICE = "modify_order_price_4_app.html";

    String PERSON_DAY_REPORT = "load_person_personal_today_report_4_app.html";

    String PERSON_MONTH_REPORT = "load_person_personal_month_report_4_app.html";

    String PERSON_YEAR_REPORT = "load_person_personal_year_report_4_app.html";

    /**
     * Uses a lower-case 4app with no underscore, another exception to the _4_app pattern.
     */
    String CANCEL_ONLINE_ORDER = "order_refund_wechat4app.html";

    String PAY_COMPANY = "modify_company_online_pay_order_state_4_app.html";

    String FLOW_LIST = "query_commission_flow_list_by_condition.html";

    String REMOVE_FLOW = "remove_4_app.html";

    String GET_BOSS_SALE_REPORT = "load_boss_sale_report_4_app.html";

    String GET_BOSS_SALE_RANK = "load_sales_ranking_report_4_app.html";

    String GET_BOSS_COMPARE_DATE_SALE = "load_boss_compare_date_report_4_app.html";

    String GET_BOSS_CUST_REPORT = "load_boss_customer_report_4_app.html";

    String GET_BOSS_COMPARE_DATE_CUST = "load_boss_customer_compare_date_report_4_app.html";

    String GET_BOSS_CHILDREN = "load_children_id_4_app.html";

    /**
     * This is load_list.html without the _4_app suffix, so it is not the same endpoint as
     * FETCH_MODULE_CONTENT.
     */
    String LOAD_SUPPLY_COMPANIES = "load_list.html";

    String LOAD_TARGET_COMPANIES = "get_target_company_list.html";

    String LOAD_BOSS_STOCK_REPORT = "load_boss_companys_stock_4_app.html";

    String LOAD_SUB_CATEGORY = "query_categories_4_app.html";

    String LOAD_BRAND = "load_brand_under_company_4_app.html";

    String FETCH_STOCK_REPORT = "load_company_stock_report_4_app.html";

    String LOAD_CATEGORY = "load_categories_tree_4_app.html";

    String DEDUCT_ACCOUNT = "deduct_4_app.html";

    /**
     * Identical to GET_BOSS_CUST_REPORT, so either name reaches
     * load_boss_customer_report_4_app.html.
     */
    String GET_BOSS_CUSTOM_REPORT = "load_boss_customer_report_4_app.html";

    /**
     * Parallel to FETCH_EMPLOYEE_REPORT, whose path has employee in place of boss.
     */
    String FETCH_BOSS_REPORT = "load_order_report_boss_4_app.html";

    String MENU_WARING = "data_menu_warning_question_4_app.html";

    String LOAD_CUSTOMER_INFO = "load_customer_info.html";

    String LOAD_TEAM = "load_customer_team_app.html"; // 加载团队列表

    String WECUSTOMER_LIST = "load_veeker_list_4_app.html"; // 加载微客列表

    /**
     * The only constant here not written in upper case, and its path follows the _4_app pattern.
     */
    String Criteria_Query_Customer = "load_customer_criteria_report_4_app.html"; // 按照标准查询客户

    String LOAD_CUST_INCREMENT = "load_add_customer_report_4_app.html"; // 加载顾客新增报表

    String LOAD_CUST_AGE_SEX = "load_customer_age_sex_report_4_app.html"; // 加载性别年龄报表

    String LOAD_CUST_STORE_RANK = "load_customer_account_sort_report_4_app.html"; // 客户排行榜

    String LOAD_CUST_BASIC = "load_customer_report_4_app.html"; // 客户基本信息

    String LOAD_CUST_ACTIVE = "load_customer_active_4_app.html"; // 客户活跃度报表

    String LOAD_CUST_CONSUME_REPORT = "load_customer_consume_report_4_app.html"; // 客户消费报表

    String LOAD_CUST_CONSUME_RANK = "load_customer_consume_rank_report_4_app.html"; // 客户消费排行榜

    String LOAD_CUST_LEVEL = "load_customer_level_report_4_app.html"; // 客户级别

    String FETCH_SELLER_LIST = "load_all_person_personal_report_4_app.html"; // 获取店铺的所有导购的信息

    String LOAD_GUIDE_LIST = "load_shopping_guide_list_4_app.html"; // 获取店铺的所有导购列表

    /**
     * The two agent endpoints share the load_agent_sale_ prefix and differ only by head_report
     * versus data_report.
     */
    String FETCH_GENERAL_AGENTS_INDEX_HEAD = "load_agent_sale_head_report_4_app.html"; // 总代首页头部数据

    String FETCH_GENERAL_AGENTS_HOMEPAGE = "load_agent_sale_data_report_4_app.html"; // 总代首页数据
}
