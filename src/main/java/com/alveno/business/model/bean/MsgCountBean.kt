/*
 * Single count field, kept as a String and empty by default.
 */
package com.alveno.business.model.bean

class MsgCountBean {

    var count = ""
}
