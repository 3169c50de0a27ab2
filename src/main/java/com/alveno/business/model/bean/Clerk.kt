package com.alveno.business.model.bean

/**
 * 店员信息
 */
class Clerk {

    /**
     * 用户Id
     */
    var id: Int = 0
    /**
     * 账号Id
     */
    var companyCode: String = ""
    /**
     * 等级
     */
    var level: Int = 0

    /**
     * 密码
     */
    var password: String = ""
    /**
     * 昵称
     */
    var nickname: String = ""

    /**
     * 微信昵称
     */
    var wxNickname: String = ""
    /**
     * unionId
     */
    var unionId: String = ""

    /**
     * 登录用户名
     */
    var loginName: String = ""

    /**
     * 姓名
     */
    var name: String = ""
    /**
     * 仓库名
     */
    var companyName: String = ""


}
