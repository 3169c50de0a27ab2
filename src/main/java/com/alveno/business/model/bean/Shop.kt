/*
 * Shop entry that pairs a child id with a company name and code.
 */
package com.alveno.business.model.bean

class Shop {

    var childId: String = ""
    var companyName: String = ""
    var companyCode: String = ""
}
