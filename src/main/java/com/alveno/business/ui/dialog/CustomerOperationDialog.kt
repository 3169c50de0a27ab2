/*
 * Shows a bottom-sheet dialog with the header details of one customer and a grid of operations for
 * them. show stores the customer and posts a message, and the handler then fills the header views
 * and adds or removes the chat entry in data. A click on a grid item first calls the caller's
 * callback. If the item has a target class, the click then builds an intent for it, adds extras
 * based on the item's label, and starts it. Every click closes the dialog.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.model.viewmodel.ImageBinding
import com.alveno.business.ui.activity.AccountOperationActivity
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.DialogUtils
import com.alveno.business.widget.CircleImageView
import com.alveno.business.widget.DividerGridView

/**
 * isDetails chooses which operation list DataUtils builds. function receives the clicked position
 * and the current customer before any screen is launched, and by default it does nothing.
 */
class CustomerOperationDialog constructor(context: Context?, private val isDetails: Boolean = false, private var function: (Int, CustomerModel) -> Unit={ _, _ ->}): Dialog(context, R.style.bottom_dialog_style) {

    // Set by show. While it is null, the handler leaves the views untouched and grid clicks only
    // dismiss the dialog.
    private var cust: CustomerModel? = null
    val data: ArrayList<ResourceModel> by lazy { DataUtils.formatCustomerOperationData(isDetails) }
    // Matched against data entries by equality. When it is added, it is appended, so chat always
    // sits last in the grid.
    val chatModel: ResourceModel by lazy {
        ResourceModel(
                "聊天",
                R.drawable.icon_cust_center_chat
        )
    }
    // Handler() binds to the looper of the thread that first reads this lazy, which is the thread
    // calling show. The message is handled after super.show has run onCreate, so findViewById
    // finds the inflated layout.
    private val handler by lazy {
        object: Handler(){
            override fun handleMessage(msg: Message?) {
                cust?.let {
                    findViewById<TextView>(R.id.name_tv).setText(it.name)
                    // Shows phone_cust when phone is null or empty.
                    findViewById<TextView>(R.id.phone_tv).setText(if (!it.phone.isNullOrEmpty()) it.phone else it.phone_cust)
                    findViewById<TextView>(R.id.level_tv).setText(it.custlevel)
                    ImageBinding.bindHeader(findViewById<CircleImageView>(R.id.header), it.headimg)
                    findViewById<ImageView>(R.id.sex_iv).setImageResource(if(it.sex) R.drawable.icon_boy else R.drawable.icon_girl)
                    // The chat entry is only offered to customers with an openid
                    if(it.openid.isNullOrEmpty()){
                        // The find guard makes this a no-op when chat is absent, and remove drops
                        // only the first equal entry.
                        data.find { f->f==chatModel}?.let { _-> data.remove(chatModel) }
                    }else{
                        // The Elvis operator appends chat only when no equal entry exists, so
                        // repeated show calls never duplicate it.
                        data.find { f->f==chatModel}?: data.add(chatModel)
                    }
                    (findViewById<DividerGridView>(R.id.gridView).adapter as? BaseAdapter)?.notifyDataSetChanged()
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer_operation)
        DialogUtils.setBottom(window, false)
        setCanceledOnTouchOutside(true)

        // The click handler reads data[position], so the grid order must match the order of data.
        findViewById<DividerGridView>(R.id.gridView).adapter = CommonAdapter(context, R.layout.item_customer_operation, data)
        findViewById<DividerGridView>(R.id.gridView).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                cust?.let { model ->
                    function(position, model)
                    // Items without a target class still trigger the callback and the dismissal,
                    // but they launch nothing.
                    data[position].clzz?.also {
                        var intent = Intent(context, it)
                                .putExtra("youshu.customer.id", model.id)
                        when(data[position].label){
                            "聊天" -> {  }
                            "快速下单"->{intent.putExtra("youshu.customer.id", model.id) }
                            "编辑" -> {}
                            "提醒"->{}
                            "账单" -> {intent.putExtra("youshu.customer.cust", JSON.toJSONString(model))}
                            "详情" -> {intent.putExtra("youshu.customer.cust", JSON.toJSONString(model))}
                            "电话" -> {intent = Intent().setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:${model.phone_cust}"))}
                            "充值" -> {intent.putExtra(AccountOperationActivity.TYPE, AccountOperationActivity.ADD).putExtra("phone", model.phone_cust).putExtra("youshu.customer.id", model.id)}
                            "扣除" -> {intent.putExtra(AccountOperationActivity.TYPE, AccountOperationActivity.DEDUCT).putExtra("phone", model.phone_cust).putExtra("youshu.customer.id", model.id)}
                        }
                        context.startActivity(intent)
                    }
                }
                // Runs on every click, whether or not a customer is set.
                dismiss()
            }
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    // Callers use this overload rather than the plain show so that the header and the grid reflect
    // the given customer.
    fun show(cust: CustomerModel?) {
        this.cust = cust
        handler.sendEmptyMessage(1)
        super.show()
    }
}
