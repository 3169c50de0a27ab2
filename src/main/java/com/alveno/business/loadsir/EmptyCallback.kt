/*
 * LoadSir state showing the callback_empty layout for empty data.
 */
package com.alveno.business.loadsir

import com.kingja.loadsir.callback.Callback
import com.alveno.business.R

class EmptyCallback:Callback(){
    override fun onCreateView(): Int {
        return R.layout.callback_empty
    }
}
