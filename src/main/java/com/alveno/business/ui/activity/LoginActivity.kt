/*
 * Runs the login screen. On start it asks for storage write permission and, when saved login
 * parameters exist, has the model initialise itself. Both login buttons lead to doLogin, which
 * adds the push registration id, encrypts the password and posts the map through LoginApi. When
 * the response state is 1, the returned data and the sent parameters are saved, the push alias is
 * set, and the user is sent to a screen chosen by company type. Any other result shows an error
 * toast and hides the loading dialog.
 */
package com.alveno.business.ui.activity

import android.Manifest
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.handleBack
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.request
import com.alveno.business.config.toastError
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.viewmodel.LoginModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.LoginApi
import com.alveno.business.push.setPushAlias
import com.alveno.business.ui.activity.boss.BossActivity
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.EmptyValidator
import com.alveno.business.utils.getLoginParams
import com.alveno.business.utils.refreshPushId
import com.alveno.business.utils.save
import kotlinx.android.synthetic.main.activity_login.*
import java.io.StringWriter
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LoginActivity : DataBindingActivity<LoginApi, LoginModel>() {
    override fun initData() {
        setTheme(R.style.AppTheme)
        // The permission result is subscribed to but ignored, so login works whether or not the
        // permission is granted.
        request(Manifest.permission.WRITE_EXTERNAL_STORAGE, this).subscribe()
        // model.initData runs only when getLoginParams returns non-null; with no stored parameters
        // the screen waits for a button press.
        if (getLoginParams() != null) {
            model.initData()
        }
    }

    // Wraps the parameters in an <api> XML document and sends it as a multipart "file" part
    private fun toXml(param: HashMap<String, Any>): MultipartBody.Part {
        val factory = DocumentBuilderFactory.newInstance()
        val builder = factory.newDocumentBuilder()
        val document = builder.newDocument()
        val api = document.createElement("api")
        val code = document.createElement("code")
        code.textContent = "666"
        val params = document.createElement("params")
        for ((k, v) in param) {
            document.createElement(k).also {
                it.textContent = v.toString()
                params.appendChild(it)
            }
        }
        api.appendChild(code)
        api.appendChild(params)
        document.appendChild(api)
        val transformer = TransformerFactory.newInstance().newTransformer()
        val writer = StringWriter()
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8")
        transformer.transform(DOMSource(document), StreamResult(writer))
        return MultipartBody.Part.createFormData("file", null, RequestBody.create(MediaType.parse("multipart/form-data"), writer.toString()))
    }

    private fun doLogin(params: HashMap<String, Any>) {
        // An empty string is sent when refreshPushId returns null, so the regId key is always
        // present.
        params["regId"] = refreshPushId()?:""
        // The map passed in is changed in place, so the caller's map ends up holding regId and the
        // encrypted password, and that same map is what gets saved below.
        val pwd = params["password"].toString()
        params["password"] = AESOperator.encryptPassWord(pwd)
        loadingDialog.show()
        api.login(params)
            .enqueue(callback {
                onSuccess {
                    // Any state other than 1 counts as a failed login, including a response that
                    // carries no msg, which falls back to a generic error text.
                    if (it.state != 1) {
                        loadingDialog.dismiss()
                        toastError(it.msg ?: "未知错误！")
                    } else {
                        handleBack({
                            save(it.data)
                            // stored with the password encrypted as sent, for the next automatic login
                            save(params, "loginParams")
                            setPushAlias()
                        }, {
                            toastSuccess("登陆成功")
                            loadingDialog.dismiss()
                            // BOSS and AGENT both open BossActivity and SHOP opens MainActivity;
                            // each finishes this activity so back does not return to login. Any
                            // other or missing company type only shows an error and keeps the user
                            // here.
                            when {
                                "BOSS" == it.data?.company?.type -> {
                                    mStartActivity(BossActivity::class.java)
                                    finish()
                                }
                                "SHOP" == it.data?.company?.type -> {
                                    mStartActivity(MainActivity::class.java)
                                    finish()
                                }
                                "AGENT" == it.data?.company?.type -> {
                                    mStartActivity(BossActivity::class.java)
                                    finish()
                                }
                                else -> toastError("操作有误！店铺不存在")
                            }
                        })
                    }
                }
                // The loading dialog is dismissed whether or not an error object was delivered.
                onError {
                    if (it != null) {
                        it.toastError(it)
                    }
                    loadingDialog.dismiss()
                }
            })
    }

    override fun initListener() {
        login.setOnClickListener {
            // Login is only attempted when EmptyValidator accepts the shop, account and pwd
            // inputs; otherwise nothing is sent.
            if (EmptyValidator.isValid(
                    shop, account, pwd
                )
            ) {
                doLogin(model.commonParam)
            }
        }
        simulate_login.setOnClickListener {
            // Sends the fixed Params.simulationParams map and skips the input validation.
            doLogin(Params.simulationParams)
        }
    }

    override fun getLayoutId() = R.layout.activity_login
}
