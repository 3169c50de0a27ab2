/*
 * Lets the user change their password. The confirm button runs validateInput, and resetPassword
 * runs only if the checks pass. It sends the old and new passwords, each encrypted with
 * AESOperator, along with the company params from Params. When the response state is 1, it calls
 * clearData and restarts at LoginActivity. Any other state shows the server's message.
 */
package com.alveno.business.ui.activity

import android.os.Bundle
import com.vondear.rxtool.RxActivityTool
import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toastError
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.bean.Response
import com.alveno.business.net.Params
import com.alveno.business.net.api.ResetPwdApi
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.clearData
import kotlinx.android.synthetic.main.activity_reset_pwd.*

/**
 * Describe: 重置密码
 *
 */
class ResetPwdActivity : ApiActivity<ResetPwdApi>() {

    override fun initListener() {
        confirm_btn.setOnClickListener {
            if (validateInput()) {
                resetPassword()
            }
        }
    }

    private fun resetPassword() {
        val map = Params.getCompanyParams()
        // Each password is encrypted on its own. The repeated new password is never sent; it is
        // only compared locally.
        map["oldPassword"] = AESOperator.encryptPassWord(old_pwd.text.toString())
        map["newPassword"] = AESOperator.encryptPassWord(new_pwd.text.toString())

        api.resetPwd(map)
                .enqueue(
                        getCallback<Response<Any>> {
                            onSuccess {
                                // 1 is the only state treated as success. Anything else shows msg,
                                // or a generic error when msg is null.
                                when (it.state) {
                                    1 -> {
                                        toastSuccess("修改成功,请重新登陆！")
                                        //清除用户信息
                                        clearData()
                                        // Finishing all activities means Back cannot return to a
                                        // screen from the old session. The autoLogin flag set to
                                        // false is passed to LoginActivity in the bundle.
                                        RxActivityTool.skipActivityAndFinishAll(this@ResetPwdActivity, LoginActivity::class.java, Bundle().apply { putBoolean("autoLogin", false) })
                                    }
                                    else ->
                                        toastError(it.msg ?: "未知错误！")
                                }


                            }
                        }
                )
    }

    private fun validateInput(): Boolean {
        // isNullOrEmpty rejects only empty fields, so a password made only of spaces passes.
        if (old_pwd.text.isNullOrEmpty()
                || new_pwd.text.isNullOrEmpty()
                || repeat_new_pwd.text.isNullOrEmpty()
        ) {
            toastError("输入信息不能为空!")
            return false
        }

        // The text is compared as strings because comparing the Editable objects directly would
        // not compare their contents.
        if (new_pwd.text.toString() != repeat_new_pwd.text.toString()) {
            toastError("两次密码不一致")
            return false
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_reset_pwd
    }

}
