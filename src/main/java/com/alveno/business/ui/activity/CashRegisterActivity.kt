/*
 * Runs a checkout screen. It loads the goods passed in the intent and totals their final and
 * original prices into the data-bound PaymentModel. The clerk can split the sale among guides by
 * percentage or amount, and can pay with one payment type or a combination of them. The payment is
 * then sent through PayApi as a single parameter map. Focus changes on the price inputs
 * recalculate the unallocated remainder. Results from the price-modification, guide, coupon and
 * printer screens come back through onActivityResult and update the goods, the guides and the
 * totals.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alveno.business.BR
import com.google.gson.JsonObject
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.config.BaseCrashActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getArray
import com.alveno.business.config.getObject
import com.alveno.business.config.isNumeric
import com.alveno.business.config.isReplace
import com.alveno.business.config.isReturn
import com.alveno.business.config.isSingle
import com.alveno.business.config.isTel
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.orderId
import com.alveno.business.config.safeToDouble
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.sendMsg
import com.alveno.business.config.to_2f
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.bean.Order
import com.alveno.business.model.bean.PayOrderResult
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.itemmodel.ItemCoupon
import com.alveno.business.model.itemmodel.ItemGuide
import com.alveno.business.model.itemmodel.ItemPayType
import com.alveno.business.model.viewmodel.PaymentModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.PayApi
import com.alveno.business.ui.dialog.DoubleInputDialog
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.ui.dialog.VerifySmsDialog
import com.alveno.business.utils.ActivityUtil
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.GsonUtil
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.getLoginInfo
import com.alveno.business.utils.isProductActive
import kotlinx.android.synthetic.main.activity_payment_new_layout.*
import retrofit2.Call
import java.util.HashMap

/**
 * 收银台
 */
class CashRegisterActivity : BaseCrashActivity<PayApi, PaymentModel>() {
    private var accountId: String? = null
    /**
     * Customer read lazily from the intent. When it is null, no accountId or customerId is added
     * to the payment parameters.
     */
    val cust: Account? by lazy {
        intent.getObject("youshu.customer.cust", Account::class.java)
    }
    var order: Order? = null
    /**
     * On first access this resolves to the intent's order id, then the loaded order's id, then
     * "-1". order is assigned only in initData, so a read before that cannot use the order
     * fallback.
     */
    private val orderId: String by lazy { intent.orderId ?: order?.id ?: "-1" }
    private val isReturn: Boolean by lazy { intent.isReturn() }
    private val isReplace: Boolean by lazy { intent.isReplace() }
    private val smsDialog by lazy {
        VerifySmsDialog(this, cust)
    }
    private var returnPrice: Float = 0f

    /**
     * The safe call on intent makes returnPrice 0 when no intent is attached at construction.
     */
    init {
        returnPrice = intent?.getFloatExtra("returnPrice", 0f) ?: 0f
    }

    private val returnGoods by lazy { intent.getArray("returnData", GoodsModel::class.java) }
    /**
     * Raw product JSON from the "bcJson" extra, sent instead of the goods list when
     * isProductActive() is false. confirmPay writes hasGivePoint into each element by index from
     * products, so the two lists must be in the same order.
     */
    private val productJsonArray by lazy { GsonUtil.parserArray(intent.getStringExtra("bcJson"), JsonObject::class.java) }
    var resetGuide = false

    private val guideAdapter: CommonAdapter<ItemGuide> by lazy { createGuideAdapter(this) }
    /**
     * Built over the same list object that guideAdapter holds, so the header strip and the guide
     * list show the same entries. onActivityResult refreshes both together.
     */
    private val guideHeads by lazy {
        CommonRecyclerAdapter(this, R.layout.item_guide_head_layout, guideAdapter.data)
    }

    /**
     * The price input that currently has focus, set by validatePriceEdit. It is null when focus is
     * anywhere else, and then the use-left button does nothing.
     */
    private var selectedEdit: EditText? = null

    private val goodsAdapter by lazy {
        CommonAdapter<GoodsModel>(this, R.layout.item_crash_activity_goods_layout, products)
    }

    /**
     * Guide entry for the logged-in clerk that takes the whole final price at 100%. It gets id -1
     * and an empty name when no clerk is logged in.
     */
    fun defaultGuide() = ItemGuide().apply {
        id = getLoginInfo().clerk?.id ?: -1
        name = getLoginInfo().clerk?.name.orEmpty()
        realPrice = model.finalPrice.safeToFloat()
        percent = "100%"
        checked = true
        focusAble = false
    }

    private val payTypeGridAdapter by lazy {
        // Single-choice payment grid. Each item gets a callback built from its own index and the
        // full list.
        CommonAdapter<ItemPayType>(
                this, R.layout.item_pay_type_grid_layout, DataUtils.formatPayTypeList(cust)
                        .apply {
                            forEachIndexed { index, item ->
                                item.callback = payTypeCallback(index, this)
                            }
                        })
    }
    private val payTypeListAdapter by lazy { createPayTypeListAdapter(this) }

    override fun initDatabinding() {
        binding.setVariable(BR.model, model)
    }

    /**
     * Sets up the keyboard and focus handlers and loads the products, which also computes the
     * totals. It then attaches the adapters and copies the order and customer into the model.
     */
    override fun initData() {
        // 当软键盘打开时保证焦点在输入框上可见
        ActivityUtil.moveViewOnKeyBoard(this) {
            model.keyBoardOn = it
        }
        // 根据焦点所在控件来控制按钮状态
        ActivityUtil.onFocusedChanged(this) {
            // A null view means focus left every view; the remainder is still recomputed.
            if (it != null) {
                validatePriceEdit(it)
            }
            countLeft()
        }
        initProducts()
        order = intent.getObject("order", Order::class.java)
        goods_list.adapter = goodsAdapter
        pay_type_grid.adapter = payTypeGridAdapter
        pay_type_list.adapter = payTypeListAdapter
        guide_list.adapter = guideAdapter
        guide_head_recycler.adapter = guideHeads
        model.order = order
        model.remark = order?.remark
        model.cust = cust

        // Lets the model ask for the remaining amount to be recomputed.
        model.callback = { countLeft() }
    }

    /**
     * Classifies the focused view. Example: percent_edit gives editPrice=true, guideEdit=true,
     * moneyEdit=false. guide_money_edit gives true, true, true. money_edit gives true, false,
     * true. Any other view clears selectedEdit and editPrice.
     */
    private fun validatePriceEdit(it: View) {
        selectedEdit = if (it is EditText)
            when (it.id) {
                R.id.money_edit, R.id.guide_money_edit, R.id.percent_edit -> {
                    model.editPrice = true
                    model.guideEdit = it.id == R.id.percent_edit || it.id == R.id.guide_money_edit
                    model.moneyEdit = it.id != R.id.percent_edit
                    it
                }
                else -> {
                    model.editPrice = false
                    null
                }
            }
        else {
            model.editPrice = false
            null
        }
    }

    override fun initListener() {
        use_point.setOnClickListener {
            pointDiscountDialog.show()
        }
        modify_price_text.setOnClickListener {
            mStartActivityForResult(ModifyPriceActivity::class.java, MODIFY_PRICE,
                    "cust" to cust,
                    "orderId" to order?.id,
                    "isReplace" to isReplace,
                    "detailsList" to order?.detaillist,
                    "products" to products)
        }
        finish_btn.setOnClickListener {
            closeDialog.show()
        }
        confirm_btn.setOnClickListener {
            confirmPay()
        }
        // Fills the focused field with what is still unallocated plus the field's own current
        // value.
        use_left_price_btn.setOnClickListener {
            selectedEdit?.let {
                if (it.id == R.id.percent_edit) {
                    // Remaining percent is 100 minus all guide percents plus this field's percent.
                    // Example: guides at 30% and 50% with focus on the 30% field gives 100 - 80 +
                    // 30 = 50.
                    it.setText("${to_2f(countRealPercent(it.text?.toString().orEmpty()))}")
                } else {
                    // Example: final price 100, allocated total 70 and this field holding 20 gives
                    // 100 - 70 + 20 = 50.
                    val itemPrice = countRealLeft(selectedEdit?.text?.toString().orEmpty())
                    // The field now absorbs the whole remainder, so nothing is left to allocate.
                    model.leftPrice = "0"
                    it.setText("${to_2f(itemPrice)}")
                }
            }
        }
        use_coupon.setOnClickListener {
            // Request code 3 brings the chosen coupon back to onActivityResult.
            mStartActivityForResult(CouponActivity::class.java, 3, "customerId" to cust?.id)
        }
    }

    /**
     * Every finish request goes through exitOrder with isCancel true. Internal exits call
     * super.finish so they do not re-enter this path.
     */
    override fun finish() {
        exitOrder(true)
    }

    /**
     * Handles results only when they are RESULT_OK and carry data. The exception is a cancelled
     * printer choice (102–104), which may still close the screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.let {
                when (requestCode) {
                    //  选择导购
                    2 -> {
                        // The chosen guides arrive as a JSON string and replace the contents of
                        // both guide adapters.
                        val guides = JSON.parseArray(it.getStringExtra("guides"), ItemGuide::class.java)
                        guideAdapter.refresh(guides)
                        guideHeads.refresh(guides)
                    }
                    MODIFY_PRICE -> {
                        // Type 1 returns to the main screen without copying anything back.
                        if (it.getIntExtra("type", -1) == 1) {
                            toMain()
                        } else {
                            val orderInfo = it.getObject("order", Order::class.java)
                            val resultPayCode = orderInfo?.payCode
                            // Copies the modified price, pay code and WeChat order id into the
                            // current order. The new final price also becomes model.returnPrice.
                            orderInfo?.let { o ->
                                order?.finalprice = o.finalPrice
                                model.returnPrice = o.finalPrice.toFloat()
                                order?.payCode = o.payCode
                                order?.wechatPayOrderId = o.wechatPayOrderId
                            }
                            val newGoodsList = it.getArray("products", GoodsModel::class.java)
                            // Copies the changes into the existing items by index, so the adapter
                            // keeps the same objects. Entries beyond products.size are ignored.
                            newGoodsList?.forEachIndexed { index, goodsModel ->
                                if (index < products.size) {
                                    val m = products[index]
                                    m.discount = goodsModel.discount
                                    m.finalprice = goodsModel.finalprice
                                    m.toggled = goodsModel.toggled
                                    m.hasModifyPrice = goodsModel.hasModifyPrice
                                }
                            }
                            model.order?.copy(order)
                            model.modifyPrice = true
                            model.notifyChange()
                            initPayButton()
                        }
                        // Runs in both branches, so totals and guide prices are recomputed from
                        // the goods after any price-modification result.
                        calculatePrice()
                    }
                    3 -> {
                        model.couponInfo = JSON.parseObject(it.getStringExtra("coupon"), ItemCoupon::class.java)
                        // The coupon is stored on the model first, because verifyCouponPrice
                        // builds its request from the model.
                        verifyCouponPrice()
                    }
                    102, 103, 104 -> {
                        val deviceNo = it.getStringExtra("deviceNo")
                        val deviceOrderId = it.getStringExtra("orderId")
                        // Printer selection results are forwarded with the device number and order
                        // id.
                        PrinterUtils.onChooseResult(requestCode, deviceNo, deviceOrderId)
                    }
                }
            }
        } else if (requestCode == 102 || requestCode == 103 || requestCode == 104) {
            // A cancelled printer choice returns to the main screen and closes when the customer
            // has no phone or this is a return. Otherwise the screen stays open.
            val hasVerifyNotice = !cust?.phone.isNullOrEmpty()
            if (!hasVerifyNotice || model.isReturn) {
                toMain()
                super.finish()
            }
        }
    }

    fun toPrint() {
        // Uses "-1" when there is no order.
        PrinterUtils.checkPrinter(order?.id ?: "-1")
    }

    //   重置所选导购信息
    fun resetGuidePP() {
        // resetGuide is true only while the items are being reset.
        resetGuide = true
        guideAdapter.data?.forEach {
            it.reset()
        }
        resetGuide = false
    }

    //   验证导购信息
    fun validateGuidePercent(isFull: Boolean = false): Boolean {
        // Sums the percent strings with "%" stripped. isFull requires exactly 100; otherwise any
        // total up to 100 passes. An empty guide list sums to 0.
        val totalPP = guideAdapter.data?.map { it.percent.removeSuffix("%").safeToFloat() }?.sum() ?: 0f
        return if (isFull)
            totalPP == 100.0f
        else
            totalPP <= 100.0f
    }

    //   验证所填百分比与价格比例是否一致
    private fun validatePP(item: ItemGuide) = to_2f(item.price.removePrefix("￥").safeToFloat() / model.finalPrice.safeToFloat() * 100) ==
            to_2f(item.percent.removeSuffix("%").safeToFloat())


    //  选择导购
    fun chooseGuide(view: View) {
        // Sends the final price and only the checked guides as JSON. The selection returns under
        // request code 2.
        mStartActivityForResult(ChooseGuideActivity::class.java, 2,
                "price" to model.finalPrice,
                "guides" to JSON.toJSONString(guideAdapter.data?.filter { it.checked } ?: arrayListOf<ItemGuide>())
        )
    }

    //  确认付款
    private fun confirmPay() {
        // Stops before any parameters are built when the guide split or the combined amounts are
        // incomplete.
        if (!validateOrderPrice()) return
        //    公共字段
        val parameters = Params.companyParams
        //     如果是组合支付，则创建组合支付参数字符串，否则为创建普通支付参数
        handlePayType(parameters)
        //   组合支付类型
        if (model.combineType)
            combinePay(parameters)
        else commonPay(parameters)
        // -1 is what commonPay sets when no type is checked, and what handleCommonType sets for an
        // unknown type. Either one aborts the payment.
        if (parameters["payType"] == -1) return
        val productJsonStr = JSONArray()
        goodsAdapter.data?.forEach { item ->
            productJsonStr.add(
                    JSONObject().apply {
                        put("productId", item.id)
                        put("discount", item.discount)
                        put("hasGivePoint", if (item.toggled) 1 else 0)
                        // isChangePrice and changedPrice are sent only for items whose price was
                        // modified.
                        if (item.hasModifyPrice) {
                            put("isChangePrice", true)
                            put("changedPrice", item.finalprice)
                        }
                    }
            )
        }
        parameters["bcProductJsonStr"] = productJsonStr
        //   导购信息
        val guides = JSONArray()
        guideAdapter.data?.forEach {
            guides.add(JSONObject().apply {
                put("guide", it.id)
                put("name", it.name)
                put("ratio", it.percent.removeSuffix("%").safeToFloat())
            })

        }
        // Guide ratios are sent as numbers with "%" removed, e.g. "40%" becomes 40.0.
        parameters["guideJson"] = guides.toString()
        cust?.id?.let { parameters["customerId"] = it }
        model.remark?.let { parameters["remark"] = it }

        val request: Call<Response<PayOrderResult>> =
                if (isProductActive()) {
                    api.payOrder(parameters)
                } else {
                    // Each raw product element gets hasGivePoint from the goods item at the same
                    // index.
                    productJsonArray.forEachIndexed { index, jsonObject -> jsonObject.addProperty("hasGivePoint",  if(products[index].toggled)1 else 0) }
                    parameters["bcProductJsonStr"] = productJsonArray.toString()
                    api.payNoProductOrder(parameters)
                }
        // The result is handled by the callback built in createConfirmPayCallback.
        request.enqueue(getCallback(null, createConfirmPayCallback(this)))
    }

    //  验证订单总价及类型
    private fun validateOrderPrice(): Boolean {
        guideAdapter.data?.let { array ->
            array.forEach {
                it.realPrice
            }
        }
        // Adds the amounts of every combined-payment entry, checked or not, with the "￥" prefix
        // stripped.
        var payTypePrice = 0f
        payTypeListAdapter.data?.let { array ->
            array.forEach {
                payTypePrice += it.amount.removePrefix("￥").safeToFloat()
            }
        }
        // The guide split is checked before the combined amounts, so only the first failure is
        // shown.
        return when {
            !validateGuidePercent(true) -> {
                toastInfo("导购价格未分配完全")
                false
            }
            // Both sides are in the two-decimal form produced by to_2f, the same form finalPrice
            // is stored in.
            model.combineType && to_2f(payTypePrice) != model.finalPrice -> {
                toastInfo("组合支付价格未分配完全")
                false
            }
            else -> true
        }
    }

    private fun handlePayType(p: HashMap<String, Any>) {
        if (model.combineType)
            combinePay(p)
        else commonPay(p)
    }

    /**
     * Only the first checked grid entry is used. If none is checked, payType becomes -1.
     */
    private fun commonPay(p: HashMap<String, Any>) {
        payTypeGridAdapter.data?.let { data ->
            val list = data.filter { it.checked }
            if (list.isNotEmpty()) {
                val checkedPayType = list[0].type
                handleCommonType(p, checkedPayType)
            } else {
                toastInfo("需要至少选择一种支付方式")
                p["payType"] = -1
            }
        }
    }

    //   组合支付
    private fun combinePay(p: HashMap<String, Any>) {
        // 6 marks a combined payment. The split itself is sent as a JSON string in groupPayData.
        p["payType"] = 6
        //  组装各支付方式的金额
        val groupData = JSONArray()
        payTypeListAdapter.data?.filter { it.checked }
                ?.forEach { type ->
                    val obj = JSONObject().apply {
                        // Types 1 and 2 draw on the customer's stored and presented balances, so
                        // each carries the id of that account.
                        if (type.type == 1) {
                            put("accountId", cust?.account?.stored?.id)
                        }
                        if (type.type == 2) {
                            put("accountId", cust?.account?.storedPresented?.id)
                        }
                        put("type", type.type)
                        // The amount is sent as a string with "￥" stripped.
                        put("money", type.amount.removePrefix("￥"))
                    }
                    groupData.add(obj)
                }

        p["groupPayData"] = groupData.toString()
    }

    //  普通支付
    private fun handleCommonType(p: HashMap<String, Any>, type: Int) {
        //    是否为刷卡支付
        p["isPos"] = 0
        // Maps the grid type to the server payType. 1→2 uses the stored account and 2→4 uses the
        // presented account. 3 and 4 both map to 1 and are told apart by mPaymentType 1 or 2. 5
        // and 6 both map to 3 and are told apart by isPos 0 or 1. Any other type gives -1.
        val payTypeIndex: Int = when (type) {
            1 -> {
                cust?.account?.stored?.id?.let {
                    p["accountId"] = it
                }
                2
            }

            2 -> {
                cust?.account?.storedPresented?.id?.let {
                    p["accountId"] = it
                }
                4
            }

            3 -> {
                p["mPaymentType"] = 1
                1
            }

            4 -> {
                p["mPaymentType"] = 2
                1
            }

            5 -> {
                p["isPos"] = 0
                3
            }

            6 -> {
                p["isPos"] = 1
                3
            }

            else -> -1
        }
        p["payType"] = payTypeIndex
    }

    /**
     * Splits the order's final price evenly over the checked combined entries. Example: 100 over
     * three entries gives "33.33" each. Nothing changes when finalprice is not numeric.
     */
    private fun averagePrice() {
        payTypeListAdapter.data?.let { data ->
            val list = data.filter { it.checked }
            if (list.isNotEmpty()) {
                list.forEach { type ->
                    model.order?.let {
                        if (it.finalprice.isNumeric())
                            type.amount = it.finalprice.safeToDouble().div(list.size).let {
                                "%.2f".format(it)
                            }
                    }
                }
            }
        }
    }

//  计算剩余的百分比
    private fun countRealPercent(it: String): Float {
        return 100.0f - (guideAdapter.data?.map { it.percent.removeSuffix("%").safeToFloat() }?.sum() ?: 0f) + it.removeSuffix("%").safeToFloat()
    }

//  计算剩余的钱
    fun countRealLeft(itemPrice: String): Float {
        // Allocated total: the checked payment amounts when a payment field is being edited, or
        // the guides' real prices when a guide field is being edited.
        val field = if (!model.guideEdit)
            payTypeListAdapter.data?.filter { it.checked }?.map { it.amount.removePrefix("￥").safeToFloat() }?.sum() ?: 0f
        else
            guideAdapter.data?.map { it.realPrice }?.sum() ?: 0f
        return model.finalPrice.safeToFloat() - field + itemPrice.removePrefix("￥").safeToFloat()
    }

//  计算剩余价格
    fun countLeft() {
        // Example: final price 100 with checked amounts 30 and 50 leaves 20, shown as "20.00". A
        // remainder of zero or less is shown as an empty string.
        val field = if (!model.guideEdit)
            payTypeListAdapter.data?.filter { it.checked }?.map { it.amount.removePrefix("￥").safeToFloat() }?.sum() ?: 0f
        else
            guideAdapter.data?.map { it.realPrice }?.sum() ?: 0f
        val left = model.finalPrice.safeToFloat() - field
        model.leftPrice = if (left > 0) "%.2f".format(left) else ""
        if (model.guideEdit) {
            // In guide editing, the remainder is also shown as a percent of the final price, e.g.
            // 20 of 100 gives 20.
            model.leftPercent = to_2f(model.leftPrice.safeToFloat() / model.finalPrice.safeToFloat() * 100)
        }
    }

    /**
     * An empty phone returns silently. An invalid phone goes straight to customer editing.
     * Otherwise a prompt offers to send the message, and dismissing it in any way also exits to
     * customer editing.
     */
    fun requestSendMsg(phone: String?, content: String?) {
        if (phone.isNullOrEmpty()) return
        else if (!phone.isTel()) {
            exitAndGotoEditCustomer(true)
            return
        }
        val dialog = PromptDialog(this,
                PromptDialog.SEND_MSG,
                onConfirm = { sendMsg(phone, content) })
        dialog.run {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setOnDismissListener {
                exitAndGotoEditCustomer(true)
            }
            show()
        }
    }

//  初始化数据
    private fun initProducts() {
        // Positions are 1-based and follow the intent order. An entry without goods is skipped but
        // still uses up its index, so after a missing second entry the third item gets "3".
        val p = intent.getArray("products", GoodsData::class.java)
        p?.withIndex()?.forEach {
            it.value.goods?.let { goodsModel ->
                goodsModel.position = (it.index + 1).toString()
                products.add(goodsModel)
            }
        }
        goodsAdapter.refresh(products)
        calculatePrice()
    }

//  计算价格
    private fun calculatePrice() {
        // The final total sums each item's finalprice and the original total sums each item's
        // price, both kept as two-decimal strings.
        model.finalPrice = to_2f(goodsAdapter.data?.map {
            it.finalprice
        }?.sum() ?: 0f)
        model.totalPrice = to_2f(goodsAdapter.data?.map {
            it.price
        }?.sum() ?: 0f)
        // A single guide takes the whole new final price. With several guides, all of them are
        // reset instead.
        if (guideAdapter.data?.isSingle() == true) {
            guideAdapter.data?.get(0)?.realPrice = model.finalPrice.safeToFloat()
        } else if ((guideAdapter.data?.size ?: 0) > 1) {
            resetGuidePP()
        }
        // Combined payment amounts are cleared because they were split from the old total.
        if (model.combineType) {
            payTypeListAdapter.data?.forEach {
                it.amount = ""
            }
        }
    }

//  验证优惠券费用
    fun verifyCouponPrice() {
        // Sends the coupon parameters built by the model; the response goes to
        // createVerifyCouponCallback.
        api.verifyCouponPrice(model.getCouponParams())
                .enqueue(getCallback(null, createVerifyCouponCallback(this)))
    }

    fun restGuideAndPayType() {
        restGuide()
        restPayType()
    }

    fun restGuide() {
        // Replaces every guide with the logged-in clerk at 100%.
        guideAdapter.refresh(mutableListOf(defaultGuide()))
    }

    fun restPayType() {
        // Returns to single payment and unchecks every combined entry.
        model.combineType = false
        payTypeListAdapter.data?.forEach {
            it.checked = false
        }
    }
    /**
     * Only a replacement order that has an id is cancelled on the server, with the callback
     * deciding what follows. Returns, ordinary orders and a missing order finish at once.
     */
    private fun exitOrder(isCancel: Boolean) {
        order?.id?.let {
            val parameters = Params.getOrderParams(it)
            if (isReturn) {
                super.finish()
            } else {
                if (isReplace) {
                    // Sends back the original product JSON and replaced detail ids from the intent
                    // so the server can cancel the replacement.
                    parameters["bcProductJsonStr"] = intent.getStringExtra("bcJson")
                    parameters["replaceDetailIds"] = intent.getStringExtra("ids")
                    api.cancelReplaceOrder(parameters).enqueue(getCallback(null, createExitOrderCallback(this, isCancel)))
                } else
                    super.finish()
            }
        } ?: super.finish()
    }

    //  退出并进入会员编辑页面
    private fun exitAndGotoEditCustomer(forceFinish: Boolean = false) {
        // The result carrying the customer id and phone is set in every case. The screen closes
        // only with forceFinish, and it uses super.finish so no order cancel is sent.
        Intent().apply {
            putExtra("youshu.customer.id", cust?.id)
            putExtra("phone", cust?.phone)
            putExtra("custId", cust?.id)
            setResult(Activity.RESULT_OK, this)
            if (forceFinish) {
                super.finish()
            }
        }
    }

    fun toMain() {
        startActivity(Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes the activities
            // above it.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        })
    }

    /**
     * Returns to the main screen when the print notice is skipped.
     */
    override fun notNoticePrintExit() {
        toMain()
    }

    private fun initPayButton() {}

    /**
     * The synthetic view references used here come from this layout.
     */
    override fun getLayoutId(): Int = R.layout.activity_payment_new_layout

//        改价请求码
    private val MODIFY_PRICE = 1
//          待结算商品
    private val products by lazy { arrayListOf<GoodsModel>() }
//      确定关闭弹窗
    private val closeDialog: PromptDialog by lazy { createCloseDialog(this) }
//      积分减价
    private val pointDiscountDialog: DoubleInputDialog by lazy { createPointDiscountDialog(this) }
}
