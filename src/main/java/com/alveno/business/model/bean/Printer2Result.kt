/*
 * Response holder with ret, msg and an untyped data; Data lists ok and no entries.
 */
package com.alveno.business.model.bean

class Printer2Result {

    var ret: String = ""
    var data: Any? = null
    var msg: String = ""
    var serverExecutedTime: String = ""

    class Data {

        var ok: ArrayList<String> = ArrayList()
        var no: ArrayList<String> = ArrayList()
    }
}
