/*
 * Shows an order's goods with checkboxes and lets the user pick items to return or exchange.
 * fetchData loads the order into the model and fills the list. Each item's callback and the
 * check-all box keep choosedData in step. Both action buttons go through fetchAccount, which may
 * load the customer's account before doNext builds the Intent and starts the next screen for a
 * result. A RESULT_OK from that screen closes this one.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getOrderId
import com.alveno.business.config.putObject
import com.alveno.business.config.toast
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.Order
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.OrderDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.OrderApi
import com.alveno.business.utils.isProductActive
import kotlinx.android.synthetic.main.activity_return_exchange.*

class ReturnExchangeActivity : DataBindingActivity<OrderApi,OrderDetailsModel>(){


    // Count of entries in the order's product list only. The check-all box is ticked when the
    // selection reaches this count, so items from returnandexchangeproduct are not counted.
    var size = 0
    val data :ArrayList<GoodsModel> by lazy { arrayListOf<GoodsModel>() }
    val choosedData :ArrayList<GoodsModel> by lazy { arrayListOf<GoodsModel>() }
    val adapter : CustomAdapter<GoodsModel> by lazy {
        // The row callback adds or removes the item as its checked state changes. It then clears
        // fromUser so the check-all change it causes does not rewrite the whole selection. With
        // size 3, ticking a third item ticks check_all.
        CustomAdapter(this,R.layout.item_goods_return,data){ v, pos, data->
            data.callback = {
                if(data.checked) choosedData.add(data) else choosedData.remove(data)
                fromUser = false
                if(choosedData.size == size) check_all.isChecked = true else if (check_all.isChecked)check_all.isChecked = false
            }
        }
    }
    /**
     * 为了判断此次修改是否用户直接点击
     */
    var fromUser = true;
    override fun getLayoutId(): Int = R.layout.activity_return_exchange

    override fun initData() {
        listView.adapter = adapter
        // This must run before fetchData, because the request is built from the model.
        getOrderId(intent)?.let { model.id = it }
        fetchData()
    }

    override fun fetchData() {

        api.fetchOrderDetails(model.companyParam).enqueue(getCallback{
            onSuccess {
                it.data?.let {
                    model.copy(it)
                    model.notifyChange();

                    size = it.product?.size?:0;
                    it.product?.apply {
                        // Only product items are marked canReturn. Groups from
                        // returnandexchangeproduct are added as they come, so check-all skips them
                        // unless their flag is already set.
                        this@ReturnExchangeActivity.data.addAll(apply {
                            forEach {
                                it.canReturn = true
                            }
                        })
                    }
                    it.returnandexchangeproduct?.forEach {
                        this@ReturnExchangeActivity.data.addAll(it.data?: listOf())
                    }
                    adapter.refresh(this@ReturnExchangeActivity.data)
                }
            }
        })
    }

    fun doNext(operationType:Int,account:Account?){
        // Sums finalprice over the chosen items. For example, items at 30 and 20 send a
        // returnPrice of 50.
        var finalPrice = 0F
        choosedData.forEach {
            finalPrice += it.finalprice;
        }
        val intent = Intent().putExtra("youshu.order.id",model.id)
                .putExtra("isReturnAll",check_all.isChecked)
                .putExtra("isCombinePay",model.combinePay)
                .putExtra("isCombineSale",model.combineSale)
                .putObject("youshu.customer.cust", account)
                .putObject("returnData", choosedData)
                .putObject("order", Order().also {
                    it.id = model.id
                    it.ordernum = model.ordernum
                    it.totalprice = model.totalprice
                    it.finalprice = model.finalprice
                    it.remark = model.remark
                    it.newpaytype = model.newpaytype
                    it.usecoupon = model.usecoupon
                    it.usepointdeduct = model.usepointdeduct
                    it.isusediscounts = model.isusediscounts
                }).putExtra("returnPrice",finalPrice)


        // Type 1 means return. Any other value, such as the 2 from the exchange button, opens an
        // order screen with replace flags.
        when {
        //换货
            operationType != 1 -> {
                // isProductActive decides between MakeOrderActivity and FastOrderActivity.
                intent.setClass(this,if(isProductActive())MakeOrderActivity::class.java else FastOrderActivity::class.java)
                .putExtra("isCombine",model.combinePay || model.combineSale)
                .putExtra("isReplace",true)
                .putExtra("orderId",model.id)
            }

        //退货
            else -> {
                intent.setClass(this, ReturnExchangePaymentActivity::class.java)
                intent.putExtra("isReturn",true)
            }
        }
        // Request code 1 is the code onActivityResult checks for.
        startActivityForResult(intent,1);

    }

    private fun fetchAccount(operationType:Int){
        // An empty selection shows a toast and nothing is sent.
        if (choosedData.isEmpty()){
            toast("请先选择商品")
            return
        }
        // With a customer, the account is fetched first and doNext runs only if the response has
        // data. Otherwise a toast is shown. Without a customer, doNext gets a null account.
        if(model.customer != null){
            api.fetchCustomerAccount(Params.getCompanyParams().also {
                it["id"] = model.customer!!.id
            }).enqueue(getCallback{

                onSuccess {
                    it.data?.let {
                        doNext(operationType,it)
                    }?:toast("获取客户信息失败")
                }

            })
        }else{
            doNext(operationType,null)
        }
    }

    override fun initListener() {
        // This sets fromUser before the checked change fires. It returns false so the touch still
        // toggles the box.
        check_all.setOnTouchListener { v, event ->
            fromUser = true;
            false
        }
        check_all.setOnCheckedChangeListener { _, isChecked ->
            if (fromUser){
                // For a user tap, every returnable item takes the new state and choosedData is
                // rebuilt from them, so unticking empties the selection.
                data.forEach {
                    if(it.canReturn)it.checked = isChecked;
                }
                choosedData.clear()
                if (isChecked) choosedData.addAll(data.filter { it.canReturn });
            }

        }

        do_exchange.setOnClickListener {
            fetchAccount(2);
        }
        do_return.setOnClickListener {
            fetchAccount(1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen once the next one reports success for request 1.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            finish()
        }
    }


}
