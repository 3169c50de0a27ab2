/*
 * Pairs an optional PrintInfo with a separate isNull flag.
 */
package com.alveno.business.model.bean

class PrintInfoResult {
    var isNull = false
    var printInfo: PrintInfo? = null
}
