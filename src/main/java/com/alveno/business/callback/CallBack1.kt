/*
 * Declares a single-method callback that receives one string.
 */
package com.alveno.business.callback

/*
定义回调接口1

 */
interface CallBack1 {
    fun callback(param: String)
}
