/*
 * Decides where the app starts. If login params were saved, it logs in again silently and opens
 * the home screen that matches the company type. With no params, or on any failure, it opens
 * LoginActivity. The activity finishes in onStop, so it never stays in the back stack.
 */
package com.alveno.business.ui.activity

import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.handleBack
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toastError
import com.alveno.business.model.viewmodel.LoginModel
import com.alveno.business.net.api.LoginApi
import com.alveno.business.push.setPushAlias
import com.alveno.business.ui.activity.boss.BossActivity
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.loginParams
import com.alveno.business.utils.refreshPushId
import com.alveno.business.utils.save

class SplashActivity : DataBindingActivity<LoginApi, LoginModel>() {
    // No layout of its own; this screen only routes to the next one
    override fun getLayoutId() = -1
    private val autoLogin by lazy { intent.getBooleanExtra("autoLogin", true) }

    override fun initData() {
        // Params exist only after an earlier successful login stored them.
        loginParams?.let {
            model.initData()
            // The token is refreshed on every launch, not reused from the saved params.
            it["token"] = AESOperator.getToken()
            doLogin(it)
        } ?: run { gotoLogin() }
    }

    private fun doLogin(params: HashMap<String, Any>) {
        // The stored password is already encrypted, as the login sent it
        params["regId"] = refreshPushId() ?: ""
        api.login(params).enqueue(getCallback(null) {
            onSuccess {
                // Any state other than 1 counts as failure, and the server message is shown, or a
                // fallback when it is null.
                if (it.state != 1) {
                    toastError(it.msg ?: "未知错误！")
                    gotoLogin()
                } else {
                    handleBack({
                        it.data.save()
                        // Saving params here is what lets the next launch take the auto-login
                        // path.
                        params.save("loginParams")
                        setPushAlias()
                    }) {
                        // SHOP opens MainActivity, while AGENT and BOSS share BossActivity. A null
                        // or unknown type falls back to login.
                        when (it.data?.company?.type) {
                            "SHOP" -> mStartActivity(MainActivity::class.java)
                            "AGENT" -> mStartActivity(BossActivity::class.java)
                            "BOSS" -> mStartActivity(BossActivity::class.java)
                            else -> gotoLogin()
                        }
                    }
                }
            }
            onError {
                gotoLogin()
                it?.let { it.toastError(it) }
            }
        })
    }

    fun gotoLogin() {
        mStartActivity(LoginActivity::class.java)
    }

    /**
     * Finishing when covered removes the splash once the next screen shows.
     */
    override fun onStop() {
        super.onStop()
        finish()
    }
}
