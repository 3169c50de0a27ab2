/*
 * Looks up a return or exchange by phone number or order number and opens the matching screen,
 * with a QR scanner view running alongside. initListener asks for camera permission and wires the
 * two search buttons to doQuery, which runs validateInput before calling queryReturnOrderInfo.
 * initScan installs the scanner delegate and builds the scan-line animation; onResume and onStop
 * then start and stop the camera, spotting and that animation. A scan result only goes to
 * toastDebug and never feeds the search.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.tbruyelle.rxpermissions2.RxPermissions
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.isTel
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.config.toastDebug
import com.alveno.business.config.toastError
import com.alveno.business.net.Params
import com.alveno.business.net.api.OrderApi

import kotlinx.android.synthetic.main.activity_return_exchange_find.*

class ReturnExchangeFindActivity : ApiActivity<OrderApi>() {
    override fun initData() {
        initScan()
    }

    override fun initListener() {
        // A denied permission only shows an error toast; the search fields keep working.
        RxPermissions(this).request(Manifest.permission.CAMERA)
                .subscribe {
                    if (!it) {
                        toastError("没有摄像机权限无法进行扫描！")
                    }
                }
        find_by_phone.setOnClickListener {
            doQuery(1)
        }
        find_by_order.setOnClickListener {
            doQuery(2)
        }
        light_toggle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                qr_view.openFlashlight()
            } else {
                qr_view.closeFlashlight()
            }
        }
    }


    /**
     * 搜索
     */
    private fun doQuery(type: Int) {
        // type 1 means phone and type 2 means order number; the same value is sent as the
        // request's type, picks the input field and decides which response key is read.
        if (!validateInput(type)) {
            return
        }
        val params = Params.companyParams
        params["type"] = type
        params["param"] = (if (type == 1) phone else order_num).text.toString()
        this@ReturnExchangeFindActivity.api.queryReturnOrderInfo(params)
                .enqueue(getCallback {
                    onSuccess {
                        val data = it.data
                        // A null data body shows nothing, while a failed call shows the same
                        // not-found message as a missing key.
                        if (data != null) {
                            when (type) {
                                // A phone hit carries parentModelId and opens the customer's order
                                // list; an order hit carries modelId and opens the return/exchange
                                // screen directly.
                                1 -> if (data.has("parentModelId")) {
                                    mStartActivity(CustomerOrderListActivity::class.java, "youshu.customer.id" to data.get("parentModelId").asString)
                                } else {
                                    toast("未查找到数据")
                                }
                                2 -> if (data.has("modelId")) {
                                    mStartActivity(ReturnExchangeActivity::class.java, "youshu.order.id" to data.get("modelId").asString)
                                } else {
                                    toast("未查找到数据")
                                }
                            }
                        }
                    }
                    onError {
                        toastError("未查找到数据")
                    }
                })
    }


    /**
     * 验证输入框
     */

    private fun validateInput(type: Int): Boolean {
        // Any type other than 1 is checked as an order number, which only has to be non-empty; a
        // phone must be non-empty and pass isTel.
        when (type) {
            1 -> {
                val text = phone.text
                if (null == text || text.isEmpty()) {
                    toastError("手机号码不能为空！")
                    return false
                }
                if (!isTel(phone.text.toString())) {
                    toastError("请输入正确的手机号码！")
                    return false
                }
            }
            else -> {
                val text = order_num.text
                if (null == text || text.isEmpty()) {
                    toastError("订单号不能为空！")
                    return false
                }
            }
        }

        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_return_exchange_find
    }

    override fun onResume() {
        super.onResume()
        startScan()
    }

    override fun onStop() {
        super.onStop()
        stopScan()
    }

    private var verticalAnimation: TranslateAnimation? = null
    /**
     * 初始化扫描功能
     */
    private fun initScan() {
        qr_view.setDelegate(object : QRCodeView.Delegate {


            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {}

            override fun onScanQRCodeSuccess(result: String?) {
                toastDebug(result!!)
                // Spotting is restarted after a 3000 ms delay following each result.
                qr_view.startSpotDelay(3000)
            }
            override fun onScanQRCodeOpenCameraError() {}
        })
        // Posting defers this until qr_view is laid out, so its top and bottom are real positions.
        // The Y offsets run from 80 dp above the top to 80 dp below the bottom: at density 2, dist
        // is 160 px, so a view spanning 100 to 900 gives -60 to 1060, reversing every 2000 ms
        // without end.
        qr_view.post {
        val dist = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80f, resources
                .displayMetrics)
        verticalAnimation = TranslateAnimation(0f, 0f,
                (qr_view.top - dist),
                (qr_view.bottom + dist).toFloat()
        )
        verticalAnimation?.apply {
            repeatMode = Animation.REVERSE
            duration = 2000
            repeatCount = Animation.INFINITE
        }
        scan_line.startAnimation(verticalAnimation)
        }
    }


    private fun startScan() {
        qr_view.startCamera()
        qr_view.startSpot()
        // verticalAnimation stays null until the posted block in initScan runs, so before then
        // this does nothing and that block starts the animation itself.
        verticalAnimation?.startNow()
    }

    private fun stopScan() {
        qr_view.stopCamera()
        qr_view.stopSpot()
        verticalAnimation?.cancel()
    }

}
