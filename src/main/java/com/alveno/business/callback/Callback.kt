/*
 * Declares a callback with no parameters and no result.
 */
package com.alveno.business.callback

/*
定义回调接口

 */
interface Callback {
    open fun callback()
}
