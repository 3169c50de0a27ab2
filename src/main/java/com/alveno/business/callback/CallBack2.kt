/*
 * Declares a callback that receives any number of strings as a vararg array.
 */
package com.alveno.business.callback

/*
定义回调接口2

 */
interface CallBack2 {
    fun callback(vararg param: String) //vararg：定义可变参数，增加更高的灵活性
}
