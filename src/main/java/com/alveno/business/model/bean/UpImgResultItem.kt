/*
 * Plain holder for the result of an image upload. Some fields are nullable while most default to
 * empty strings, and id defaults to "0" until it is set.
 */
package com.alveno.business.model.bean

class UpImgResultItem{
    var lazy = false
    var modifyTime: String? = null
    var modifyUser: String? = null
    var status: Int = 0
    var key: String? = null
    var parentId: String = ""
    var createDate: String? = ""
    var name: String = ""
    var styleCode: String = ""
    var type: String = ""
    var describe: String = ""
    var companyId: String = ""
    var size: String = ""
    var rootPath: String = ""
    var id: String? = "0"
    var imgHeight: String = ""
    var createUser: String = ""
    var fullPath: String = ""
    var imgWight: String = ""
    var title: String = ""
    var folder: String = ""
    var path: String = ""
    var tableName: String = ""
}
