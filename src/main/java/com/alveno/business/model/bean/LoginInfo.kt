/*
 * Holds login data read with Gson: permission flags, ids, counters and nested person, company,
 * warn standard, printer and boss objects. Because the class has a no-argument constructor, any
 * key missing from the JSON keeps the Kotlin default shown here.
 */
package com.alveno.business.model.bean

import com.google.gson.annotations.SerializedName
import com.alveno.business.config.FiledName

@FiledName(name = "LoginInfo")
class LoginInfo{
    var isSuper = false
    var isCAdmin = false
    var isGuide = false
    var isAllchannels = false
    var isLiveConfig = false

    @SerializedName("isProductStockActive")
    var isProductStockActive = false

    var isPointDeduct = false

    var face = false

    @SerializedName("isPlatformOnlinePayActive")
    var isPlatformOnlinePayActive = false

    var isOdian = false
    var hideVIPPhone = false // 隐藏会员号码

    var companyId = ""

    var regId = ""           //注册Id

    // 人员ID
    var loginId = ""
    // 人员角色Id
    var roleId = 0
    // 短信配置
    var smsConfig = -1

    var points = -1          // 积分

    /**
     * Unlike the other flags, this one defaults to true, so a missing key leaves it on.
     */
    @SerializedName("isProductActive")
    var isProductActive = true

    /**
     * Filled from the JSON key person and stays null when that key is absent.
     */
    @SerializedName("person")
    var clerk: Clerk?= null
    @SerializedName("company")
    var company: Company?= null
    @SerializedName("reportWarnStandard")
    var reportWarnStandard: ReportWarnStandard? = null
    @SerializedName("printers")
    var printers: List<PrinterDevice>? = null

    var companyCode = ""     // 企业代码

    // 超级账户数据
    @SerializedName("bossData")
    var bossData: BossData?= null

    //超级账户登录数据类
    class BossData{
        var loginName = ""
        var name = ""

        /**
         * These counts are kept as strings that default to "0", not as numbers.
         */
        var companycount = "0"
        var vipcount = "0"
        var employeecount = "0"

    }
}
