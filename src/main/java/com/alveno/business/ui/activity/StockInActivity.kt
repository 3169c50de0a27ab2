/*
 * Turns products passed as JSON in the launching intent into a list of StockInModel rows. It sends
 * the rows that have a quantity to StockApi.stockIn and returns to the caller on success. initData
 * fills data once and hands it to the list adapter. The confirm button serialises the rows,
 * doOperation adds the remark and either a discount or a cost price depending on inputType, and
 * stockIn sends the request. In single-product mode the submitted quantity goes back in the result
 * under "amount".
 */
package com.alveno.business.ui.activity

import android.content.Intent
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.StockInModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.StockApi
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.utils.loginInfo
import kotlinx.android.synthetic.main.activity_stock_in.*

class StockInActivity : ApiActivity<StockApi>() {
    // JSON text of one product object when isSingle is true, otherwise of an array of product
    // objects; when the extra is absent no rows are added.
    private val product by lazy { intent.getStringExtra("product") }
    internal val isSingle by lazy { intent.getBooleanExtra("isSingle", false) }
    private var data = ArrayList<StockInModel>()
    // 0 sends the input as initDiscount and 1 as initPrice; it changes only through the type
    // dialog's chosen index.
    var inputType: Int = 0
    // Quantity returned to the caller in single mode; it is read from the rows when confirm is
    // pressed.
    var amount: Int = 0
    private val inputTypeDialog: BottomListDialog by lazy {
        // The list order fixes the index: 0 is discount and 1 is cost price, matching the branch
        // in doOperation.
        BottomListDialog(this, arrayListOf("输入折扣", "输入成本价")) { index, item ->
            inputType = index
            input.hint = "请输入调入${if (index == 0) "折扣" else "成本价"}"
            choose_type.text = item
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_stock_in

    override fun initData() {
        product?.let { string ->
            when (isSingle) {
                true -> addItem(JSONObject.parse(string) as JSONObject)
                false -> JSONObject.parseArray(string).forEach { addItem(it as JSONObject) }
            }
        }
        // The adapter gets the same list that addItem filled, so the rows must be added before
        // this line.
        list.adapter = CommonAdapter(this, R.layout.item_stock_in, data)
    }


    private fun addItem(obj: JSONObject) {
        data.add(StockInModel().apply {
            name = obj.getString("name")
            // The goods rows carry the season as its name (夏); the model holds its code 1-4, 0 for none
            season = "${listOf("春", "夏", "秋", "冬").indexOf(obj.getString("season")) + 1}"
            colorCode = obj.getString("colorcode")
            size = obj.getString("size")
            sizeCode = obj.getString("sizecode")
            styleCode = obj.getString("stylecode")
            description = obj.getString("year")
            style = obj.getString("color")
            // A missing image becomes an empty string; the other fields are kept as returned and
            // may be null.
            image = obj.getString("productimage") ?: ""
        })
    }

    override fun initListener() {
        choose_type.setOnClickListener {
            inputTypeDialog.show()
        }
        confirm.setOnClickListener {
            val array = JSONArray().apply {
                data.forEach {
                    // Rows with an empty quantity are left out; if every row is empty nothing is
                    // sent.
                    if (it.amount.isNotEmpty()) {
                        // With several rows the last non-empty quantity is kept, though single
                        // mode adds just one row.
                        if (isSingle) amount = it.amount.toInt()
                        add(it.getJson())
                    }
                }
            }
            if (array.size == 0) {
                toast("请输入产品数量")
                return@setOnClickListener
            }
            val json = array.toJSONString()
            doOperation(json)
        }
    }

    private fun doOperation(btchJson: String) {
        val params = Params.getCompanyParams()
        params["remarks"] = remark.text
        params["updateBtchJson"] = btchJson
        params["swapType"] = "11"
        params["loginName"] = loginInfo.clerk?.loginName ?: ""
        // Validation runs before the empty check below, so an empty value passes here and is still
        // sent as an empty initDiscount or initPrice.
        if (inputType == 0) {
            if (validateDiscount()) params["initDiscount"] = input.text else {
                toast("折扣错误！")
                return
            }
        } else {
            if (validatePrice()) params["initPrice"] = input.text else {
                toast("成本价错误！")
                return
            }
        }
        // An empty input goes out only after the user confirms it in the prompt.
        if (input.text.isNullOrEmpty()) {
            PromptDialog(this, type = PromptDialog.BLANK_NOT_FILLED) {
                stockIn(params)
            }.show()
        } else {
            stockIn(params)
        }
    }

    private fun stockIn(p: HashMap<String, Any>) {
        api.stockIn(p)
            .enqueue(getCallback {
                onSuccess {
                    toast(it?.msg)
                    // Any other state shows the message but leaves the screen open.
                    if (it!!.state == 1) {
                        when (isSingle) {
                            true -> setResult(RESULT_OK, Intent().putExtra("amount", amount))
                            false -> setResult(RESULT_OK)
                        }
                        finish()
                    }
                }
            })
    }

    // An empty input counts as valid; doOperation asks the user to confirm it.
    private fun validatePrice(): Boolean {
        // A non-empty price must parse and be at least 0: "0" passes, while "-1" and "abc" fail.
        return input.text.isNullOrEmpty() || !(input.text.isNullOrEmpty() ||
                input.text.toString().toFloatOrNull() == null || input.text.toString().toFloat() < 0)
    }

    // A non-empty discount must parse as a number above 0 and at most 10: "8.5" and "10" pass,
    // while "0" and "12" fail.
    private fun validateDiscount(): Boolean {
        return input.text.isNullOrEmpty() || !(input.text.isNullOrEmpty() ||
                input.text.toString().toFloatOrNull() == null || input.text.toString().toFloat() > 10
                || input.text.toString().toFloat() <= 0)
    }
}
