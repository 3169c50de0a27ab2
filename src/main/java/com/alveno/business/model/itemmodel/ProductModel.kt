/*
 * Mutable holder for a product's attributes plus stock-change and message fields. Every property
 * is a String that defaults to empty, and an empty crtTime reads back as empty.
 */
package com.alveno.business.model.itemmodel

class ProductModel {
    var img: String = ""

    var color: String = ""

    var size: String = ""

    var year: String = ""

    var count: String = ""

    var categories: String = ""

    var styleCode: String = ""

    //操作类型
    var optTypeName: String = ""
    //数量
    var stockChange: String = ""

    var messageId:String = ""

    var week: String = ""

    // 只返回日期部分(去掉空格后的时间)
    var crtTime: String = ""
        get() = field.split(" ")[0]
}
