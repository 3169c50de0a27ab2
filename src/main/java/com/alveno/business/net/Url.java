/*
 * Holds the string constants that the networking code combines into request addresses. These are
 * server roots ending in a slash, module path prefixes that end in a slash but don't start with
 * one, and endpoint page names, so joining root, prefix and name gives exactly one separator at
 * each joint. Fields in an interface are implicitly public, static and final, so the explicit
 * modifiers add nothing. Any class that references or implements Url shares these values as
 * compile-time constants.
 */
package com.alveno.business.net;

public interface Url {

    /**
     * 总后台
     */
    public static final String BASE_URL = "http://192.168.199.70:8080/";

    /**
     * 公共后台 获取公司
     */
    public static final String PUBLIC_BASE = "http://203.0.113.10:8090/";

    /**
     * This is the root selected for requests, and it holds the same value as PUBLIC_BASE, so
     * switching servers means changing this one assignment.
     */
    public static final String baseUrl = PUBLIC_BASE;



    /**
     * This endpoint name carries no module prefix, so when joined it sits directly after a root.
     */
    public static final String FETCH_AUTH = "load_module_auth_4_app.html";

    /**
     * 公共
     */
    public static final String MIDDLE_ADMIN = "admin/";

    public static final String MIDDLE_PRODUCT = "admin/api/product/"; //产品
    public static final String MIDDLE_PRODUCT2 = "admin/product/"; //产品
    public static final String MIDDLE_ORDER = "admin/api/order/"; //订单（新）*
    /**
     * Unlike most prefixes here, this one and MIDDLE_WARNING start with api/ rather than admin/.
     */
    public static final String MIDDLE_STORE_ORDER = "api/store/order/"; //门店订单
    public static final String MIDDLE_ORDER2 = "admin/order/"; //订单（新）*
    public static final String MIDDLE_ROLE = "admin/api/role/";
    public static final String MIDDLE_MODEL = "admin/api/model/";
    public static final String MIDDLE_CONFIG = "admin/api/config/"; //配置
    public static final String MIDDLE_PERSON = "admin/api/person/"; //人
    public static final String MIDDLE_ACCOUNT = "admin/api/accflow/"; //帐户
    /**
     * MIDDLE_ACCOUNT and MIDDLE_ACC_FLOW hold the identical string, so either name builds the same
     * address.
     */
    public static final String MIDDLE_ACC_FLOW = "admin/api/accflow/";
    public static final String MIDDLE_SMS = "admin/api/sms/"; // 短信
    public static final String MIDDLE_SMS2 = "admin/sms/"; // 短信
    public static final String MIDDLE_HIERARCHY = "admin/api/hierarchy/"; //拥金等级
    public static final String MIDDLE_CUST = "admin/api/cust/";
    public static final String MIDDLE_WARNING = "api/warning/"; //报警
    public static final String MIDDLE_LOGISTICS = "admin/api/logistics/"; // 物流
    public static final String MIDDLE_FACE = "admin/api/face/";
    public static final String MIDDLE_COMPANY = "admin/company/"; // 公司
    public static final String MIDDLE_NOTICE = "admin/api/notice/"; // 公告
    public static final String MIDDLE_TAG = "admin/api/tag/"; // 标签
    public static final String MIDDLE_WEIMOB = "admin/wei_mob/"; // 微信
    public static final String MIDDLE_DEVICE = "admin/device/"; // 设备管理
    public static final String MIDDLE_FILE = "admin/api/fileresource/"; // 文件
    public static final String MIDDLE_FESTIVAL_BIRTHDAY_REMIND = "admin/api/festival_birthdy_remind/"; // 节日


    public static final String MIDDLE_COMMISSION = "admin/commissionFlow/"; // 佣金管理
    public static final String MIDDLE_ACTIVITY = "admin/activity/"; // 活动管理
    public static final String MIDDLE_PRODUCT_STOCK = "admin/product_stock/"; // 产品库存
    public static final String MIDDLE_SUPPLIER = "admin/supplier/"; // 供应商
    public static final String MIDDLE_FEEDBACK = "admin/feedbacks/"; // 反馈管理
    public static final String MIDDLE_ORDER_REPORT = "admin/api/order_report/"; // 订单报表
    /**
     * Despite the report name, this path ends in product_stock/ and differs from
     * MIDDLE_PRODUCT_STOCK only by its api/ segment.
     */
    public static final String MIDDLE_PRODUCT_REPORT = "admin/api/product_stock/"; // 产品库存报表
    public static final String MIDDLE_SALE_REPORT = "admin/api/sale_report/"; // 销售排行报表
    public static final String MIDDLE_PERSON_REPORT = "admin/api/person_report/"; // 个人收益排行
    public static final String MIDDLE_CUSTOMER_REPORT = "admin/api/customer_report/"; // 客户分析
    public static final String MIDDLE_GENERAL_AGENT_REPORT = "admin/agent_report/"; // 代理商排行
    public static final String MIDDLE_VEEKER = "admin/api/distribution/veeker/"; // 微客
    public static final String MIDDLE_MONTH_REPORT = "admin/month_report/"; // 月订单

    public static final String MIDDLE_GUIDE = "admin/guide/"; // 使用引导

    /**
     * The printer roots stand apart from baseUrl, and the two .ashx names directly below sit with
     * this first root.
     */
    public static final String printer1BaseUrl = "http://api.aykj0577.com/WS/"; //一号电子标签打印机
    public static final String INIT_PRINTER = "CealData.ashx"; // 初始化打印机
    public static final String RUNNING_PRINTER = "DealData.ashx"; // 重新开始打印

    public static final String printer2BaseUrl = "http://api.feieyun.cn/Api/Open/"; // 二号电子标签打印机工程
    /**
     * These three names follow the same _4_app.html form as FETCH_AUTH rather than the .ashx form
     * of the first printer's endpoints.
     */
    public static final String UPLOAD_PRINTER_INFO = "save_printer_4_app.html"; // 上传打印机信息
    public static final String SET_DEFAULT_PRINTER = "add_default_printer_4_app.html"; // 设置打印机为默认打印机
    public static final String REMOVE_PRINTER = "remove_printer_4_app.html"; // 删除打印机
}
