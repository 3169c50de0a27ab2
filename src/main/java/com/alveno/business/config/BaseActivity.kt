/*
 * Provides a shared base for activities. onCreate inflates the subclass layout, runs the binding,
 * data and listener hooks in that order, and registers the activity on RxActivityTool's stack,
 * which onDestroy removes it from. onStop and onResume share the isBackground flag, so a return
 * from the background triggers a quiet autoLogin and a clipboard check. A failed login goes
 * through clearAndFinish to LoginActivity. The clipboard check looks up customers by the copied
 * text and opens CustomerDetailsActivity when there is a single match.
 */
package com.alveno.business.config

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.vondear.rxtool.RxActivityTool
import com.alveno.business.net.Api
import com.alveno.business.net.Params
import com.alveno.business.net.RequestCallback
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.net.api.LoginApi
import com.alveno.business.push.setPushAlias
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.LoginActivity
import com.alveno.business.ui.dialog.LoadingDialog
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.clearData
import com.alveno.business.utils.getLoginParams
import com.alveno.business.utils.jpusId
import com.alveno.business.utils.refreshPushId
import com.alveno.business.utils.save

abstract class BaseActivity : AppCompatActivity() {

    abstract fun getLayoutId(): Int

    open fun initData() {
    }

    open fun initListener() {
    }

    open fun initDatabinding() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layout id of -1 skips setContentView and initDatabinding, but initData and
        // initListener still run.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId())
            initDatabinding()
        }
        initData()
        initListener()
        RxActivityTool.addActivity(this)
    }

    fun autoLogin(dialog: LoadingDialog? = null, onFinish: () -> Unit = {}) {
        // When getLoginParams returns null, no request is sent and onFinish is never called.
        getLoginParams()?.also { params ->
            val api = Api.getApiClient().create(LoginApi::class.java)
            // refreshPushId's result is used unless it is null, in which case jpusId is used.
            val pushId = refreshPushId() ?: jpusId()
            params.put("regId", pushId)
            params.put("token", AESOperator.getToken())
            // The stored password is already encrypted, as the login sent it.
            api.login(params).enqueue(RequestCallback(dialog, {
                onSuccess { response ->
                    if (response.state == 1) {
                        response.data.save()
                        setPushAlias()
                        isBackground = false
                    } else {
                        clearAndFinish()
                    }
                    onFinish.invoke()
                }
                onError {
                    clearAndFinish()
                    onFinish.invoke()
                }
            }))
        }
    }

    internal fun clearAndFinish() {
        toastError(this, "登陆信息出错，请重新登陆")
        // This is a substring match on the runtime class name. LoginActivity, or any class whose
        // name contains that text, only shows the toast and clears data, without redirecting.
        if (!javaClass.simpleName.contains("LoginActivity")) {
            val bundle = Bundle().apply {
                // The LoginActivity that is started receives autoLogin=false in this bundle.
                putBoolean("autoLogin", false)
            }
            RxActivityTool.skipActivityAndFinishAll(this, LoginActivity::class.java, bundle)
        }
        clearData()
    }

    /**
     * onStop sets this when isAppBackground returns true, and onResume reads it and resets it.
     */
    internal var isBackground = false

    override fun onResume() {
        if (isBackground) {
            autoLogin()
            // Posting to the content view defers the clipboard read to a later main-thread pass,
            // after onResume has returned.
            findViewById<View>(android.R.id.content).post {
                checkClipBoard()
            }
        }
        // The flag is reset every time, so an ordinary resume with no background stop does
        // nothing.
        isBackground = false
        super.onResume()
    }

    companion object {
        /**
         * This value lives in the companion, so all BaseActivity instances share it. It holds the
         * last clipboard text that passed isWechat, so the same copied text is queried only once.
         */
        private var wechat = ""
    }

    private fun checkClipBoard() {
        val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A missing or empty clip is ignored, and a null text in the first item becomes an empty
        // string.
        if (cmb.primaryClip != null && cmb.primaryClip!!.itemCount > 0) {
            val item = cmb.primaryClip!!.getItemAt(0)
            val text = item?.text?.toString() ?: ""
            if (wechat != text && isWechat(text)) {
                wechat = text
                checkWeChat(wechat)
            }
        }
    }

    private fun checkWeChat(wechat: String) {
        // The query asks for page 1, with 16 rows and sortType 2.
        val params = Params.getModuleParam("customer")
        params["model.wechat"] = wechat
        params["page"] = 1
        params["pageSize"] = 16
        params["sortType"] = 2
        Api.getApiClient().create(CustomerApi::class.java).fetchCustomerList(params)
                .enqueue(RequestCallback(null, {
                    onSuccess {
                        val customerList = it.data?.rows
                        // Details open only when isSingle holds. No callback handles errors here,
                        // so a failed lookup does nothing.
                        if (customerList != null && customerList.isSingle()) {
                            mStartActivity(this@BaseActivity, CustomerDetailsActivity::class.java,
                                    Customer.ID to customerList.first().id)
                        }
                    }
                }))
    }

    override fun onStop() {
        if (isAppBackground(this)) {
            isBackground = true
        }
        super.onStop()
    }

    override fun onDestroy() {
        RxActivityTool.getActivityStack().remove(this)
        super.onDestroy()
    }

    /**
     * The View parameter is ignored, and the activity just finishes.
     */
    fun back(@Suppress("UNUSED_PARAMETER")
             view: View) {
        finish()
    }

    protected fun hideInput() {
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val v = window.peekDecorView()
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }
}
