/*
 * Holds one key–value setting. When its stored value is empty, editorName reads as a fixed
 * fallback label.
 */
package com.alveno.business.model.bean

class Params {
    var id = 0
    var companyId = 0
    var key = ""
    var value = ""
    var type = ""
    var editor = 0
    var editDateStr = ""

    var editorName: String = ""
        get() {
            return if (field.isEmpty()) "老板配置" else field
        }
}
