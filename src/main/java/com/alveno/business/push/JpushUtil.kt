/*
 * Sets this device's JPush alias to the current loginId as a string.
 */
package com.alveno.business.push

import cn.jpush.android.api.JPushInterface
import com.alveno.business.config.YouShuApp
import com.alveno.business.utils.loginId


fun setPushAlias() {
    val logId= loginId
    JPushInterface.setAlias(YouShuApp.context, 10000, "$logId")
}
