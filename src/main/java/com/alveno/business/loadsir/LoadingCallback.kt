/*
 * LoadSir state that shows the callback_loading layout while a request runs.
 */
package com.alveno.business.loadsir

import com.kingja.loadsir.callback.Callback
import com.alveno.business.R

class LoadingCallback : Callback() {
    override fun onCreateView(): Int {
        //返回加载的布局
        return R.layout.callback_loading
    }

}
