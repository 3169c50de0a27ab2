/*
 * Runs the settings screen, showing whether WeChat is bound and opening the bind, password-reset
 * and live-setting screens. Logout goes through a confirmation dialog. Its callback sends a logout
 * request, clears local data without waiting for the reply, and restarts at the login screen.
 */
package com.alveno.business.ui.activity

import android.os.Bundle
import com.vondear.rxtool.RxActivityTool
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.net.Params
import com.alveno.business.net.RequestCallback
import com.alveno.business.net.api.SettingApi
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.utils.clearData
import com.alveno.business.utils.loginInfo
import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : ApiActivity<SettingApi>() {

    // Lazy, so the dialog is built on the first logout tap and then reused.
    private val loginOutDialog by lazy {
        PromptDialog(this, PromptDialog.LOGIN_UOT) {
            // The empty callback ignores the outcome, so a failed request still logs the user out
            // locally.
            api.logout(Params.loginParams)
                .enqueue(RequestCallback(null, {}))
            clearData()
            // Finishes every tracked activity, so Back cannot return to logged-in screens.
            RxActivityTool.skipActivityAndFinishAll(this,
                LoginActivity::class.java,
                Bundle().apply { putBoolean("autoLogin", false);})
        }
    }

    override fun initData() {
        // A null clerk, null unionId or empty unionId all show as unbound.
        weChat_bind_status.text = if (loginInfo.clerk?.unionId?.isNotEmpty() == true) "已绑定" else "未绑定"
    }

    override fun initListener() {
        to_bind_wx.setOnClickListener { mStartActivity(BindWxActivity::class.java) }
        to_reset_pwd.setOnClickListener { mStartActivity(ResetPwdActivity::class.java) }
        login_out.setOnClickListener { loginOutDialog.show() }
        to_live_setting.setOnClickListener {
            mStartActivity(LiveActivityListActivity::class.java)
        }
    }

    override fun getLayoutId() = R.layout.activity_setting

}
