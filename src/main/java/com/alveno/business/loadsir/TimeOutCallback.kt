/*
 * LoadSir state showing the callback_timeout layout when requests time out.
 */
package com.alveno.business.loadsir

import com.kingja.loadsir.callback.Callback
import com.alveno.business.R

class TimeOutCallback:Callback() {
    override fun onCreateView(): Int {
        return R.layout.callback_timeout
    }
}
