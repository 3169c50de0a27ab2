/*
 * Records a stock-in or stock-out for one colour of a style, using the goods and the colour's
 * stock row passed in the launching intent. The row's size list is shown in a list. The user picks
 * an operation type from a wheel, chooses discount or price entry, and picks a supplier or target
 * shop in a child activity whose result is stored in the model. On confirm, the input and choices
 * are checked, and parameters are built from the model, the intent data, the login info and the
 * remark field. The save call is then sent, and a success state closes the screen with RESULT_OK.
 */
package com.alveno.business.ui.activity

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getObject
import com.alveno.business.config.isDiscount
import com.alveno.business.config.isPrice
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.safeToDouble
import com.alveno.business.config.toast
import com.alveno.business.model.bean.Response
import com.alveno.business.model.bean.StockList
import com.alveno.business.model.itemmodel.ItemSupplyModel
import com.alveno.business.model.viewmodel.StockOperationModel
import com.alveno.business.model.viewmodel.StockSearchModel
import com.alveno.business.net.api.StockApi
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.ui.dialog.WheelViewDialog
import com.alveno.business.utils.isOd
import com.alveno.business.utils.loginInfo
import com.alveno.business.utils.mlog
import com.alveno.business.widget.AutoListView

import java.math.BigDecimal

import retrofit2.Call

class StockOperationActivity : DataBindingActivity<StockApi, StockOperationModel>() {
    companion object {
        const val OPERATION_TYPE = "stock.operation"
        const val STOCK_IN = "stock.operation.in"
        const val STOCK_OUT = "stock.operation.out"
    }

    /**
     * Read once from the intent; only STOCK_IN makes initData set stockIn true, and any other or
     * missing value leaves it false.
     */
    private val type by lazy { intent.getStringExtra(OPERATION_TYPE) }
    /**
     * Set to 5 by the confirm button before stockOperation runs, and put into the parameters only
     * for a stock-out.
     */
    private var opMode = 0
    private val data by lazy { intent.getObject("data", StockSearchModel.Stock::class.java) }

    /**
     * Choosing index 0 sets discount mode and the other entry sets price mode; this flag selects
     * both the validation and the price formula in stockOperation.
     */
    private val inputTypeDialog by lazy {
        BottomListDialog(
            this,
            arrayListOf("输入折扣", "输入成本价")
        ) { index, _ -> model.discount = index == 0 }
    }

    /**
     * Labels map to the numeric codes sent as swapType; the linked map keeps insertion order, so
     * the wheel lists them as declared. When isOd() is true, only the outgoing types are offered.
     */
    internal val operations by lazy {
        if (isOd())
            linkedMapOf(
                "调拨出库" to 1,
                "退货出库" to 14,
                "报损出库" to 15,
                "其他出库" to 16
            )
        else
            linkedMapOf(
                "进货入库" to 4,
                "补货入库" to 5,
                "其他入库" to 3,
                "调拨出库" to 1,
                "退货出库" to 14,
                "报损出库" to 15,
                "其他出库" to 16
            )
    }

    private val operationDialog by lazy {
        WheelViewDialog(
            this,
            operations.keys.toMutableList()
        ) { _, item ->
            model.stockIn = item.contains("入库")
            model.target = item == "调拨出库"
            model.swapTypeLabel.set(item)
            // A label missing from the map yields -1.
            model.swapType = operations[item] ?: -1
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_stock_operation

    override fun initData() {
        model.goods = intent.getObject("goods", StockSearchModel::class.java)
        model.stockIn = type == STOCK_IN
        val adapter = CustomAdapter<StockSearchModel.Stock>(
            this,
            R.layout.item_stock_operation,
            data?.sizeList
        ) { _, _, item ->
            item.stockIn = model.stockIn
        }
        findViewById<AutoListView>(R.id.listView).adapter = adapter
    }

    private fun stockOperation() {
        // In discount mode the input is validated only when stocking in, while price mode
        // validates it in both directions; an empty input passes both checks.
        when (model.discount) {
            true -> if (model.stockIn && !findViewById<EditText>(R.id.input).text.isNullOrEmpty() && !findViewById<EditText>(
                    R.id.input
                ).text.toString().isDiscount()
            ) {
                toast("请输入正确的折扣")
                return
            }
            else -> if (!findViewById<EditText>(R.id.input).text.isNullOrEmpty() && !findViewById<EditText>(
                    R.id.input
                ).text.toString().isPrice()
            ) {
                toast("请输入正确的价格")
                return
            }
        }
        // Without target a supplier in choiceIn is required, and with target a shop in choiceOut
        // is required.
        if (!model.target && model.choiceIn.get() == null) {
            toast("请先选择供应商")
            return
        }
        if (model.target && model.choiceOut.get() == null) {
            toast("请先选择目标店铺")
            return
        }

        // If data is null or hasOperated() is false, the elvis branch shows a toast and returns,
        // so no request is sent.
        val call = data?.let {
            if (it.hasOperated()) {
                val params = model.getOperationParams()
                params["styleCode"] = model.goods?.styleCode ?: ""
                params["colorCode"] = data?.colorCode ?: ""
                params["sizeGroup"] = data?.operationSizeGroup ?: ""
                if (!model.stockIn) params["opMode"] = opMode
                params["loginName"] = loginInfo.clerk?.loginName ?: ""
                params["remarks"] = findViewById<EditText>(R.id.remark).text.toString()
                mlog.j(params)
                // The call object is created here, and productList is put into params afterwards
                // in both branches below, before the call is enqueued.
                api.saveOperation(params).also { call ->
                    if (model.stockIn && findViewById<EditText>(R.id.input).text.isNullOrEmpty()) {
                        PromptDialog(this, PromptDialog.BLANK_NOT_FILLED) {
                            // This branch is reached only when stockIn is true, so the goods price
                            // is used, or "0" when it is absent.
                            val price = when {
                                model.stockIn -> model.goods?.price
                                else -> model.goods?.costPrice
                            } ?: "0"
                            val productList = data?.getOperationJson(
                                model.goods?.styleCode ?: "", price
                            ) ?: ""
                            params["productList"] = productList
                            call.call()
                        }.show()
                        return
                    }
                    // Worked example: in discount mode with goods price 200 and input 8, the price
                    // is 200 × 8 / 10 = 160.0, sent as "160.0". With no goods price, 10.0 is used
                    // instead. Price mode sends the input value unchanged, and a stock-out uses
                    // the goods cost price.
                    val price = when {
                        model.stockIn -> {
                            val value = findViewById<EditText>(R.id.input).text.toString().safeToDouble()
                            // A discount is entered on a scale of 10 and applied to the goods price
                            BigDecimal.valueOf(
                                when {
                                    model.discount -> (model.goods?.price?.run { safeToDouble() } ?: 10.0) * value / 10
                                    else -> value
                                }
                            ).toString()
                        }
                        else -> model.goods?.costPrice
                    } ?: "0"
                    val productList = data?.getOperationJson(
                        model.goods?.styleCode ?: "", price
                    ) ?: ""
                    params["productList"] = productList

                }
            } else null
        } ?: run {
            toast("请输入调货数量")
            return
        }
        // Reached only after validation passes and no prompt was shown.
        call.call()
    }

    /**
     * The server message is always shown as a toast; only state 1 sets RESULT_OK and closes the
     * activity.
     */
    private fun Call<Response<StockList>>.call() {
        enqueue(getCallback {
            onSuccess {
                toast(it.msg)
                if (it.state == 1) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
    }

    override fun initListener() {
        findViewById<TextView>(R.id.input_type).setOnClickListener { inputTypeDialog.show() }
        findViewById<TextView>(R.id.target_shop).setOnClickListener {
            // Request code 1 is matched in onActivityResult; isSupply is true unless target is
            // set, so the chooser lists suppliers for non-transfer operations.
            mStartActivityForResult(
                SupplyCompanyActivity::class.java,
                1,
                "isSupply" to !model.target
            )
        }
        findViewById<TextView>(R.id.target_type).setOnClickListener { operationDialog.show() }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            opMode = 5
            stockOperation()
        }
    }

    /**
     * Parses the returned "choice" JSON into ItemSupplyModel and stores it in choiceIn or
     * choiceOut, depending on the current target flag. A missing extra stores null, so the check
     * in stockOperation still blocks sending.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 1)
            when {
                !model.target -> model.choiceIn.set(
                    data?.getStringExtra("choice")?.run {
                        JSON.parseObject(
                            this,
                            ItemSupplyModel::class.java
                        )
                    }
                )
                else -> model.choiceOut.set(
                    data?.getStringExtra("choice")?.run {
                        JSON.parseObject(
                            this,
                            ItemSupplyModel::class.java
                        )
                    }
                )
            }
    }
}
