package com.alveno.business.model.bean

/**
 * Counts and amounts are strings, each defaulting to "0".
 */
class BossCustBasicBean {
    var thisMonthAmount = "0"//当月累计消费
    var vipConsumeAmount = "0"//会员消费总额
    var notNameCustomerCount = "0"//非会员消费人数
    var todayTotalCount = "0"//今日顾客总量
    var thisMonthCount = "0"//该月顾客累计量
    var totalCount = "0"//累计顾客总量
    var weekTotalCount = "0"// 该周顾客总量
}
