/*
 * Plain holder for sale-amount report figures; every field is a mutable String defaulting to
 * empty, so unset values read as "" rather than null.
 */
package com.alveno.business.model.itemmodel

class BossReportSaleAmountModel {
    var totalMoney:String             ="" //总额
    var orderNum:String               ="" //订单
    var discount:String               ="" //折让
    var totalMoneyRe:String           ="" //退货总额
    var orderNumRe:String             ="" //退货订单
    var orderNumCurrent:String        =""
    var totalMoneyCurrent:String      =""
    var total:String=""
    var money:String=""
    var totalCurrent:String=""
    var serialUP:String=""
    var name:String=""
    var totalRe:String=""
    var moneyRe:String=""
}
