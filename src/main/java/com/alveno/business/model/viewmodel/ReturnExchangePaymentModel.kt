/*
 * Backs the payment step of a return or exchange: init reads the order, customer, returned goods
 * and any exchange goods from the Intent, then countFinalPrice nets exchange totals against return
 * totals. That sets gather (customer pays or is refunded) and curFinalPrice. countLeft subtracts
 * every pay type's amount from curFinalPrice and updates leftPrice and notice. canRequest checks
 * that remainder before getReturnParams or getModifyPriceParam build request maps. init must run
 * before payTypeList is first read, since that lazy list captures cust and isReturn once; setting
 * keyBoardOn earlier would read it too soon.
 */
package com.alveno.business.model.viewmodel

import android.app.Activity
import android.content.Intent
import android.databinding.Bindable
import android.view.View
import android.widget.EditText
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.google.gson.JsonObject
import com.alveno.business.BR
import com.alveno.business.config.getArray
import com.alveno.business.config.getObject
import com.alveno.business.config.isReplace
import com.alveno.business.config.isReturn
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.safeCall
import com.alveno.business.config.safeGet
import com.alveno.business.config.safeToFloat
import com.alveno.business.config.to_2f
import com.alveno.business.config.toastInfo
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.bean.Order
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.itemmodel.ItemPayType
import com.alveno.business.net.Params
import com.alveno.business.ui.activity.ModifyPriceActivity
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.YoushuUtil
import com.alveno.business.utils.isProductActive
import com.alveno.business.widget.MoneyEditText
import java.lang.ref.WeakReference

class ReturnExchangePaymentModel : CallBackModel() {

    /**
     * Holds the focused amount field weakly. keyBoardOn reads it for its type, and useLeft writes
     * the remainder into it.
     */
    var curEditRefer: WeakReference<EditText>? = null

    @Bindable
    var cust: Account? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.cust)
        }

    var hasUploaded = false

    private var isNormal = false
    var isReplace = false
    var isReturn = false
    var isReturnAll = false

    @Bindable
    var keyBoardOn = false
        set(value) {
            // The flag stays true only while the focused field is a MoneyEditText. Any change
            // triggers a recount of the remainder.
            field = value && curEditRefer?.get() is MoneyEditText
            notifyPropertyChanged(BR.keyBoardOn)
            countLeft()
        }

    var order: Order? = null

    val isProductActive by lazy {
        isProductActive()
    }

    val payTypeList by lazy {
        // Built once, on first read, from the current cust and isReturn. Replacing cust later does
        // not rebuild the list.
        DataUtils.formatPayTypeList(cust, isReturn)
    }

    var returnGoods = listOf<GoodsModel>()

    var exchangeGoods = mutableListOf<GoodsModel>()

    var bcJson = ""

    var ids = ""

    var returnPrice = -1f

    @Bindable
    var gather = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.gather)
            // With gather true the label reads 收款方式; otherwise it reads 付款方式.
            label = if (gather) "收款方式" else "付款方式"
        }

    @Bindable
    var priceDiff = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.priceDiff)
            // The typed difference becomes the final price, which also resets leftPrice. In normal
            // mode the first pay type then takes the whole amount, and the remainder is recounted.
            curFinalPrice = priceDiff.safeToFloat()
            if (isNormal) {
                payTypeList.safeGet(0) {
                    it.amount = "￥$curFinalPrice"
                    countLeft()
                }
            }
        }

    @Bindable
    var label = "付款方式"
        set(value) {
            field = value
            notifyPropertyChanged(BR.label)
        }

    var intentOrderId: String? = ""

    @Bindable
    var notice = "请输入支付金额"
        set(value) {
            field = value
            notifyPropertyChanged(BR.notice)
        }

    @Bindable
    var remark = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.remark)
        }

    @Bindable
    var leftPrice = -1f
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftPrice)
        }

    @Bindable
    var curFinalPrice = -1f
        set(value) {
            field = value
            // leftPrice starts at the full final price and shrinks only when countLeft subtracts
            // the pay types.
            leftPrice = curFinalPrice
            notifyPropertyChanged(BR.curFinalPrice)
        }

    val confirmLabel: String
        get() {
            // Not bindable, so it is rebuilt from gather and curFinalPrice on each read.
            return "${if (gather) "应收顾客" else "应退顾客"}${curFinalPrice}元"
        }

    fun init(intent: Intent) {

        isReturn = intent.isReturn()
        isReplace = intent.isReplace()

        order = intent.getObject("order", Order::class.java)
        intentOrderId = intent.getStringExtra("orderId")
        cust = intent.getObject("youshu.customer.cust", Account::class.java)
        returnGoods = intent.getArray("returnData", GoodsModel::class.java)?.onEach {
            // Each returned line is tagged 已退货 for a return or 已换货 for an exchange; otherwise the
            // tag is empty.
            it.state = if (isReturn) "已退货" else if (isReplace) "已换货" else ""
        } ?: listOf()

        if (isReplace) {
            intent.getArray("products", GoodsData::class.java)?.forEachIndexed { index, any ->
                any.goods?.let { goods ->
                    goods.position = (index + 1).toString()
                    exchangeGoods.add(goods)
                }
            }
            bcJson = intent.getStringExtra("bcJson")
        } else if (isReturn) {
            isReturnAll = intent.getBooleanExtra("isReturnAll", false)
            //已退商品金额
            returnPrice = intent.getFloatExtra("returnPrice", -1f)
        }

        // Any order whose newpaytype is not 7 counts as normal, and so does a null order, because
        // null != 7.
        isNormal = order?.newpaytype != 7

        if (isNormal) {
            // In normal mode the callback drops every pay type whose label lacks the name for the
            // order's newpaytype. All remaining types are then made non-clickable.
            payTypeList.safeCall(order?.newpaytype) { data, i ->
                data.removeAll { type ->
                    !type.label.contains(YoushuUtil.handleNewPayType(i))
                }
            }
            payTypeList.forEach {
                it.clickable = false
            }
        }

        countFinalPrice()

    }

    private fun countLeft() {
        // Example: a final price of 50 with pay types at 30 and 20 leaves 0, so notice becomes
        // 金额分配完毕. At 30 and 30 it leaves -10, which gives 金额分配超出.
        var hasPayNum = curFinalPrice
        payTypeList.forEach {
            hasPayNum -= it.getPrice()
        }
        leftPrice = hasPayNum.to_2f().safeToFloat()
        notice = when {
            // The remainder is rounded to two decimals before this comparison.
            leftPrice == 0F -> "金额分配完毕"
            leftPrice > 0F -> "金额未分配完毕"
            else -> "金额分配超出"
        }

    }

    fun countFinalPrice() {
        // Both totals sum finalprice over their lists, and an empty list sums to 0.
        val returnFinal = returnGoods.fold(0F) { initial, value ->
            return@fold initial + value.finalprice
        }
        val exchangeFinal = exchangeGoods.fold(0F) { initial, value ->
            return@fold initial + value.finalprice
        }
        val diff = exchangeFinal - returnFinal

        // Example: exchange 120 against return 80 gives diff 40, so gather is true and the price
        // is 40. Exchange 50 against return 80 gives -30, so gather is false and the price is 30.
        // A diff of 0 also makes gather false.
        gather = diff > 0
        curFinalPrice = Math.abs(diff).to_2f().safeToFloat()

        if (isNormal) {
            payTypeList.safeGet(0) {
                it.amount = "￥$curFinalPrice"
                countLeft()
            }
        }

    }

    fun useLeft(v: View) {
        // Puts the current remainder into the focused field, then recounts.
        curEditRefer?.get()?.setText(leftPrice.toString())
        countLeft()
    }

    fun modifyPrice(v: View) {
        (v.context as Activity).mStartActivityForResult(ModifyPriceActivity::class.java, 1,
                "cust" to cust,
                "orderId" to order?.id,
                "isReplace" to isReplace,
                "detailsList" to order?.detaillist,
                "products" to exchangeGoods
        )
    }

    fun canRequest(): Boolean {
        countLeft()
        // A typed amount is required only when the order uses discounts.
        val canPost1 = if (order?.isusediscounts == true) {
            (priceDiff.length > 0).apply {
                if (!this) {
                    toastInfo("请先输入金额")
                }
            }
        } else {
            true
        }
        // Both checks are already evaluated before they are combined, so both toasts can appear
        // together.
        val canPost2 = (leftPrice == 0F).apply {
            if (!this) {
                toastInfo("金额分配不正确")
            }
        }
        return canPost1 and canPost2
    }

    fun getReturnParams(): HashMap<String, Any> {

        val map = getCompanyParam()
        //订单号
        map["orderId"] = intentOrderId ?: order?.id ?: ""

        map["isReturnAll"] = isReturnAll

        map["isUseShould"] = order?.isusediscounts ?: false

        cust?.id?.let {
            map["customerId"] = it
        }

        val goodsListItem = mutableListOf<JSONObject>()
        exchangeGoods.forEachIndexed { index, model ->
            val json = JSONObject()
            json.put("productId", model.id)
            json.put("discount", model.discount)
            json.put("hasGivePoint", if (model.toggled) "1" else "0")
            if (model.hasModifyPrice) {
                json.put("isChangePrice", true)
                json.put("changedPrice", model.finalprice)
            }

            // The unit price, and the count and barcode of the line the quick-order screen handed
            // on at the same position in bcJson, are sent only when the product check is off.
            if (!isProductActive()) {
                json.put("price", model.price)
                // bcJson is parsed again for each product and must have an entry at every exchange
                // index.
                val line = JSON.parseArray(bcJson).getJSONObject(index)
                json.put("count", line["count"])
                json.put("barcode", line["barcode"])
            }

            goodsListItem.add(json)
            val string = JSON.toJSONString(goodsListItem)
            // The key is rewritten on each pass with the full list so far, so it ends holding
            // every product. With no exchange goods it is never set.
            map["bcProductJsonStr"] = string
        }

        if (isNormal) {
            if (order?.isusediscounts == true) {
                payTypeList.safeGet(0) {
                    map["isInputSum"] = true
                    // The first pay type's amount goes to the in side when the customer pays and
                    // to the out side when refunded; the other side is 0. Type 1 uses the stored
                    // account and type 2 the stored-presented account.
                    map["orderInSum"] = if (gather) it.getPriceInt() else 0
                    map["orderOutSum"] = if (!gather) it.getPriceInt() else 0
                    when (it.type) {
                        1 -> {
                            map["accountId"] = cust?.account?.stored?.id ?: ""
                        }
                        2 -> {
                            map["accountId"] = cust?.account?.storedPresented?.id ?: ""
                        }
                    }
                }
            }
        } else {
            // In combined-payment mode, each checked pay type becomes one entry.
            val list = mutableListOf<JSONObject>()
            payTypeList.forEach { type ->
                if (type.checked) {
                    val item = JSONObject()
                    item["type"] = type.type
                    // Refunds are sent as negative money.
                    item["money"] = if (gather) type.getPriceInt() else -type.getPriceInt()
                    when (type.type) {
                        1 -> {
                            item["accountId"] = cust?.account?.stored?.id
                        }
                        2 -> {
                            item["accountId"] = cust?.account?.storedPresented?.id
                        }
                    }
                    list.add(item)
                }
            }
            map["groupPayData"] = JSON.toJSONString(list).toString()
        }

        var ids = ""
        returnGoods.forEach { goods ->
            ids += "${goods.id},"
        }

        // Ids are comma-joined with the trailing comma removed, so an empty return list sends an
        // empty string.
        map["detailIds"] = ids.removeSuffix(",")

        if (isReplace) {
            var changeIds = ""
            (if (isProductActive) exchangeGoods else returnGoods).apply {
                forEach { goods ->
                    changeIds += "${goods.id},"
                }
            }
            map["replaceDetailIds"] = changeIds.removeSuffix(",")
        }

        return map
    }

    fun getModifyPriceParam(): HashMap<String, Any> {
        val params = Params.getCompanyParams()
        params["orderId"] = intentOrderId ?: order?.id ?: ""
        params["productCount"] = exchangeGoods.size
        // The current net amount is sent as the exchange product price.
        params["exchangeProductPrice"] = curFinalPrice

        val json = JsonObject()
        val checked = mutableListOf<Any>()
        exchangeGoods.forEach { goods ->
            val detailItem = JsonObject()
            detailItem.addProperty("discount", goods.discount)
            // Only finalPrice is encrypted; the other fields go as plain values.
            detailItem.addProperty("finalPrice", AESOperator.encrypt(goods.finalprice.toString()))
            detailItem.addProperty("isChangePrice", goods.hasModifyPrice)
            detailItem.addProperty("hasGivePoint", if (goods.toggled) 1 else 0)
            (order?.detaillist?.find {
                //找到第一个尚未使用的对应明细
                goods.id == it.productid && ((goods.primaryKey.isNullOrEmpty() && !checked.contains(it.id)) || goods.primaryKey == it.id)
            })?.apply {
                //给商品加detail的key
                goods.primaryKey = id
                // Each detail id is matched to at most one product, and a product that already has
                // a primaryKey is matched again only to that same detail.
                checked.add(id)
                //给json详情加key
                json.add(id, detailItem)
            }
        }

        val string = json.toString()
        // Details are keyed by the matched detail id, so a product with no matching detail is left
        // out.
        params["orderJsonStr"] = string

        return params

    }

}
