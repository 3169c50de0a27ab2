/*
 * Holds seven counts and amounts as strings, each defaulting to "0" rather than to a number.
 */
package com.alveno.business.model.bean

class CustBasic{
    var totalCount : String ="0";
    var todayCount : String ="0";
    var thisWeekCount : String ="0";
    var thisMonthCount : String ="0";
    var notNameCustomerCount : String ="0";
    var thisMonthAmount : String ="0";
    var vipConsumeAmount : String ="0";
}
