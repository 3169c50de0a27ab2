/*
 * Shows the company's profile and a mini program QR code, and lets the user save or share that
 * code as an image. On start, profile data loads through the injected API into the bound model.
 * Two raw OkHttp calls run in a chain: the access token fetched from the debug host feeds a POST
 * whose image body is decoded into model.qrCodeBmp. The title bar's right button opens a two-item
 * dialog, and both items run saveQrCode. The bitmap is shared state, written from a network
 * thread, read when saving and recycled in onDestroy.
 */
package com.alveno.business.ui.activity

import android.annotation.SuppressLint
import android.arch.lifecycle.Lifecycle
import android.graphics.BitmapFactory
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.vondear.rxtool.RxFileTool
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.request
import com.alveno.business.config.saveFile
import com.alveno.business.config.shareImageUri
import com.alveno.business.config.toast
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.viewmodel.MyQrcodeModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.utils.getDeBugIP
import com.alveno.business.utils.loginInfo
import com.alveno.business.widget.TitleBar
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class MyQrcodeActivity : DataBindingActivity<CustomerApi, MyQrcodeModel>() {

    /**
     * One client is shared by the token and QR requests and is built on first use.
     */
    private val client: OkHttpClient by lazy { OkHttpClient() }

    private val bottomListDialog by lazy {
        BottomListDialog(this, arrayListOf("保存二维码", "分享二维码")) { position, _ ->
            if (position == 0) {
                saveQrCode()
            } else {
                saveQrCode {
                    shareImageUri(this, RxFileTool.getUriForFile(this, File(it)))
                }
            }
        }
    }

    override fun initData() {
        super.initData()
        findViewById<TitleBar>(R.id.title_bar).setOnRightClick { bottomListDialog.show() }
        fetchData()
        fetchToken()
    }

    override fun getLayoutId() = R.layout.activity_my_qrcode

    override fun fetchData() {
        api.fetchMyInfo(Params.companyParams).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    // The response data is copied onto the existing bound model, and notifyChange
                    // then refreshes its bindings.
                    copy(model, it)
                    model.notifyChange()
                }
            }
        })
    }

    @SuppressLint("CheckResult")
    fun saveQrCode(func: ((String) -> Unit)? = null) {
        val key = "android.permission.WRITE_EXTERNAL_STORAGE"
        request(key, this).subscribe {
            if (it) {
                model.qrCodeBmp?.apply {
                    saveFile(this, "wechat_mini_app.jpg") {
                        // invoke yields Unit when func exists and null when it does not, so the
                        // toast shows only for a plain save.
                        if (func?.invoke(it).run { this == null }) {
                            toastSuccess("保存成功！保存在$it")
                        }
                    }
                } ?: toast("未找到图片")
            }
        }
    }

    /**
     * 只处理成功的回调，页面销毁后不再回调，失败时忽略
     */
    private fun request(httpClient: OkHttpClient, httpRequest: Request, onSuccess: (Response) -> Unit) {
        httpClient.newCall(httpRequest).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
            }

            override fun onResponse(call: Call, response: Response) {
                // onResponse runs on an OkHttp background thread, so callers switch to the UI
                // thread before showing toasts.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    onSuccess(response)
                }
            }
        })
    }

    private fun fetchToken() {
        val tokenRequest = Request.Builder().url(getDeBugIP() + "mini-program/get_access_token.html")
                .get().build()
        request(client, tokenRequest) { response ->
            response.body()?.string()?.let {
                try {
                    // A body without access_token ends the chain with no message, while
                    // unparseable JSON shows an error toast.
                    val accessToken = JSON.parseObject(it)["access_token"]
                    accessToken?.let { handleToken(it) }
                } catch (e: Exception) {
                    runOnUiThread { toast("数据异常！") }
                }
            }
        }
    }

    fun handleToken(accessToken: Any) {
        val jsonObject = JSONObject().apply {
            // The scene joins companyId, loginId and -1 with commas, e.g. 12, 34 gives "12,34,-1".
            put("scene", "${loginInfo.companyId},${loginInfo.loginId},-1")
            put("page", "pages/authorizedLogin/authorizedLogin")
        }
        val qrcodeRequest = Request.Builder().url("https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" +
                accessToken).post(RequestBody.create(MediaType.get("application/json"), jsonObject.toJSONString())).build()
        request(client, qrcodeRequest) { response ->
            response.body()?.byteStream()?.use {
                // decodeStream returns null for a body that is not an image, such as a JSON error,
                // and the model field is then set to null.
                val bitmap = BitmapFactory.decodeStream(it)
                model.qrCodeBmp = bitmap
                if (bitmap == null) {
                    runOnUiThread { toast("暂时无法加载小程序二维码") }
                }
            }
        }
    }

    override fun onDestroy() {
        // Recycling frees the bitmap's memory, and the isRecycled check avoids recycling it twice.
        model.qrCodeBmp?.let {
            if (!it.isRecycled) {
                model.qrCodeBmp?.recycle()
            }
        }
        super.onDestroy()
    }
}
