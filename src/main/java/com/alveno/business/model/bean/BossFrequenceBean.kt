/*
 * Holds a list of key and float value pairs, initially empty.
 */
package com.alveno.business.model.bean

class BossFrequenceBean {
    var customerConsumeTimeApp = arrayListOf<Frequence>()

    class Frequence {
        var `key` : String? = null
        var `val` : Float = 0f
    }
}
