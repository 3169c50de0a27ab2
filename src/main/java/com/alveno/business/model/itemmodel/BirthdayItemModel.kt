/*
 * Birthday list row; headImg returns the header's path, or an empty string when the header or its
 * path is null.
 */
package com.alveno.business.model.itemmodel

class BirthdayItemModel {

    class Header{
        var fullPath: String? = ""
    }

    var header: Header? = null

    var sex: Boolean = false

    var name = ""

    var id = ""

    var birthday = ""

    var level = ""

    var diffday = 0

    var headImg: String = ""
        get() = if (header != null && header!!.fullPath != null) header!!.fullPath!! else ""

}
