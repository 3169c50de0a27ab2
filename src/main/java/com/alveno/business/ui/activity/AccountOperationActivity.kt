/*
 * Shows a screen that adds to or deducts from one customer's account, either stored value, points
 * or stored gift, according to the TYPE extra and the selected radio. initData sets the mode,
 * binds the amount grid and loads the account through fetchData. The confirm button either opens
 * the pay type dialog, which calls confirm with a recharge source, or calls confirm directly.
 * confirm posts a top-up or deduction, and doSuccess keeps any returned text in sms and reloads
 * the account. The next fetchData sees a non-empty sms and opens the messaging app with that text
 * plus the new balance.
 */
package com.alveno.business.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.gson.JsonObject
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.isNumeric
import com.alveno.business.config.isSingle
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.putCustomerId
import com.alveno.business.config.request
import com.alveno.business.config.toast
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.Response
import com.alveno.business.model.itemmodel.AccountTopupModel
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.itemmodel.ItemPayType
import com.alveno.business.model.viewmodel.AccountOperationModel
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.AccountCustomMoneyDialog
import com.alveno.business.ui.dialog.CenterListDialog
import com.alveno.business.utils.DataUtils
import com.alveno.business.utils.mlog
import kotlinx.android.synthetic.main.activity_account_operation.*

class AccountOperationActivity : DataBindingActivity<CustomerApi, AccountOperationModel>() {



    companion object {

        /**
         * TYPE is the intent extra key; ADD and DEDUCT are its values.
         */
        const val TYPE = "TYPE"
        const val ADD = 1
        const val DEDUCT = 2

    }

    // Holds the last grid position picked other than the custom cell, so a cancelled custom-amount
    // dialog can restore it. Its start value of 0 matches the initial check in initData.
    var lastPosition = 0
    private val customerId: String? by lazy {
        getCustomerId(intent)
    }
    // Holds the text returned by a successful operation until fetchData sends it. sendSms clears
    // it, and so does a success response without sms.
    var sms: String = ""
    private val customMoneyDialog: AccountCustomMoneyDialog by lazy {
        // Confirming stores the custom amount and send into the last grid item, then opens the pay
        // type dialog. Cancelling re-checks lastPosition, since tapping the custom cell had moved
        // the check there.
        AccountCustomMoneyDialog(this, { amount, send ->
            data.last().amount = amount
            data.last().send = send
            storePayTypeDialog.show()
        }) {
            gridView.setItemChecked(lastPosition, true)
        }
    }
        // Holds three preset amounts and a last custom cell, which must stay last because the code
        // identifies it by data.lastIndex.
        var data = arrayListOf(AccountTopupModel(), AccountTopupModel(), AccountTopupModel(), AccountTopupModel(isLast = true))
    // Checking one pay type unchecks all others, so at most one stays checked.
    val storePayTypeList: ArrayList<ItemPayType> by lazy { DataUtils.formatStorePayTypeList { list, item ->
        list.filter { it != item }.forEach {
            it.checked = false
        }
    } }
    val storePayTypeDialog: CenterListDialog<ItemPayType> by lazy { CenterListDialog<ItemPayType>(this,storePayTypeList,R.layout.item_store_pay_type_layout){
        // Only exactly one checked item proceeds. It is mapped through HandleType into the
        // rechargeSource of confirm.
        val filter = it.filter { it.checked }
        if(isSingle(filter)){
            confirm(HandleType(filter[0]))
        }else{
            this.toast("请选择支付方式！")
        }
    }}

    override fun initData() {
        // A missing TYPE extra counts as ADD.
        model.isAdd = intent.getIntExtra(TYPE, ADD) == ADD
        intent.getStringExtra("phone")?.let { model.phone = it }
        customerId?.let { model.customerId = it }
        gridView.adapter = CommonAdapter(this, R.layout.item_account_add, data)
        gridView.setItemChecked(0, true)
        fetchData()
    }

    private fun doSuccess(response: Response<JsonObject>) {
        // A null body, or one without state, is ignored silently; only state 1 counts as success.
        response.data?.let { data ->
            if (data.has("state")) {
                if (data["state"].asInt == 1) {
                    if (data.has("sms")) {
                        sms= data["sms"].asString
                        mlog.v(data["sms"].asString)
                    } else {
                        sms=""
                    }
                    toast("${model.label}成功")
                    // Reloading here refreshes the balances and triggers the SMS step whenever sms
                    // was set.
                    fetchData()
                    // Returns the customer id so the caller can refresh that customer.
                    setResult(Activity.RESULT_OK, Intent().apply { putCustomerId(model.customerId) })
                } else {
                    toast(response.msg)
                }
            }

        }

    }

    override fun fetchData() {
        api.fetchCustomerAccount(model.companyParam).enqueue(getCallback {
            onSuccess {
                model.verify = true
                model.account = it.data
                // The account type follows the radio shown, as the radios' listener sets it
                model.accounttype = when (types.checkedRadioButtonId) {
                    R.id.points -> model.account?.account?.integral
                    R.id.toPay -> model.account?.account?.storedPresented
                    else -> model.account?.account?.stored
                }?.accounttype ?: ""
                 model.account?.notifyChange()
                // For example, with the stored radio checked and a stored balance of "100", the
                // message is sms followed by "100".
                if (sms!!.isNotEmpty()) {
                    val phone=model.account?.phone?:it.data?.phone?:""
                    val msmC=sms+ when(types.checkedRadioButtonId){
                        R.id.toSave->model.account?.account?.stored?.balance?:""
                        R.id.toPay->model.account?.account?.storedPresented?.balance?:""
                        R.id.points-> model.account?.account?.integral?.balance?:""
                        else->""
                    }
                    toSendSms(phone,msmC)
                }
            }
            onError {
                toast("验证信息客户失败，请重试")
                // Closes the screen on failure because the operation cannot go on without the
                // account.
                finish()
            }
        })
    }

    override fun initListener() {
        toBill.setOnClickListener {
            // Empty strings are passed for head, name and id if the account has not loaded yet.
            mStartActivity<CustomerBillActivity>( "youshu.customer.cust" to CustomerModel().apply {
                head=model.account?.headImg?:""
                name=model.account?.name?:""
                id=model.account?.id?:""
            })
        }
        confirm.setOnClickListener {
            // Only top-ups of stored value or stored gift need a pay method; deductions and points
            // go straight to confirm.
            if (model.isAdd&&types.checkedRadioButtonId!=R.id.points) {
                storePayTypeDialog.show()
                return@setOnClickListener
            } else {
                confirm()
            }

        }
        gridView.setOnItemClickListener { parent, view, position, id ->
            if (position == data.lastIndex) {
                customMoneyDialog.show()
            } else {
                lastPosition = position
            }
        }
        types.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.toSave -> model.run {
                    type = "储值"
                    model.accounttype = model.account?.account?.stored?.accounttype ?:""
                }

                R.id.points -> model.run {
                    type = "积分"
                    model.accounttype =model.account?.account?.integral?.accounttype ?:""
                }
                R.id.toPay -> model.run {
                    type = "储值赠送"
                    model.accounttype = model.account?.account?.storedPresented?.accounttype ?:""
                }
            }

        }
    }

    fun confirm(rechargeSource:String?=null){
        val params = model.getCustomerParams(customerId)
        // Amounts come from the grid only when showGrid is set. The custom cell must hold a
        // numeric amount; otherwise confirm returns before dismissing the pay type dialog.
        if (model.showGrid) {
            val position = gridView.checkedItemPosition
            if (position == data.lastIndex && !(data.last().amount.isNumeric())) {
                toast("请输入正确的金额")
                return
            }
            val topupModel = data[position]
            // send goes out only when the free stored-value account is active.
            if (model.account?.isfreestorevalueaccountactive == true) {
                params["send"] = topupModel.send
            }
            params["amount"] = topupModel.amount
        }
        // rechargeSource is set only on the pay type dialog path.
        rechargeSource?.run {
            params["rechargeSource"] = rechargeSource
        }
                (if (model.isAdd) api.accountTopup(params) else api.accountDeduct(params)).enqueue(getCallback {
                    onSuccess {
                        doSuccess(it)
                    }
                })
        storePayTypeDialog.dismiss()
    }
    @SuppressLint("CheckResult")
    fun toSendSms(phone:String,smsContent: String) {
        // sendSms runs only when the request emits true.
        request(android.Manifest.permission.CALL_PHONE, this).subscribe {
            if (it) {
               sendSms(phone,smsContent)
            } else {
                toastInfo("无访问权限，请开启短信权限")
            }
        }
    }
    private fun sendSms(phone:String,smsContent:String) {
        val intent = Intent()
        // Opens the messaging app with the number and text filled in, and the user sends it there.
        // sms is cleared so later reloads do not open it again.
        intent.action = "android.intent.action.SENDTO"
        var uri = Uri.parse("sms:$phone")
        intent.data = uri
        intent.putExtra("sms_body", smsContent)
        startActivity(intent)
        sms=""
    }
    override fun getLayoutId() = R.layout.activity_account_operation

    // Maps a pay type label to its recharge source code
    fun HandleType(itemPayType: ItemPayType):String{
        // An unknown label yields an empty string, which confirm still sends as rechargeSource.
        var s=""
        s=when(itemPayType.label){
           "微信支付"->"1"
            "支付宝支付"->"2"
            "刷卡支付"->"3"
            "现金支付"->"4"
            else->""
        }
        return s
    }
}
