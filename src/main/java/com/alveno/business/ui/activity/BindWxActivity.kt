/*
 * Binds the logged-in clerk's account to WeChat through ShareSDK. initData fills the model's bound
 * state and nickname from the stored login info, and the confirm button starts the flow. If the
 * WeChat platform already holds a valid authorization, the unionid and nickname are read from the
 * platform's stored data. Otherwise showUser starts authorization, and the result returns through
 * the PlatformActionListener callbacks, which switch to the UI thread before touching views. Both
 * paths end in uploadWeChat, which sends the ids to the server and updates the model only once the
 * server succeeds.
 */
package com.alveno.business.ui.activity

import android.widget.Button
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.toastError
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.net.Params
import com.alveno.business.net.api.LoginApi
import com.alveno.business.model.viewmodel.BindWeChatModel
import com.alveno.business.utils.getLoginInfo

class BindWxActivity : DataBindingActivity<LoginApi,BindWeChatModel>(), PlatformActionListener {
    override fun initData() {
        super.initData()
        model.apply {
            // The account counts as bound only when the stored clerk has a non-empty unionId, so a
            // missing clerk or empty id reads as unbound.
            binded = getLoginInfo().clerk?.unionId.isNullOrEmpty().not()
            nickname = getLoginInfo().clerk?.nickname?:""
        }
    }

    override fun initListener() {
        super.initListener()
        findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            ShareSDK.getPlatform(Wechat.NAME).run {
                SSOSetting(true)
                // The listener is registered before showUser so that onComplete, onCancel and
                // onError reach this activity.
                setPlatformActionListener(this@BindWxActivity)
                if (isAuthValid) {
                    // On an existing authorization, no callback fires, so the unionid is taken
                    // from the platform's stored data and checked here.
                    val unionid = db.get("unionid")?.toString()
                    if (unionid.isNullOrEmpty()) {
                        toastInfo(this@BindWxActivity,"绑定失败，请重试")
                    } else {
                        uploadWeChat(unionid, db.get("nickname")?.toString())
                    }
                } else {
                    // Passing null asks ShareSDK to authorize and fetch the user, and the map
                    // comes back in onComplete.
                    showUser(null)
                }
            }
        }
    }

    override fun onComplete(platform: Platform?, i: Int, weChatInfo: HashMap<String, Any>?) {
        runOnUiThread {
            // An empty map or a missing unionid ends with a toast and sends nothing to the server.
            if (weChatInfo.isNullOrEmpty() || weChatInfo["unionid"] == null) {
                toastInfo(this@BindWxActivity,"绑定失败，请重试")
            } else {
                uploadWeChat(weChatInfo["unionid"]?.toString(), weChatInfo["nickname"]?.toString())
            }
        }
    }

    private fun uploadWeChat(unionid: String?, nickname: String?) {
        // The request is the company parameters plus unionId and nickname, and null inputs are
        // sent as fixed literals instead of being left out.
        api.bindWeChat(Params.getCompanyParams().apply {
            this["unionId"] = unionid ?: "-1"
            this["nickname"] = nickname ?: "暂无"
        }).enqueue(getCallback {
            onSuccess {
                toastSuccess(this,"绑定成功")
                model.binded = true
                // Uses the same nickname fallback as the request, so the screen matches what the
                // server stored.
                model.nickname = nickname?:"暂无"
                autoLogin {

                }
            }
            onError {
                toastError(this,it?:"绑定失败")
            }
        })
    }

    override fun onCancel(p0: Platform?, p1: Int) {
        runOnUiThread {
            loadingDialog.dismiss()
            toastInfo(this@BindWxActivity,"取消绑定！")
        }
    }

    override fun onError(p0: Platform?, p1: Int, p2: Throwable?) {
        runOnUiThread {
            loadingDialog.dismiss()
            toastError(this@BindWxActivity,"绑定失败！")
        }
    }

    override fun getLayoutId(): Int  = R.layout.activity_bind_wx
}
