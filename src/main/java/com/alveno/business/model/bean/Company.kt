/*
 * Holds company or warehouse details; only printCopies has logic beyond storage.
 */
package com.alveno.business.model.bean

/**
 * 公司/仓库信息
 */
class Company {
    /**
     * 公司Id
     */
    var companyId = 0

    /**
     * 销售单打印的份数
     */
    var printCopies = 0
        get() {
            // An unset count of 0 reads as 2, so sale slips print two copies by default; any other
            // stored value, negative included, is returned as is.
            if (field == 0) return 2
            return field
        }

    /**
     * 商家简称
     */
    var shortName = ""

    /**
     * 商家账户Code
     */
    var companyCode = ""

    /**
     * 商家全称
     */
    var fullname = ""

    /**
     * 法人
     */
    var corporation = ""

    /**
     * 地址
     */
    var address = ""

    /**
     * 商家类型
     */
    var type = ""


}
