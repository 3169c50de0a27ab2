/*
 * Runs a goods-check screen: the order's products are loaded into a list, and each barcode,
 * whether scanned by the camera view or typed in, marks one unchecked matching product as checked.
 * The running check count and the all-checked flag are kept on the GoodsCheckModel. Shipping sends
 * the model's company parameters together with a logistics number. The camera runs from onResume
 * until onStop, and the model's input flag also switches it through callback2, while a scan line
 * sweeps across the preview without end.
 */
package com.alveno.business.ui.activity

import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getOrderId
import com.alveno.business.config.toastDebug
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.GoodsCheckModel
import com.alveno.business.model.viewmodel.OrderDetailsModel
import com.alveno.business.net.api.OrderApi
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.ui.dialog.LogisticsInfoDialog
import com.alveno.business.utils.addScanLength
import com.alveno.business.utils.scanResultLength

class GoodsCheckActivity : DataBindingActivity<OrderApi, GoodsCheckModel>() {

    private val orderId: String? by lazy {
        getOrderId(intent)
    }

    private val barcodeDialog: InputDialog by lazy {
        InputDialog(this, InputDialog.BARCODE) {
            // The value entered in the dialog is passed both to the model's scanLength and to
            // addScanLength.
            model.scanLength = it.toInt()
            addScanLength(it.toInt())
        }
    }

    private val logisticsInfoDialog: LogisticsInfoDialog by lazy {
        LogisticsInfoDialog(this) { sendOut(it) }
    }

    // 发货：物流单号为空即无需物流
    private fun sendOut(logisticsNo: String) {
        // Uses the same parameter map that fetchData sends, with logisticsNo added, and closes the
        // screen once shipping succeeds.
        val map = model.companyParam
        map["logisticsNo"] = logisticsNo
        api.sendOut(map).enqueue(getCallback<Response<Any>> {
            onSuccess {
                toastSuccess("发货成功！")
                finish()
            }
        })
    }

    private val adapter: CommonAdapter<GoodsModel> by lazy {
        CommonAdapter<GoodsModel>(this, R.layout.item_goods_check, ArrayList())
    }

    override fun initData() {
        // "-1" is used when the intent carries no order id.
        model.id = orderId ?: "-1"
        findViewById<ListView>(R.id.listView).adapter = adapter
        // In input mode the camera is stopped so the barcode can be typed; leaving input mode
        // restarts the camera and recognition.
        model.callback2 = {
            if (model.input) {
                stopScan()
            } else {
                startScan()
            }
        }
        initScan()
        fetchData()
    }

    override fun initListener() {

        findViewById<Button>(R.id.confirm)
                .setOnClickListener {
                    // An empty barcode is rejected before any product lookup.
                    if (model.barCode.isEmpty()) {
                        toastInfo(this, "请先输入条码")
                        return@setOnClickListener
                    }

                    checkItem(model.barCode)

                }

        findViewById<TextView>(R.id.barcode)
                .setOnClickListener {
                    barcodeDialog.show()
                }

        findViewById<CheckBox>(R.id.light_toggle)
                .setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        findViewById<ZXingView>(R.id.qr_view).openFlashlight()
                    } else {
                        findViewById<ZXingView>(R.id.qr_view).closeFlashlight()
                    }
                }

        findViewById<Button>(R.id.to_send_out).setOnClickListener {
            logisticsInfoDialog.show()
        }
    }

    private fun initScan() {
        findViewById<ZXingView>(R.id.qr_view).setDelegate(object : QRCodeView.Delegate {
            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
                // Only switches the flashlight on, through the checkbox listener; it never
                // switches it off when the light returns.
                if (isDark) {
                    findViewById<CheckBox>(R.id.light_toggle).isChecked = true
                }
            }

            override fun onScanQRCodeSuccess(result: String?) {



                // Restarts recognition after 2000 ms, so scanning carries on after each successful
                // read.
                findViewById<ZXingView>(R.id.qr_view).startSpotDelay(2000)

                // A length of 0 keeps the whole result. For example, a length of 6 turns
                // "1234567890" into "123456". A null result becomes an empty string.
                if (scanResultLength() == 0){
                    model.barCode = result ?: ""
                } else {
                    // keep only the configured number of leading characters
                    model.barCode = result?.take(scanResultLength()) ?: ""
                }
                checkItem(model.barCode)

                toastDebug(this, model.barCode)



            }

            override fun onScanQRCodeOpenCameraError() {
                toastDebug(this, "onScanQRCodeOpenCameraError")
            }

        })
        // Built once the preview is laid out, since its top and bottom are 0 before that.
        findViewById<ZXingView>(R.id.qr_view).post {
        // The line starts 80dp above the preview's top and ends 80dp below its bottom. Each pass
        // takes 5000 ms, and the passes repeat indefinitely.
        val length = 80f
        val fromYValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, length, resources.displayMetrics)

        val animation = TranslateAnimation(
                0f, 0f,
                findViewById<ZXingView>(R.id.qr_view).top.toFloat() - fromYValue,
                findViewById<ZXingView>(R.id.qr_view).bottom.toFloat() + fromYValue)
        animation.duration = 5000
        animation.repeatCount = Animation.INFINITE
        findViewById<ImageView>(R.id.scan_line).startAnimation(animation)
        }
    }



    private fun checkItem(barCode: String) {
        // Takes the first matching product that is still unchecked. A barcode that appears on two
        // products needs two scans. If no unchecked match exists, or the list data is null, a
        // toast is shown and nothing changes.
        val goods = adapter.data?.firstOrNull { it.barcode == barCode && !it.checked } ?: kotlin.run {
            toastInfo(this@GoodsCheckActivity, "订单内没有发现该商品！")
            return
        }

        goods.checked = true
        // For example, with 3 products the third successful check sets allChecked to true.
        model.checkNum++
        model.allChecked = model.checkNum == adapter.count

    }

    override fun fetchData() {
        api.fetchOrderDetails(model.companyParam)
                .enqueue(
                        getCallback<Response<OrderDetailsModel>> {
                            onSuccess {
                                it.data?.product?.apply {
                                    // Positions are numbered as strings starting from "1", in list
                                    // order.
                                    var count = 0
                                    forEach {
                                        it.position = (++count).toString()
                                    }
                                    adapter.refresh(this)
                                    // If product is null, the adapter and hasData keep their
                                    // previous values.
                                    model.hasData = this.isNotEmpty()
                                }
                            }
                        })
    }

    private fun startScan() {
        findViewById<ZXingView>(R.id.qr_view).startCamera()
        findViewById<ZXingView>(R.id.qr_view).startSpot()
    }

    private fun stopScan() {
        findViewById<ZXingView>(R.id.qr_view).stopCamera()
        findViewById<ZXingView>(R.id.qr_view).stopSpot()

    }


    /**
     * Starts scanning each time the screen becomes visible, whatever the model's input flag is.
     */
    override fun onResume() {
        super.onResume()
        startScan()
    }

    /**
     * Stops the camera once the screen is no longer visible.
     */
    override fun onStop() {
        super.onStop()
        stopScan()
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_goods_check
    }
}
