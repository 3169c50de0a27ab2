/*
 * Lets the user type a discount in two fields, an integer part and a decimal part, and previews it
 * on a list of goods. show() copies the goods, posts a message and opens the dialog, and the
 * handler then fills the grid and totals. Each edit rewrites every copy's discount and finalprice
 * through calculateGoods. Confirm returns the copies only when both fields hold text.
 */
package com.alveno.business.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.copy
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.utils.DialogUtils
import com.alveno.business.widget.LineTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The dialog works on copies of the items passed to show(); the confirm callback gets the copies
 * with their new discount and finalprice, and cancel leaves the caller's items as they were.
 */
class ModifyDiscountDialog(context: Context, private val function: (List<GoodsModel>?) -> Unit) : Dialog(context, R.style.radius_dialog_style) {

    private var goods: List<GoodsModel>? = null

    /**
     * Built on first use from whatever goods holds then, which is during onCreate after show() has
     * stored the copies; the handler refreshes it again afterwards.
     */
    private val adapter by lazy {
        CommonAdapter<GoodsModel>(context, R.layout.item_goods_square_image, goods)
    }

    @delegate:SuppressLint("HandlerLeak")
    private val handler by lazy {
        // The no-argument Handler binds to the calling thread's looper, so the message posted in
        // show() runs only after super.show() has returned and onCreate has built the views that
        // calculateGoods looks up.
        object : Handler() {
            override fun handleMessage(msg: Message?) {
                adapter.refresh(goods)
                calculateGoods()
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_modify_discount)
        DialogUtils.initDialogWidth(window, 0.8f)

        findViewById<GridView>(R.id.gridView).adapter = adapter
        findViewById<Button>(R.id.cancel).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            val showPrice = findViewById<EditText>(R.id.input)
            val showPri = findViewById<EditText>(R.id.input_2)

            // Confirm passes the copies with the discount from the last edit; with either field
            // empty nothing is returned and the dialog stays open.
            if (showPrice.text.isEmpty() || showPri.text.isEmpty()) return@setOnClickListener

            function(goods)
            dismiss()
        }
        /**整数部分输入栏*/
        findViewById<EditText>(R.id.input).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // A non-empty integer part moves focus to the decimal field. Typing 8 here with 5
            // already in the decimal field gives "8.5" / 10 = 0.85, so a price of 100 becomes
            // 85.0.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null && s.isNotEmpty()) {
                    findViewById<EditText>(R.id.input_2).requestFocus()
                }
                if (findViewById<EditText>(R.id.input_2).text.isNotEmpty()) {
                    val discount = "$s.${findViewById<EditText>(R.id.input_2).text}".toFloat() / 10
                    calculateGoods(discount)
                }
            }
        })
        /**小数部分输入栏*/
        findViewById<EditText>(R.id.input_2).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recomputes only once the integer part exists; 7 and 25 give "7.25" / 10 = 0.725.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (findViewById<EditText>(R.id.input).text.isNotEmpty()) {
                    val discount = "${findViewById<EditText>(R.id.input).text}.$s".toFloat() / 10
                    calculateGoods(discount)
                }
            }
        })

    }

    fun show(goods: List<GoodsModel>?) {
        this.goods = goods?.map { GoodsModel().also { m -> copy(m, it) } }
        handler.sendEmptyMessage(1)
        super.show()
    }

    /** A discount of -1 only recomputes the totals without changing any goods. */
    private fun calculateGoods(discount: Float = -1f) {
        // Totals are summed in Float, so with the default argument they show the finalprice the
        // copies already carry.
        var priceTotal = 0f
        var finalPriceTotal = 0f

        goods?.forEach {
            priceTotal += it.price
            if (discount != -1f) {
                it.discount = discount
                // Rounds half-up to the cent, as the server prices a discounted line: price
                // 199 × 0.85 = 169.15.
                it.finalprice = BigDecimal("${it.price * discount}").setScale(2, RoundingMode.HALF_UP).toFloat()
            }
            finalPriceTotal += it.finalprice
        }

        findViewById<LineTextView>(R.id.price).text = "￥$priceTotal"
        findViewById<TextView>(R.id.final_price).text = "￥$finalPriceTotal"
        findViewById<TextView>(R.id.goods_count).text = "商品${goods?.size ?: 0}件"
    }
}
