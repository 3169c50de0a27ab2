/*
 * Shows a bottom dialog with a grid of operations for one record, which is either a customer
 * (ItemWeCust) or a commission flow (ItemCommissionFlow). Callers use show(temp) rather than the
 * no-argument show(). It stores the record, posts a message to the handler and then shows the
 * dialog. The handler later fills the views and adds or removes the type-1 review entry in the
 * shared data list. Tapping a grid cell passes that entry's type and the stored record to
 * function, then closes the dialog.
 */
package com.alveno.business.ui.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Message
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.gone
import com.alveno.business.config.hide
import com.alveno.business.config.show
import com.alveno.business.model.itemmodel.ResourceLabel
import com.alveno.business.model.viewmodel.ImageBinding
import com.alveno.business.model.viewmodel.ItemCommissionFlow
import com.alveno.business.model.viewmodel.ItemWeCust
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.DateUtil
import com.alveno.business.utils.DialogUtils
import kotlinx.android.synthetic.main.dialog_customer_operation.*
import java.util.Date

class WeCustDialog<T>(context: Context?, private val isWeCust: Boolean = true,
                   private var function: (Int, T) -> Unit = { _, _ -> }) : Dialog(context, R.style.bottom_dialog_style) {

    // Built once per dialog and handed to the adapter as its backing list, so handleMsg edits it
    // in place and then calls notifyDataSetChanged.
    private val data: ArrayList<ResourceLabel> by lazy {
        DataUtils.formatWeCustOps(isWeCust)
    }
    // Stays null until show(temp) runs. While it is null, grid taps close the dialog without
    // calling function.
    private var temp: T? = null
    private var adapter : CommonAdapter<ResourceLabel>? = null
    // Fills the views after show() has created the content view
    private val handler by lazy {
        @SuppressLint("HandlerLeak")
        object : Handler(){
            override fun handleMessage(msg: Message?) {
                handleMsg()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_customer_operation)
        DialogUtils.setBottom(window,false)
        setCanceledOnTouchOutside(true)
        bottom.show()
        // The adapter is also kept in a field so handleMsg can refresh the grid after changing
        // data.
        gridView.setAdapter(CommonAdapter<ResourceLabel>(context, R.layout.dialog_we_cust_op, data).also { adapter = it })
        gridView.setOnItemClickListener { _, _, i, _ ->
            temp?.let {
                function(data[i].type,it)
            }

            dismiss()
        }
        close.setOnClickListener {
            dismiss()
        }
    }

    fun show(temp: T?) {
        this.temp = temp;
        // The message's what value is ignored; any message leads to handleMsg.
        handler.sendEmptyMessage(1)
        super.show()
    }

    // Fills the views only for the two known record types; any other type leaves the views and
    // data as they were.
    private fun handleMsg() {
        if (temp is ItemWeCust) {
            temp?.let {
                name_tv.text = (it as ItemWeCust).name
                phone_tv.text = it.phone
                level_tv.text = it.custlevel
                ImageBinding.bindHeader(header, it.headimg)
                sex_iv.hide()
                // These labels are not used for a customer record, so they are removed from the
                // layout rather than just hidden.
                label2.gone();label3.gone();label4.gone();label5.gone();label6.gone()
                label7.gone();label8.gone()

                time_request.text = DateUtil.formatDate(Date(it.examine_date))
                invitor.text = it.tjname +"-" + (it.tjphone)

                // The review entry (type 1) is only offered for records pending review
                if (it.type != "待审核"){
                    // Removes only the first type-1 entry, if one exists.
                    val judge = data.find { it.type == 1 }
                    judge?.let {data.remove(it)}
                }else{
                   // This check keeps a reused dialog from gaining a second review entry. It
                   // inserts at index 1, so data must already hold at least one item; for example
                   // [A, B] becomes [A, review, B].
                   if (!data.any{ it.type == 1}){
                       data.add(1,ResourceLabel("审核", R.mipmap.icon_we_check,1))
                   }

                }
                adapter?.notifyDataSetChanged()
            }

        } else if (temp is ItemCommissionFlow) {
            temp?.let {
                name_tv.text = (it as ItemCommissionFlow).customer_name
                phone_tv.text = it.customer_phone
                level_tv.hide()
                header.hide();sex_iv.hide();label8.gone();
                time_request.text =  DateUtil.formatDate(Date(it.create_time))
                count.text =  it.commission_amount
                this@WeCustDialog.type.text =  it.takeOutType

                account.text =  it.target_account

                remark_take_out.text =  it.withdraw_deposit_remarks
                status.text =  it.typeName
                time_judge.text =  DateUtil.formatDate(Date(it.edit_time))
                remark_judge.text =  it.check_remarks
                // Uses the same add or remove rule as the customer branch, keyed on typeName
                // instead of type.
                if ((temp as ItemCommissionFlow).typeName != "待审核"){
                    val judge = data.find { it.type == 1 }
                    judge?.let { data.remove(it) }
                }else{
                    if (!data.any{ it.type == 1}){
                        data.add(1,ResourceLabel("审核", R.mipmap.icon_we_check,1))
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
    }
}
