package com.alveno.business.model.bean

/**
 * All figures are strings, and most default to "0", so an unfilled value still shows as zero.
 */
class BossBasicBean {
    var profit = "0"//= 毛利润
    var saleAmount = "0"//= 销售额
    var turnoverAmount = "0"//= 营业额
    var exchangeAndReturnAmount = "0"//= 换退货额
    var returnAmount = "0"//= 退货额
    var noStoreCon = "0"//= 未结账单数
    var orderProducts = "0"//= 销售货品
    var exchangeProducts = "0"//= 换货货品
    var returnProducts = "0"//= 退货货品
    var orderCount = "0"//= 总销售笔数
    var vipSaleScale = "0"//= 会员消费占比
    var discount = "0"//= 折扣
    var related = "0"//= 关联率
    var returnRate = "0"//= 退货率
    var exchangeRate = "0"//= 换货率
    var flowCountIn = "0"//= 门店客流量
    /**
     * Unlike the other figures, this and piecePrice start empty rather than "0".
     */
    var customerTransaction = ""//= 顾客成交率
    var piecePrice = ""//= 平均客单价
    var backUpRate = "0"//= 回单率
    var tagCount = "0"//= 吊牌总量
    var store = "0"//= 会员储值消费总额
    var consumeStore = "0"//= 已折扣消费
    var consumePreStore = "0"//= 赠送金消费
    var aliPay = "0"//= 支付宝
    var weChat = "0"//= 微信
    var cash = "0"//= 现金
    var isPos = "0"//= POS机
    var aliPayStore = "0"//= 支付宝
    var weChatStore = "0"//= 微信
    var cashStore = "0"//= 现金
    var isPosStore = "0"//= POS机
    var newCustomerCount = "0"//= 新增客户量
    var oldCustomerCount = "0"//= 老顾客量
    var giveStore = "0"//= 赠送笔
}
