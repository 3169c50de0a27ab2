/*
 * Runs the checkout screen for an order, a return or a replacement, based on the extras passed in
 * its intent. initData copies the order, customer, flags and goods into PaymentModel, then either
 * draws the payment QR code or enables the single pay button that matches the order's pay type.
 * Each pay button sends one PayApi request; success goes to printing through PrinterUtils, and
 * error or failure goes back to MainActivity. finish() is overridden so that leaving the screen
 * first cancels or closes the order on the server; paths that must really close call
 * super.finish(). onActivityResult handles the ModifyPriceActivity result and the printer-choice
 * request codes 102–104.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.alveno.business.R
import com.alveno.business.config.BaseCrashActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getArray
import com.alveno.business.config.getObject
import com.alveno.business.config.getOrderId
import com.alveno.business.config.gone
import com.alveno.business.config.isReplace
import com.alveno.business.config.isReturn
import com.alveno.business.config.isSingle
import com.alveno.business.config.isTel
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.mgetDimension
import com.alveno.business.config.safeToInt
import com.alveno.business.config.show
import com.alveno.business.config.toast
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.bean.Order
import com.alveno.business.model.bean.PayResult
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.PaymentModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.PayApi
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.ui.dialog.VerifySmsDialog
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.getDefaultPrinter
import com.alveno.business.utils.getPrinters
import com.alveno.business.utils.getShouldVerifySms

import retrofit2.Call

class PaymentActivity : BaseCrashActivity<PayApi, PaymentModel>() {
    /**
     * Request code used to open ModifyPriceActivity; onActivityResult checks it to tell that
     * result apart from the printer-choice results.
     */
    private val MODIFY_PRICE = 1

    private lateinit var smsDialog: VerifySmsDialog

    /**
     * Read by exitAndGotoEditCustomer: when true, the screen closes after setting its result even
     * if forceFinish is false.
     */
    private var isNeedFinish = false //选择打印机，结束

    /**
     * initProducts must run first because the replace branch hands the filled products list to the
     * model. The model gets the order, customer and flags before the branch that decides what the
     * pay area shows.
     */
    override fun initData() {
        initProducts()
        model.order = order
        model.cust = cust
        model.isReturn = isReturn
        model.isReplace = isReplace
        var isUniqueDevice = false
        getPrinters()?.let {
            // Stays false when getPrinters returns null.
            isUniqueDevice = it.isSingle()
        }
        //只有一台打印机或已设置默认打印机时，可直接结束界面
        isNeedFinish = isUniqueDevice || getDefaultPrinter() != null
        initSMSDialog()

        //退货信息
        getArray(intent, "returnData", GoodsModel::class.java)?.let { model.returnGoods = it }

        when {
            isReplace -> {
                model.products = products
                // The replace amount is the order's final price parsed with toFloat, so "12.50"
                // gives 12.5f; without an order it is 0f.
                model.returnPrice = order?.finalprice?.toFloat() ?: 0f
                initPayButton()
            }
            isReturn -> {
                model.returnPrice = intent.getFloatExtra("returnPrice", 0f)
            }
            else -> {
                order?.payCode?.let {
                    // A non-null but empty payCode leaves online payment inactive, but company pay
                    // is still turned on and the QR view is still drawn.
                    model.onlineActive = it.isNotEmpty()
                    model.companyPayActive = true
                    // Encodes payCode as a black QR bitmap sized from qr_code_size, with the large
                    // logo drawable placed in it.
                    findViewById<ImageView>(R.id.qr_view).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(it,mgetDimension(this, R.dimen.qr_code_size),
                        Color.BLACK, BitmapFactory.decodeResource(resources, R.drawable.icon_logo_big)))
                }
            }
        }
    }

    val cust: Account? by lazy {
        getObject<Account>(intent, "youshu.customer.cust", Account::class.java)
    }

    private fun initSMSDialog() {
        smsDialog = VerifySmsDialog(this, cust)
    }

    val order: Order? by lazy {
        getObject<Order>(intent, "order", Order::class.java)
    }

    val orderId: String by lazy {
        // Falls back from the intent's order id to the parsed order's id and then to "-1".
        getOrderId(intent) ?: order?.id ?: "-1"
    }

    val isReturn: Boolean by lazy {
        isReturn(intent)
    }

    val isReplace: Boolean by lazy {
        isReplace(intent)
    }

    /**
     * Evaluated when the object is constructed, before the activity has its intent, so the safe
     * call yields the 0f default in that case.
     */
    var returnPrice: Float = intent?.getFloatExtra("returnPrice", 0f) ?: 0f

    private val returnGoods: List<GoodsModel>? by lazy {
        getArray(intent, "returnData", GoodsModel::class.java)
    }

    /**
     * Runs only when model.needPay is set; otherwise it just shows confirm. Pay types 1 to 5 each
     * enable one payment path and hide confirm, except type 1, which shows the QR code and leaves
     * confirm as it is. Any other pay type leaves the layout unchanged. Each button is enabled 100
     * ms later through a task posted to that button.
     */
    private fun initPayButton() {
        if (model.needPay) {
            when (order?.paytype) {
                1 -> {
                    //需要显示二维码
                    model.onlineActive = true
                    findViewById<ImageView>(R.id.qr_view).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(order?.payCode,mgetDimension(this, R.dimen.qr_code_size),
                        Color.BLACK, BitmapFactory.decodeResource(resources, R.drawable.icon_logo_big)))
                }
                2 -> {
                    //显示储值按钮
                    findViewById<Button>(R.id.pay_store).postDelayed({
                        findViewById<Button>(R.id.pay_store).isEnabled = true
                    }, 100)

                    gone(findViewById<Button>(R.id.confirm))
                }
                3 -> {
                    //线下支付
                    if (order?.ispos == 0) {
                        //现金
                        findViewById<Button>(R.id.pay_cash).postDelayed({
                            findViewById<Button>(R.id.pay_cash).isEnabled = true
                        }, 100)
                    } else {
                        //pos机
                        findViewById<Button>(R.id.pay_pos).postDelayed({
                            findViewById<Button>(R.id.pay_pos).isEnabled = true
                        }, 100)
                    }

                    gone(findViewById<Button>(R.id.confirm))
                }
                4 -> {
                    findViewById<Button>(R.id.pay_free_store).postDelayed({
                        findViewById<Button>(R.id.pay_free_store).isEnabled = true
                    }, 100)
                    gone(findViewById<Button>(R.id.confirm))
                }
                5 -> {
                    model.companyPayActive = true
                    // A value of 1 hides Alipay and leaves WeChat; any other value, including a
                    // null from safeToInt, hides WeChat. This matches payCompany, where 1 means
                    // WeChat.
                    if (order?.mpaymenttype?.safeToInt() == 1) {
                        gone(findViewById<TextView>(R.id.pay_company_alipay))
                    } else {
                        gone(findViewById<TextView>(R.id.pay_company_wechat))
                    }
                    gone(findViewById<Button>(R.id.confirm))
                }
            }
        } else {
            show(findViewById<Button>(R.id.confirm))
        }
    }

    private val products: ArrayList<GoodsModel> by lazy { ArrayList<GoodsModel>() }

    /**
     * Positions are 1-based and count every entry, including ones whose goods is null, so entries
     * [A, null, B] give A "1" and B "3".
     */
    private fun initProducts() {
        var position = 0
        getArray(intent, "products", GoodsData::class.java)?.forEach {
            position++
            it.goods?.apply {
                this.position = position.toString()
                products.add(this)
            }
        }
    }

    /**
     * Built on first use by the provider object, so the dialog exists only after the first tap on
     * remark.
     */
    private val remarkDialog by lazy(RemarkDialogProvider(this))

    private val closeDialog by lazy(CloseDialogPrompt(this))

    override fun initListener() {
        findViewById<TextView>(R.id.operation).setOnClickListener {
            // The edited price returns through onActivityResult under MODIFY_PRICE.
            mStartActivityForResult(this, ModifyPriceActivity::class.java, MODIFY_PRICE,
                "cust" to cust,
                "orderId" to order?.id,
                "isReplace" to isReplace,
                "detailsList" to order?.detaillist,
                "products" to products)
        }

        findViewById<TextView>(R.id.remark).setOnClickListener {
            remarkDialog.show()
        }

        findViewById<TextView>(R.id.close).setOnClickListener {
            closeDialog.show()
        }

        findViewById<Button>(R.id.pay_store).setOnClickListener {
            // accountId must be set before the call because both payStore and doReplace read it;
            // the free-store button sets a different account id.
            accountId = cust?.account?.stored?.id
            if (isReplace) {
                doReplace()
            } else {
                payStore(false)
            }
        }

        findViewById<Button>(R.id.pay_free_store).setOnClickListener {
            accountId = cust?.account?.storedPresented?.id
            if (isReplace) {
                doReplace()
            } else {
                payStore(true)
            }
        }

        findViewById<Button>(R.id.pay_pos).setOnClickListener {
            if (isReplace) {
                doReplace()
            } else {
                payOffline(true)
            }
        }

        findViewById<Button>(R.id.pay_cash).setOnClickListener {
            if (isReplace) {
                doReplace()
            } else {
                payOffline(false)
            }
        }

        findViewById<TextView>(R.id.pay_company_alipay).setOnClickListener {
            if (isReplace) {
                doReplace()
            } else {
                payCompany(false)
            }
        }

        findViewById<TextView>(R.id.pay_company_wechat).setOnClickListener {
            if (isReplace) {
                doReplace()
            } else {
                payCompany(true)
            }
        }

        // After a price change, confirm only returns to main; otherwise exitOrder(false) sets the
        // order to state 4 and then returns to main.
        findViewById<Button>(R.id.confirm).setOnClickListener {
            if (this.model.modifyPrice) {
                toMain()
            } else {
                exitOrder(false)
            }
        }

    }

    /**
     * isCancel is true when called from finish() and false from confirm. In the return flow the
     * screen just closes. In the replace flow the replacement is cancelled with the bcJson and ids
     * extras. Otherwise the order state is set to 3 (cancel) or 4. Success and error take the same
     * route, so the screen is left whatever the server answers.
     */
    fun exitOrder(isCancel: Boolean) {
        // Without an order id no request is made; the user is sent to main with a toast.
        if (order?.id == null) {
            toMain()
            toast(this, "订单异常")
            return
        }
        val params = Params.getOrderParams(order!!.id)
        when {
            isReturn -> {
                //退货界面直接结束掉
                super.finish()
            }
            isReplace -> {
                //退换操作
                params["bcProductJsonStr"] = intent.getStringExtra("bcJson")
                params["replaceDetailIds"] = intent.getStringExtra("ids")
                api.cancelReplaceOrder(params).enqueue(getCallback {
                    onSuccess {
                        if (isCancel) super@PaymentActivity.finish() else toMain()
                    }

                    onError { if (isCancel) super@PaymentActivity.finish() else toMain() }
                })
            }
            else -> {
                params["orderState"] = if (isCancel) 3 else 4
                api.modifyOrderState(params).enqueue(getCallback {
                    onSuccess { if (isCancel) super@PaymentActivity.finish() else toMain() }

                    onError { if (isCancel) super@PaymentActivity.finish() else toMain() }
                })
            }
        }
    }

    /**
     * Set only by the two store buttons; it stays null for cash, POS and company payment unless a
     * store button was pressed earlier.
     */
    private var accountId: String? = null
    /**
     * @isPos
     * false->现金
     * true->POS机
     */
    private fun payOffline(isPos: Boolean) {
        if (order == null) {
            toMain()
            toast(this, "订单异常")
            return
        }
        val params = Params.getOrderParams(order!!.id)
        params["orderState"] = 2
        params["isPos"] = if (isPos) 1 else 0
        // Counts the order's detail lines and sends 0 when there is no detail list.
        params["productCount"] = order?.detaillist?.size ?: 0
        params["payType"] = 3
        api.modifyOrderState(params).enqueue(getCallback {
            onSuccess { toPrint() }

            onError { toMain() }
        })
    }

    private fun payStore(isFree: Boolean) {
        if (order == null) {
            toMain()
            toast(this, "订单异常")
            return
        }
        val params = Params.getOrderParams(order!!.id)
        cust?.id?.let {
            params["customerId"] = it
        }
        accountId?.let {
            params["accountId"] = it
        }
        params["productCount"] = order?.detaillist?.size ?: 0
        // The final price is sent encrypted with AESOperator rather than as plain text.
        params["totalPrice"] = AESOperator.encrypt(order!!.finalprice)
        var shouldPrintQR = ""
        // Joins detail ids with commas and then drops the last comma: ids 7 and 9 build "7,9," and
        // send "7,9"; no details send an empty string.
        order?.detaillist?.forEach {
            shouldPrintQR += "${it.id},"
        }
        params["qrProductIds"] = shouldPrintQR.removeSuffix(",")
        // The call is only built here. With SMS verification on, it is handed to the dialog
        // through PayStoreSmsOperation; otherwise callStorePay sends it at once.
        val call = if (isFree) {
            api.payFreeStore(params)
        } else {
            api.payStore(params)
        }
        if (getShouldVerifySms()) {
            smsDialog.smsOperation = PayStoreSmsOperation(call, this, isFree)
            smsDialog.show()
        } else {
            callStorePay(call)
        }
    }

    /**
     * Sends a prepared store-payment call. An error response and a failed request both return to
     * main; only success goes on to printing.
     */
    fun callStorePay(call: Call<Response<PayResult>>){
        call.enqueue(getCallback {
            onSuccess { toPrint() }

            onError { toMain() }

            onFailed { toMain() }
        })
    }

    /**
     * @param isWeChat true(微信) false(支付宝)
     */
    private fun payCompany(isWeChat: Boolean) {
        if (order == null) {
            toMain()
            toast(this, "订单异常")
            return
        }
        val params = Params.getOrderParams(order!!.id)
        params["orderState"] = 2
        params["payType"] = 5
        params["productCount"] = order?.detaillist?.size ?: 0
        // 1 stands for WeChat and 2 for Alipay.
        params["mPayType"] = if (isWeChat) 1 else 2
        params["qrProductIds"] = ""
        api.payCompany(params).enqueue(getCallback {
            onSuccess { toPrint() }

            onError { toMain() }
        })
    }

    /**
     * Used by every pay button in replace mode. It starts from customer params and adds
     * timeoutJobId, accountId, a non-empty payCompany and a non-empty wechatPayOrderId only when
     * each is present.
     */
    fun doReplace(wechatPayOrderId: String? = null) {
        val params = Params.getCustomerParam(cust?.id ?: "")
        order?.timeoutjobid?.let {
            params["timeoutJobId"] = it
        }
        accountId?.let {
            params["accountId"] = it
        }
        order?.payCompany?.let {
            if (it.isNotEmpty()) {
                params["payCompany"] = it
            }
        }

        if (wechatPayOrderId != null && wechatPayOrderId.isNotEmpty()) {
            params["wechatPayOrderId"] = wechatPayOrderId
        }

        api.replaceOrder(params).enqueue(getCallback{
            onSuccess { toPrint() }

            onError { toMain() }

            onFailed { toMain() }
        })
    }

    fun toPrint() {
        // Uses "-1" as the order id when there is no order.
        PrinterUtils.checkPrinter(order?.id ?: "-1")
    }

    fun toMain() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP brings the existing MainActivity forward and removes the
            // activities above it, this one included, instead of creating a new instance.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    /**
     * Any finish request, such as back, goes through exitOrder(true) and its server round trip;
     * direct closing uses super.finish().
     */
    override fun finish() {
        exitOrder(true)
    }

    /**
     * A null or empty phone does nothing. An invalid number returns the customer result and closes
     * at once. Otherwise a non-cancellable prompt offers to send the message, and any dismissal
     * closes the screen with the result.
     */
    fun requestSendMsg(phone: String?, content: String?) {
        if (phone == null || phone.isEmpty()) return
        if (!isTel(phone)) {
            exitAndGotoEditCustomer(true)
            return
        }

        PromptDialog(this, PromptDialog.SEND_MSG, onConfirm = { sendMsg(phone, content) }).apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setOnDismissListener { exitAndGotoEditCustomer(true) }
        }.show()
    }

    private fun exitAndGotoEditCustomer(forceFinish: Boolean = false) {
        val intent = Intent()
        // The customer id is sent under two keys, along with the customer's phone.
        intent.putExtra("youshu.customer.id", cust?.id)
        intent.putExtra("phone", cust?.phone)
        intent.putExtra("custId", cust?.id)
        setResult(RESULT_OK, intent)

        if (isNeedFinish || forceFinish) {
            super.finish()
        }
    }

    private fun sendMsg(phone: String?, content: String?) {
        // ACTION_SENDTO with an smsto: URI opens an SMS app addressed to the phone, with sms_body
        // filling in the text.
        val uri = Uri.parse("smsto:$phone")
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra("sms_body", content)
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.apply {
                if (requestCode == MODIFY_PRICE) {
                    //修改价格结束，在这里重新生成二维码并且刷新界面
                    if (getIntExtra("type", -1) == 1) {
                        toMain()
                    } else {
                        val orderResult = getObject<Order>(this, "order", Order::class.java)
                        orderResult?.payCode?.let {
                            findViewById<ImageView>(R.id.qr_view).setImageBitmap(QRCodeEncoder.syncEncodeQRCode(it,mgetDimension(this@PaymentActivity, R.dimen.qr_code_size),
                                Color.BLACK, BitmapFactory.decodeResource(resources, R.drawable.icon_logo_big)))
                        }

                        // Copies the new final price, payCode and WeChat order id into the current
                        // order, and updates the model's return price so it matches.
                        if (orderResult != null) {
                            order?.finalprice = orderResult.finalPrice
                            model.returnPrice = orderResult.finalPrice.toFloat()
                            order?.payCode = orderResult.payCode
                            order?.wechatPayOrderId = orderResult.wechatPayOrderId
                        }

                        // Returned goods are matched by id; only discount and final price are
                        // updated, and unmatched entries are ignored.
                        getArray(this, "products", GoodsModel::class.java)?.forEach { updated ->
                            products.find { it.id == updated.id }?.apply {
                                discount = updated.discount
                                finalprice = updated.finalprice
                            }
                        }
                        model.order?.copy(order)
                        // Marks the price as modified so that confirm returns to main, then
                        // refreshes the bindings and rebuilds the pay buttons for the updated
                        // order.
                        model.modifyPrice = true
                        model.notifyChange()
                        initPayButton()
                    }
                } else if (requestCode == 102
                    || requestCode == 103
                    || requestCode == 104
                ) {
                    // Results of the printer choice are passed on with the chosen device number
                    // and order id.
                    PrinterUtils.onChooseResult(requestCode,
                        getStringExtra("deviceNo"),
                        getStringExtra("orderId"))
                }
            }
        } else {
            if (requestCode == 102
                || requestCode == 103
                || requestCode == 104
            ) {
                // If the printer choice is cancelled, the screen closes only when there is no
                // customer phone to message or the flow is a return; otherwise it stays open.
                if (cust?.phone.isNullOrEmpty() || model.isReturn) {
                    //没有需要发送信息的用户
                    toMain()
                    super.finish()
                }
            }
        }
    }

    /**
     * Returns to main without calling finish, so exitOrder does not run here.
     */
    override fun notNoticePrintExit() {
        toMain()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment
    }

}
