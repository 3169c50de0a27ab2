/*
 * Lets the user adjust the prices of goods passed in through the intent, either by setting one
 * item's final price or by applying a discount to the selected items, and keeps running totals on
 * the model. Checking items in the list updates a selected count and list on the model. With
 * exactly one item checked, the operation menu offers both price and discount; with more, it
 * offers only discount. A select-all box is kept in step without feeding back into itself. On
 * confirm, a replacement order sends each product's discount and encrypted final price keyed by
 * its order-detail id, then returns the updated order and products; otherwise the edited products
 * are returned directly.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent

import com.google.gson.JsonObject
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getArray
import com.alveno.business.config.getObject
import com.alveno.business.config.putObject
import com.alveno.business.config.toast
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.Order
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.ModifyPriceModel
import com.alveno.business.net.api.PayApi
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.ui.dialog.ModifyDiscountDialog
import com.alveno.business.ui.dialog.ModifyPriceDialog
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.mlog
import kotlinx.android.synthetic.main.activity_modify_price.*

class ModifyPriceActivity : DataBindingActivity<PayApi, ModifyPriceModel>() {

    private val orderId by lazy { intent.getStringExtra("orderId") }
    private val isReplace by lazy { intent.getBooleanExtra("isReplace", false) }
    // Declared nullable; each use below goes through ?. or ?:, so with null the totals stay 0 and
    // nothing is matched or sent.
    private val products: List<GoodsModel>? by lazy {
        getArray(intent, "products", GoodsModel::class.java)
    }
    private val detailsList: List<Order.OrderDetails>? by lazy {
        getArray(intent, "detailsList", Order.OrderDetails::class.java)
    }

    override fun initData() {
        model.cust = getObject(intent, "cust", Account::class.java)
        listView.adapter = adapter
        model.goodsCount = products?.size ?: 0
        calculateGoods()
    }

    private fun calculateGoods() {
        // Totals are reset before summing, so each call recomputes from scratch; e.g. final prices
        // 80 and 50 with prices 100 and 50 give finalPrice 130 and totalPrice 150.
        model.finalPrice = 0f
        model.totalPrice = 0f
        products?.forEach {
            model.finalPrice += it.finalprice
            model.totalPrice += it.price
        }
    }

    private val priceDialog by lazy {
        ModifyPriceDialog(this) {
            // Only reached from the menu shown when exactly one item is checked, so index 0 is
            // that item.
            val goods = model.checkedGoods[0]
            goods.finalprice = it.toFloat()
            // The edited item is matched back into products by position, and the discount is
            // stored as a ratio; e.g. price 100 set to 80 gives 0.8.
            val temp = products?.find { it -> it.position == goods.position }
            if (temp != null) {
                temp.finalprice = goods.finalprice
                temp.discount = goods.finalprice / goods.price
                temp.hasModifyPrice = true
            }
            calculateGoods()
        }
    }

    private val discountDialog by lazy {
        ModifyDiscountDialog(this) {
            // The dialog hands back items with discount and final price already filled in; with a
            // null result nothing is copied, but totals are still recomputed.
            it?.forEach { good ->
                val temp = products?.find { it -> it.position == good.position }
                if (temp != null) {
                    temp.discount = good.discount
                    temp.finalprice = good.finalprice
                }
            }
            calculateGoods()
        }
    }

    private val singleOperationDialog: BottomListDialog by lazy {
        BottomListDialog(this, arrayListOf("设置折扣"))
        { i, _ ->
            when (i) {
                // This menu has a single entry, so index 0 is the discount action; it serves two
                // or more checked items.
                0 -> discountDialog.show(model.checkedGoods)
            }
        }
    }

    private val doubleOperationDialog: BottomListDialog by lazy {
        BottomListDialog(this, arrayListOf("修改价格", "设置折扣"))
        { i, _ ->
            when (i) {
                // Shown only when exactly one item is checked, so price editing targets that
                // single item.
                0 -> priceDialog.show(model.checkedGoods[0])
                1 -> discountDialog.show(model.checkedGoods)
            }
        }
    }

    private val adapter: CustomAdapter<GoodsModel> by lazy {
        // Each row's callback runs when that item's checked state changes; isFromUser is cleared
        // first so that setting check_all below is ignored by its change listener.
        CustomAdapter(this, R.layout.item_goods_modify_price, products) { _, _, goods ->
            goods.callback = {
                isFromUser = false
                if (goods.checked) {
                    model.count++
                    model.checkedGoods.add(goods)
                } else {
                    model.count--
                    model.checkedGoods.remove(goods)
                }
                if (model.count == products?.size) {
                    if (!check_all.isChecked) {
                        check_all.isChecked = true
                    }
                } else {
                    if (check_all.isChecked) {
                        check_all.isChecked = false
                    }
                }
            }
        }
    }

    private fun doModify() {
        // Only a replacement order goes to the server; otherwise the edited products are just
        // handed back to the caller.
        if (isReplace) {
            val param = model.getOrderParams(orderId)
            param.put("productCount", products?.size ?: 0)
            param["exchangeProductPrice"] = model.finalPrice
            val objects = JsonObject()
            val temp = arrayListOf<String>()
            products?.forEach {
                val jsonObject = JsonObject()
                jsonObject.addProperty("discount", it.discount)
                // The final price is sent encrypted, while the discount and flags go as plain
                // values.
                jsonObject.addProperty("finalPrice", AESOperator.encrypt("${it.finalprice}"))
                jsonObject.addProperty("isChangePrice", it.hasModifyPrice)
                mlog.v(AESOperator.decryptPrice(AESOperator.encrypt("${it.finalprice}")))
                jsonObject.addProperty("hasGivePoint", if (it.toggled) 1 else 0)
                // Each product is matched to an order detail with the same product id: by its
                // saved primaryKey if it has one, otherwise by the first detail not yet claimed in
                // temp. E.g. two products with id A and details d1, d2 for A: the first takes d1,
                // the second skips d1 and takes d2. Products with no match are left out of
                // objects.
                detailsList?.let { it2 ->
                    val temp2 = it2.find { j ->
                        it.id == j.productid && (it.primaryKey == j.id ||
                                (it.primaryKey.isNullOrEmpty() && !temp.contains(j.id)))
                    }
                    if (temp2 != null) {
                        // Once primaryKey is set, the check above matches this product only by
                        // that key.
                        it.primaryKey = temp2.id
                        temp.add(temp2.id)
                        objects.add(temp2.id, jsonObject)
                    }
                }
            }
            // Sent as a JSON string of an object keyed by detail id.
            param["orderJsonStr"] = objects.toString()
            mlog.j(param)
            val call = if (isReplace) api.replaceModifyPrice(param) else api.modifyPrice(param)
            call.enqueue(
                getCallback<Response<Order>> {
                    // On success the caller receives both the server's order and the updated
                    // products.
                    onSuccess {
                        mlog.j(it.data)
                        mlog.v(it.data?.finalPrice)
                        toast(this, "改价成功")
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putObject("order", it.data).putObject("products", products)
                        )
                        finish()
                    }
                })
        } else {
            toast(this@ModifyPriceActivity, "改价成功")
            setResult(Activity.RESULT_OK, Intent().putObject("products", products))
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_modify_price
    }

    // false while the "check all" box is being updated from item selection
    private var isFromUser = true

    override fun initListener() {
        confirm.setOnClickListener {
            doModify()
        }
        operation.setOnClickListener {
            when (model.count) {
                0 -> toast(this, "请先选择商品")
                1 -> doubleOperationDialog.show()
                else -> singleOperationDialog.show()
            }
        }
        // The touch listener returns false so the box still toggles normally; it only marks the
        // coming change as made by the user.
        check_all.setOnTouchListener { _, _ ->
            isFromUser = true
            false
        }
        check_all.setOnCheckedChangeListener { _, checked ->
            if (isFromUser) {
                products?.let { list ->
                    list.forEach { goods ->
                        goods.checked = checked
                    }
                    // Calling removeAll before addAll keeps items that were already checked from
                    // being listed twice.
                    if (checked) {
                        model.checkedGoods.removeAll(list)
                        model.checkedGoods.addAll(list)
                        model.count = list.size
                    } else {
                        model.count = 0
                        model.checkedGoods.removeAll(list)
                    }
                }
            }
        }
    }
}
