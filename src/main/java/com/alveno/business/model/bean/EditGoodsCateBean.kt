/*
 * Holds an integer id, zero by default, with its text.
 */
package com.alveno.business.model.bean

class EditGoodsCateBean {
    var id = 0
    var text = ""
}
