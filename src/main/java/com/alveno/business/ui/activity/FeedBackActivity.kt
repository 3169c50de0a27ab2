/*
 * Shows either a feedback form or a contact section, chosen by a radio group, and sends the form's
 * title and content to the server. Both fields must be non-empty before sending. The form is
 * cleared only when the response state is "1".
 */
package com.alveno.business.ui.activity

import android.view.View

import com.alveno.business.R
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.toast
import com.alveno.business.net.Params
import com.alveno.business.net.api.FeedBackApi
import kotlinx.android.synthetic.main.activity_feed_back.*

class FeedBackActivity : ApiActivity<FeedBackApi>() {

    override fun initListener() {
        super.initListener()

        // Any checked id other than feedback shows the contact section, so a new radio button
        // would fall into that branch.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == R.id.feedback) {
                feedBacContainer.visibility = View.VISIBLE
                contactUsContainer.visibility = View.GONE
            } else {
                feedBacContainer.visibility = View.GONE
                contactUsContainer.visibility = View.VISIBLE
            }
        }

        submitBtn.setOnClickListener {
            // Each empty field stops the click with its own toast. The title is checked before the
            // content, so submit runs only when both are non-empty.
            if (questionTitle.text.isEmpty()) {
                toast("请输入问题概述")
                return@setOnClickListener
            }
            if (questionContent.text.isEmpty()) {
                toast("请输入问题详细内容")
                return@setOnClickListener
            }
            submit()
        }
    }

    private fun submit() {
        val map = Params.companyParams
        map["title"] = questionTitle.text
        map["content"] = questionContent.text
        map["type"] = 1
        api.submitFeedback(map).enqueue(getCallback {
            onSuccess {
                // A null body, data or state ends the call with no toast. Only "1" counts as
                // success, and any other state shows the failure toast.
                val data = it?.data ?: return@onSuccess
                val state = data.state ?: return@onSuccess

                when (state) {
                    "1" -> {
                        toast("操作成功！")
                        questionTitle.text.clear()
                        questionContent.text.clear()
                    }
                    else -> toast("操作失败！")
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feed_back
    }

}
