/*
 * LoadSir state showing the callback_error layout when a request fails.
 */
package com.alveno.business.loadsir

import com.kingja.loadsir.callback.Callback
import com.alveno.business.R

class ErrorCallback : Callback() {
    override fun onCreateView(): Int {
        return R.layout.callback_error
    }

}
