/*
 * Collects manually entered goods into a list, optionally attaches a customer, and hands the order
 * to a payment screen. Goods come back from EditGoodsInfoActivity through onActivityResult:
 * request 1 adds an item, request 2 replaces or deletes the one at `position`, and each change
 * reruns calculationGoods to refresh the totals on `model`. A customer arrives by id or phone,
 * from the launch intent, onNewIntent or ChooseCustomerActivity (request 4), and fetchCustomer
 * loads it into custAccount. Confirm calls createOrder, which starts the payment screen with
 * request 3; a successful result closes this screen and opens EditCustomerActivity.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.copy
import com.alveno.business.config.isTel
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.putObject
import com.alveno.business.config.toast
import com.alveno.business.databinding.ActivityFastOrderBinding
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.itemmodel.FastOrderItemModel
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.FastOrderModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.PayApi
import com.alveno.business.ui.dialog.FastOrderCustDialog
import com.alveno.business.ui.popupwindow.CustInfoPopup
import kotlinx.android.synthetic.main.activity_fast_order.*

class FastOrderActivity : ApiActivity<PayApi>() {
    private val dataList: ArrayList<FastOrderItemModel> by lazy {
        ArrayList<FastOrderItemModel>()
    }

    private val adapter: CommonAdapter<FastOrderItemModel> by lazy {
        CommonAdapter<FastOrderItemModel>(this, R.layout.item_fast_order, dataList)
    }

    private val model: FastOrderModel by lazy {
        FastOrderModel()
    }

    private val binding: ActivityFastOrderBinding by lazy {
        DataBindingUtil.setContentView<ActivityFastOrderBinding>(
            this@FastOrderActivity,
            R.layout.activity_fast_order
        )
    }

    // Index of the item opened for editing, set by the list click before request 2 starts; -1
    // means no item has been chosen yet.
    private var position = -1

    // Filled field by field by fetchCustomer; createOrder leaves it out of the payment intent
    // while its name is "--".
    private val custAccount: Account = Account()

    override fun getLayoutId() = R.layout.activity_fast_order


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fast_order)
        // Reading binding here runs its lazy DataBindingUtil.setContentView, so the data-bound
        // layout becomes the content view and model drives its bindings.
        binding.model = model
        listView.adapter = adapter
        titleBar.setOnRightClick {
            // Request 1 means a new item; its result goes through the add branch of
            // onActivityResult.
            mStartActivityForResult(EditGoodsInfoActivity::class.java, 1)
        }
        listView.setOnItemClickListener { _, itemView, i, l ->
            // 编辑已录入的商品
            position = i
            // Request 2 means the clicked item was edited or deleted; the result either replaces
            // dataList[position] or removes it.
            startActivityForResult(
                Intent(this, EditGoodsInfoActivity::class.java).putExtra("goods", dataList[i]),
                2
            )
        }

        confirm.setOnClickListener {
            if (dataList.size == 0) {
                toast("请先录入商品！")
            } else {
                createOrder()
            }
        }

//        更换客户弹框
        fastOrderDialog = FastOrderCustDialog({ phone -> }, this)

        var location = IntArray(2)
        // The popup is placed so its bottom meets the top of this view, e.g. view top at y=1500
        // and popup height 300 puts it at y=1200; with no customer yet, the customer chooser opens
        // as request 4.
        cust.setOnClickListener {
            it.getLocationOnScreen(location)
            if (model.hasAddCust) {
                custInfoPopup?.showAtLocation(it, Gravity.NO_GRAVITY, 0, location[1] - (custInfoPopup?.mHeight ?: 0))
            } else
                mStartActivityForResult(ChooseCustomerActivity::class.java, 4);
        }

        // A customer id or phone may come with the launch intent; onNewIntent does the same for a
        // reused instance.
        intent?.apply {
            getStringExtra("youshu.customer.id")?.apply {
                fetchCustomer(this)
            }
        }

    }

    var custInfoPopup: CustInfoPopup? = null
    private var fastOrderDialog: FastOrderCustDialog? = null

    // Builds two forms of the same goods: a JSON array for the server and a GoodsData list for the
    // payment screen.
    private fun createOrder() {
        val array = JsonArray()
        dataList.forEach {
            val obj = JsonObject()
            obj.addProperty("barcode", it.barCode)
            obj.addProperty("categories", it.categoryId)

            obj.addProperty("price", it.price)
            obj.addProperty("count", it.number)
            obj.addProperty("discount", it.discount.toDouble() * 0.1)

            array.add(obj)
        }

        val intent: Intent
        // The isReplace flag picks the return/exchange payment screen over the cash register and
        // is also forwarded to it.
        if (getIntent().getBooleanExtra("isReplace",false))
            intent = Intent(this, ReturnExchangePaymentActivity::class.java)
        else
            intent = Intent(this, CashRegisterActivity::class.java)

        val list = ArrayList<GoodsData>()
        dataList.forEach {
            val data = GoodsData()
            data.barcode = it.barCode
            data.finalprice = it.finalPrice.toFloat()
            data.mDiscount = it.discount
            data.goods = GoodsModel()
            data.goods?.barcode = it.barCode
            data.goods?.finalprice = it.finalPrice.toFloat()
            data.goods?.price = it.price.toFloat()
            data.goods?.discount = it.discount.toFloat() / 10
            // Entered goods have no name, so the barcode is used as the name.
            data.goods?.name = it.barCode
            data.goods?.customtype = it.category

            list.add(data)
        }

        if (custAccount.name != "--")
            intent.putObject("youshu.customer.cust", custAccount)

        intent.putObject("products", list)
        intent.putExtra("orderId", getIntent().getStringExtra("orderId"))

        intent.putExtra("bcJson", array.toString())
        intent.putExtra("isReplace", getIntent().getBooleanExtra("isReplace",false))
        intent.putExtra("isCombine", getIntent().getBooleanExtra("isCombine",false))
        intent.putExtra("returnData", getIntent().getStringExtra("returnData"))
        // Request 3; only a RESULT_OK reply closes this screen and moves on to
        // EditCustomerActivity.
        startActivityForResult(intent, 3)
    }

    private fun fetchCustomer(it: String) {
        val params = Params.getCompanyParams()
        // The same argument is treated as a phone when isTel accepts it, otherwise as a customer
        // id.
        if (isTel(it))
            params["phone"] = it
        else
            params["id"] = it;

        params["bcProductJsonStr"] = " "

        api.refreshGoods(params)
            .enqueue(getCallback {
                onSuccess {
                    model.isVIP = it.data?.cust?.custlevel == "VIP"
                    // A missing customer discount defaults to 10.0, the no-discount value on the
                    // 0–10 scale.
                    model.discount = it.data?.cust?.discount?.toDouble() ?: 10.0

                    it.data?.cust?.apply {
                        custAccount.copy(this)

                        custInfoPopup = CustInfoPopup(this@FastOrderActivity, custAccount)
                        model.custName = this.name
                        model.headImg = this.headImg
                        model.hasAddCust = true

                        dataList.forEach {
                            // Only items with an empty or 10 discount get the customer's discount,
                            // times ten to fit the 0–10 scale, e.g. 0.9 becomes "9.0"; other item
                            // discounts are kept. The totals are rerun once per item.
                            if (it.discount.isEmpty() || it.discount.toDouble() == 10.0) {
                                it.discount = (custAccount.discount.toDouble() * 10).toString()
                            }
                            calculationGoods()
                        }
                    }
                }
                onError {
                    toast(it)

                }
            })
    }

    // Adds the Int price, total and count of every item into model; an empty list gives zeros.
    fun calculationGoods() {
        var totalFinal = 0
        var total = 0
        var number = 0
        dataList.forEach {
            totalFinal += it.finalPrice
            total += it.totalPrice
            number += it.number
        }
        model.finalPrice = totalFinal
        model.price = total
        model.number = number
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.apply {
            getStringExtra("youshu.customer.id")?.apply {
                fetchCustomer(this)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.apply {
            if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                var id = getStringExtra("id")
                // Falls back to the phone when the chooser returns no id; fetchCustomer tells the
                // two apart.
                id = id ?: getStringExtra("phone")

                fetchCustomer(id)
                return
            } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
                // The order is done, so this screen closes and the customer identifiers from the
                // payment reply go on to EditCustomerActivity.
                finish()
                mStartActivity(
                    EditCustomerActivity::class.java,
                    "youshu.customer.id" to getStringExtra("youshu.customer.id"),
                    "phone" to getStringExtra("phone"),
                    "custId" to getStringExtra("custId")
                )
                return
            }

            if (resultCode == Activity.RESULT_OK) {
                // Any other OK result comes from request 1 or 2 and carries the edited item.
                val model = getSerializableExtra("goods") as FastOrderItemModel
                if (requestCode == 1) {
                    // Reversing before and after the append puts the new item first; its position
                    // is the new list size, e.g. a fourth item gets "4" and shows at the top.
                    dataList.reverse()
                    dataList.add(model)
                    model.position = dataList.size.toString()
                    dataList.reverse()
                    adapter.notifyDataSetChanged()
                } else {
                    dataList[position] = model
                    adapter.notifyDataSetChanged()
                }

                if (!this@FastOrderActivity.model.hasData)
                    this@FastOrderActivity.model.hasData = true

                calculationGoods()
            } else if (resultCode == Activity.RESULT_CANCELED && getBooleanExtra("isDeleted", false)) {
                // The bounds check keeps a delete from acting while position is -1 or past the
                // end.
                if (position >= 0 && position < dataList.size)
                    dataList.removeAt(position)
                adapter.notifyDataSetChanged()

                if (dataList.size == 0)
                    this@FastOrderActivity.model.hasData = false

                calculationGoods()
            }
        }
        // Runs after every result, even one with no data, so the confirm button looks disabled
        // whenever the list is empty.
        if (dataList.size != 0) {
            confirm.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_confirm_button));
        } else
            confirm.setBackgroundColor(ContextCompat.getColor(this, R.color.color_light_gray));

        super.onActivityResult(requestCode, resultCode, data)
    }
}
