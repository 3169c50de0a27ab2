/*
 * Gates adding a customer on a permission check, then looks up an entered phone number before
 * routing onward. On start, fetchData asks for the "customer" module's authority and closes the
 * screen if adding is denied or the request fails. Confirm validates the phone locally, then asks
 * the server whether a customer with it exists. A match shows a prompt leading to that customer's
 * details; otherwise the edit screen opens in add mode with the phone and this screen's extras.
 */
package com.alveno.business.ui.activity

import android.widget.Button
import android.widget.EditText
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.isTel
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toast
import com.alveno.business.config.toastError
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.PromptDialog

class AddCustomerActivity : ApiActivity<CustomerApi>() {

    /**
     * Forwarded unchanged to the edit screen; null when the launching intent lacks it.
     */
    private val headImg by lazy {
        intent.getStringExtra("headImg")
    }

    /**
     * Falls back to -1 when the "ids" extra is absent, and is forwarded as "id".
     */
    private val id by lazy {
        intent.getIntExtra("ids", -1)
    }

    override
    fun getLayoutId() = R.layout.activity_add_customer

    override fun initData() {
        fetchData()
    }

    override fun fetchData() {
        api.fetchAuth(Params.getModuleParam("customer"))
            .enqueue(getCallback {
                onSuccess {
                    // Only an explicit false denies access; a null rule or missing data leaves the
                    // screen open.
                    if (it.data?.moduleAuthorityRule?.add == false) {
                        toast("权限不足")
                        finish()
                    }
                }
                onError {
                    toast("获取权限失败，请重试")
                    finish()
                }
            })
    }

    override
    fun initListener() {
        findViewById<Button>(R.id.confirm)
            .setOnClickListener {
                val input = findViewById<EditText>(R.id.input)
                val phone = input.text.toString()
                // Empty input is checked before the format check so each case gets its own
                // message.
                if (phone.isEmpty()) {
                    toastError("请输入手机号")
                    return@setOnClickListener
                }
                if (!phone.isTel()) {
                    toastError("请输入正确的手机号")
                    return@setOnClickListener
                }

                val params = Params.getCompanyParams()
                params["phone"] = phone
                api.checkCustomer(params)
                    .enqueue(getCallback {
                        onSuccess {
                            // A null data payload skips both branches, so nothing navigates and
                            // the screen stays open.
                            it.data?.apply {
                                // An "id" field marks an existing customer; navigation and finish
                                // happen only in the dialog's callback.
                                if (has("id")) {
                                    //存在
                                    PromptDialog(
                                        this@AddCustomerActivity,
                                        PromptDialog.MEMBER_EXIST
                                    ) {
                                        mStartActivity(
                                            CustomerDetailsActivity::class.java,
                                            "youshu.customer.id" to get("id").asString
                                        )
                                        finish()
                                    }.show()
                                    return@onSuccess
                                }
                                mStartActivity(
                                    EditCustomerActivity::class.java,
                                    "phone" to phone,
                                    "isAdd" to true,
                                    "custId" to if (has("customerId")) get("customerId").asString else null,
                                    "headImg" to headImg,
                                    "id" to id,
                                    "face" to intent.getBooleanExtra("face", false)
                                )
                                finish()
                            }
                        }
                    })
            }
    }

}
