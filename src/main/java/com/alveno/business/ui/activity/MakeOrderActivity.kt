/*
 * Builds a sales order from scanned or typed barcodes and shows the chosen goods, their totals and
 * the customer's details. initData reads the intent extras, requests camera permission, wires the
 * goods list and the scanner delegate, and fetches the customer when an id or phone was passed. A
 * scan result or the confirm button goes through searchProduct to the server, and
 * SearchProductHandler receives the reply. calculateGoods keeps goodsData and the model totals in
 * step. fetchCustomer sends the ids of the goods already listed along with the customer key. The
 * camera runs between onResume and onStop.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.util.TypedValue
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView

import com.tbruyelle.rxpermissions2.RxPermissions
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getArray
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.getObject
import com.alveno.business.config.isReplace
import com.alveno.business.config.isTel
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.reFormatTel
import com.alveno.business.config.toastDebug
import com.alveno.business.config.toastError
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.bean.Order
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.MakeOrderModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.PayApi
import com.alveno.business.ui.dialog.GoodsListDialog
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.ui.dialog.StockNotEnoughDialog
import com.alveno.business.ui.popupwindow.CustInfoPopup
import com.alveno.business.ui.popupwindow.GoodsInfoPopup
import com.alveno.business.utils.scanResultLength

@SuppressLint("SetTextI18n")
class MakeOrderActivity : DataBindingActivity<PayApi, MakeOrderModel>() {

    private val isCombine by lazy { intent.getBooleanExtra("isCombine",false) }
    private val custPhone by lazy { intent.getStringExtra("phone") }
    private val id by lazy { intent.getCustomerId() }
    /**
     * Goods rows in display order; calculateGoods inserts each new row at index 0, so the newest
     * scan comes first.
     */
    val goodsData by lazy { arrayListOf<GoodsData>() }
    val originOrder by lazy { intent.getObject("order",Order::class.java) }
    /**
     * Assigned only when the intent carries an Account, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var custInfoView: CustInfoPopup
    /**
     * These delegates are built by factories that receive this activity, and each object is
     * created on its first use.
     */
    private val goodsInfoView by lazy(GoodsInfoViewFactory(this))
    private val telDialog by lazy(TelDialogProvider(this))
    val goodsListDialog by lazy(GoodsListDialogFactory(this))
    val barcodeDialog by lazy(BarcodeDialogFactory(this))
    val stockNotEnoughDialog by lazy(StockNotEnoughDialogProvider(this))
    private val adapter by lazy(GoodsAdapterFactory(this))
    val isReplace by lazy { intent.isReplace() }
    val returnData by lazy { intent.getArray("returnData",GoodsModel::class.java) }

    override fun initData() {
        // A refused permission only shows an error, and onResume still calls startScan.
        RxPermissions(this)
            .request(Manifest.permission.CAMERA)
            .subscribe { granted ->
                if (!granted) {
                    toastError("需要相机权限才能开启扫描功能！")
                }
            }

        model.isReplace = intent.isReplace()
        // When no return list was passed, returnData?.size is null and toString gives the text
        // "null".
        model.replaceSize = returnData?.size.toString()

        intent.getObject("youshu.customer.cust", Account::class.java)?.apply {
            custInfoView = CustInfoPopup(this@MakeOrderActivity,this)
            model.phone = phone?.reFormatTel() ?: ""
            model.hasCustomer = true
            model.cust = this
        }

        val listView = findViewById<ListView>(R.id.listView)
        listView.adapter = adapter
        // The customer id takes precedence over the phone number; with neither, no lookup runs.
        val findId = id ?: custPhone
        findId?.let { fetchCustomer(it) }
        model.callback = { telDialog.show() }
        // Toggles the camera: input mode stops scanning, and leaving it restarts scanning.
        model.callback2 = { if(model.input) stopScan() else startScan() }
        initScan()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.barcode).setOnClickListener {
            barcodeDialog.show()
        }
        findViewById<ListView>(R.id.listView).setOnItemClickListener { parent, view, position, id ->
            val goodsDataSingle = goodsData[position]
            if (goodsDataSingle.isSingle) return@setOnItemClickListener
            goodsInfoView.show(findViewById<FrameLayout>(R.id.root),goodsDataSingle)
        }

        findViewById<TextView>(R.id.to_exchange_goods).setOnClickListener {
            mStartActivity(ExchangeGoodsActivity::class.java, "returnData" to returnData)
        }
        // The server checks the stock and creates the order before the cash register opens.
        findViewById<Button>(R.id.to_payment).setOnClickListener(SubmitOrderClickListener(this))
        findViewById<Button>(R.id.confirm).setOnClickListener {
            searchProduct()
        }
        findViewById<CheckBox>(R.id.light_toggle).setOnCheckedChangeListener { compoundButton, b ->
            if(b) findViewById<ZXingView>(R.id.qr_view).openFlashlight()
            else findViewById<ZXingView>(R.id.qr_view).closeFlashlight()
        }
    }

    fun searchProduct(){
        // In replace mode the customer's id is copied into model.id before the search.
        if (isReplace) model.cust?.id?.apply { model.id = this }
        if(model.barCode.length < 3){
            toastError("条码位数应大于等于3位！")
            return
        }
        // 设置了扫码结果长度时，截取条码前部
        api.searchProduct(model.getCompanyParam().apply {
            // Example: with scanResultLength 8 and a 13-character barcode, only the first 8
            // characters are sent. With a length of 0, or a barcode no longer than 8, the whole
            // barcode is sent.
            put("barcode", if(scanResultLength() != 0 && scanResultLength() < model.barCode.length) model.barCode.substring(0,scanResultLength()) else model.barCode)
        }).enqueue(getCallback(function = SearchProductHandler(this)))
    }

    /**
     * With an argument, the row is initialised and prepended. Totals are then rebuilt from zero
     * over every row, so calling with null only recomputes and refreshes.
     */
    fun calculateGoods(goodsDataSingle: GoodsData? = null){
        goodsDataSingle?.apply { init();goodsData.add(0,this) ; if(model.hasData.not())model.hasData = true}
        model.finalPrice = 0F   // 折后的单次实际价格
        model.totalPrice = 0F   // 总金额
        model.goodsCount = 0
        for (item in goodsData) {
            // Falls back to the first product entry. Rows with neither add nothing to the sums or
            // the count. Example: rows with finalprice 8 and 5 give finalPrice 13 and goodsCount
            // 2.
            val good = item.goods ?: item.product?.get(0)
            if(good != null){
                model.finalPrice += good.finalprice
                model.totalPrice += good.price
                model.goodsCount +=1
            }
        }
        adapter.refresh(goodsData)
    }

    private fun initScan(){
        findViewById<ZXingView>(R.id.qr_view).setDelegate(object : QRCodeView.Delegate {
            override fun onScanQRCodeOpenCameraError() {}
            override fun onScanQRCodeSuccess(result: String?) {
                // Recognition restarts 2000 ms after each success, so one code held in view is
                // read again only after that delay.
                findViewById<ZXingView>(R.id.qr_view).startSpotDelay(2000)
                model.barCode = result ?: ""
                toastDebug(model.barCode)
                searchProduct()
            }
            override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
            }
        })
        // Built once the preview is laid out, since its top and bottom are 0 before that.
        findViewById<ZXingView>(R.id.qr_view).post {
        // 80 dp in pixels (160 px at density 2). The scan line travels from that far above the
        // preview's top to that far below its bottom, taking 5 s per pass and repeating without
        // end.
        val moveLength = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80F, resources.displayMetrics);
        var animation = TranslateAnimation(0f, 0f, findViewById<ZXingView>(R.id.qr_view).top.toFloat() - moveLength, findViewById<ZXingView>(R.id.qr_view).bottom.toFloat() + moveLength);
        animation.setDuration(5000)
        animation.setRepeatCount(Animation.INFINITE)
        findViewById<ImageView> (R.id.scan_line).startAnimation(animation)
        }
    }

    private fun startScan(){
        findViewById<ZXingView>(R.id.qr_view).startCamera()
        findViewById<ZXingView>(R.id.qr_view).startSpot()
    }
    private fun stopScan(){
        // Unchecking fires the light_toggle listener, which closes the flashlight before the
        // camera stops.
        findViewById<CheckBox>(R.id.light_toggle).isChecked = false
        findViewById<ZXingView>(R.id.qr_view).stopCamera()
        findViewById<ZXingView>(R.id.qr_view).stopSpot()
    }

    override fun onResume() {
        super.onResume()
        startScan()
    }
    override fun onStop() {
        super.onStop()
        stopScan()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A relaunch carrying a customer id reloads that customer into this screen.
        intent?.getStringExtra("youshu.customer.id")?.apply { fetchCustomer(this) }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Request 3 reports success to the caller, closes this screen and opens
            // EditCustomerActivity with the three extras from the result. The return skips the
            // other branches.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                setResult(RESULT_OK)
                finish()
                mStartActivity(EditCustomerActivity::class.java, "youshu.customer.id" to data?.getStringExtra("youshu.customer.id"),
                    "phone" to data?.getStringExtra("phone"),
                    "custId" to data?.getStringExtra("custId")
                )
                return
            }
            if((requestCode == 1) && (resultCode == RESULT_OK) && data != null){
                // The id is preferred, and the phone is used if no id came back.
                val id = data.getStringExtra("id") ?: data.getStringExtra("phone")
                fetchCustomer(id)
            }
            if (requestCode == 9 && resultCode == RESULT_OK) {
                // Request 9 fetches with refresh set to true, and that flag is handed to
                // FetchCustomerCallback.
                data?.getCustomerId()?.apply { fetchCustomer(this, true) }
            }
    }

    fun fetchCustomer(id: String, refresh: Boolean = false){
        api.refreshProduct(Params.companyParams.apply {
            // A value that passes isTel is sent as "phone", and anything else is sent as "id".
            if(id.isTel()) put("phone", id)
            else put("id", id)
            // Goods ids are joined with commas; for example, ids 12 and 40 give "12,40". Rows
            // holding only a product are left out, and an empty list sends an empty string.
            var bcProductIds = ""
            goodsData.forEach { item ->
                val goods = item.goods
                if(goods != null) bcProductIds += "${goods.id},"
            }
            put("bcProductIds", bcProductIds.removeSuffix(","))
        }).enqueue(getCallback(function = FetchCustomerCallback(this, refresh)))
    }

    /**
     * Layout inflated by DataBindingActivity for this screen.
     */
    override fun getLayoutId() = R.layout.activity_make_order
}
