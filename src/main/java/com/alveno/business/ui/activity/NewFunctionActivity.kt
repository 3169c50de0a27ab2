/*
 * Shows a static screen from its layout and loads no data.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.config.BaseActivity

class NewFunctionActivity : BaseActivity() {

    override fun getLayoutId() = R.layout.activity_new_function

}
