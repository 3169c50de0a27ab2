/*
 * LoadSir state showing the callback_network_error layout on network failure.
 */
package com.alveno.business.loadsir

import com.kingja.loadsir.callback.Callback
import com.alveno.business.R

class NetworkErrorCallback:Callback() {
    override fun onCreateView(): Int {
        return R.layout.callback_network_error
    }
}
