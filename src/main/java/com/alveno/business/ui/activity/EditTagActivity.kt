/*
 * Lets the user build a list of tags for a customer, searching existing tags as they type and
 * adding typed or picked names to a chosen list. Each text change runs fetchData, which posts
 * model.companyParam to searchTag and fills the search list from the response. Save appends the
 * current name to choosedTag and clears the input, and confirm either posts the chosen tags for
 * customerId or returns them to the caller. The fromUser flag links the click handlers to the text
 * watcher so that a name set by code does not start another search.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.TagAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.putObject
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.TagModel
import com.alveno.business.model.viewmodel.EditTagModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.model.bean.Tags
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.utils.ColorUtils
import kotlinx.android.synthetic.main.activity_edit_tag.*

class EditTagActivity : DataBindingActivity<CustomerApi, EditTagModel>() {
    override fun getLayoutId() = R.layout.activity_edit_tag
    internal val customerId by lazy {
        intent.getStringExtra("customerId")
    }
    internal val searchAdapter by lazy {
        CommonAdapter<TagModel>(this, R.layout.item_common_tag)
    }
    private val choosedAdapter by lazy {
        TagAdapter(this, choosedTag, 2)
    }
    internal val choosedTag by lazy {
        arrayListOf<TagModel>()
    }
    internal val fromDetail by lazy {
        intent.getBooleanExtra("fromDetail", false)
    }
    // Set just before code changes model.tagName; the next afterTextChanged clears it and returns
    // without searching.
    private var fromUser = false
    // The tag picked from the search list, kept so save can add that exact object; reset to null
    // after each save.
    private var tempTag: TagModel? = null
    private val tagNoticeDialog by lazy {
        PromptDialog(this, PromptDialog.TAG_NOTICE)
    }

    override fun initData() {
        search_tag.adapter = searchAdapter
        choosed_tag.adapter = choosedAdapter
        model.customerId = customerId
    }

    override fun fetchData() {
        // Responses with null data leave the search list untouched.
        api.searchTag(model.companyParam).enqueue(getCallback(null) {
            onSuccess {
                it.data?.run {
                    // Customer tags take priority: if any exist, hasSame is set and the company
                    // tags are shown; otherwise non-empty company tags set hasLike; otherwise the
                    // system tags are shown.
                    val list = when {
                        customerTags?.isNotEmpty() ?: false -> {
                            model.hasSame = true
                            companyTags
                        }
                        companyTags?.isNotEmpty() ?: false -> {
                            model.hasLike = true
                            companyTags
                        }
                        else -> {
                            systemTags
                        }
                    }
                    search_tag.clearChoices()
                    searchAdapter.refresh(list)
                }
            }
        })
    }

    override fun initListener() {
        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (fromUser) {
                    fromUser = false
                    return
                }
                // An empty name empties the list locally instead of querying.
                if (model.tagName.isEmpty()) {
                    searchAdapter.clear()
                } else {
                    fetchData()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })
        save.setOnClickListener {
            // Names are compared exactly, so adding a tag whose name is already chosen is refused
            // before the empty check runs.
            if (choosedTag.firstOrNull { it.name == model.tagName } != null) {
                toast("已选择相同标签，请重新选择")
                return@setOnClickListener
            }
            if (model.tagName.isEmpty()) {
                toast("请输入或选择标签")
                return@setOnClickListener
            }
            // Clearing tagName below changes the input, and this flag stops that change from
            // starting a search.
            fromUser = true
            // A tag picked from the list is added as that same object while the input still holds
            // its name. Typed or edited text gets a new TagModel.
            if (tempTag?.name != model.tagName) {
                tempTag = TagModel()
                tempTag?.run {
                    name = model.tagName
                }
            }

            tempTag?.run {
                choosedTag.add(this)
            }
            ColorUtils.resetColor()
            choosedAdapter.run {
                notifyDataChanged()
            }

            search_tag.clearChoices()
            searchAdapter.clear()
            model.run {
                tagName = ""
                hasLike = false
                hasSame = false
            }
            // Without this reset, the next save whose name matched the old pick would add the same
            // object a second time.
            tempTag = null

            // Runs the search again for the now-empty name, because the watcher skipped it.
            fetchData()
        }

        confirm.setOnClickListener {
            if (fromDetail) {
                // The tags are sent as one JSON string under "data", keyed by customerId as
                // modelId.
                val params = Params.companyParams
                params["modelId"] = customerId
                val tags = Tags()
                tags.companyTag = choosedTag
                params["data"] = tags.toJsonString()
                api.saveTag(params).enqueue(getCallback {
                    onSuccess {
                        // Only state 1 counts as saved; any other state shows the server's
                        // message, or a fallback text if it is null.
                        if (it.state == 1) {
                            finish()
                        } else {
                            this@getCallback.toast(it.msg ?: "服务器异常")
                        }
                    }
                })
            } else {
                // The list is returned to the caller without a network call.
                setResult(Activity.RESULT_OK, Intent().putObject("tags", choosedTag))
                finish()
            }

        }
        // Removes by the clicked position, so the adapter must be notified to show the shorter
        // list; returning true consumes the click.
        choosed_tag.setOnTagClickListener { view, position, parent ->
            choosedTag.removeAt(position)
            choosedAdapter.notifyDataChanged()
            true
        }

        search_tag.setOnItemClickListener { parent, view, position, id ->
            fromUser = true
            // Setting tagName through the model updates the input, so fromUser is set first to
            // skip the search that would follow.
            tempTag = searchAdapter.getItem(position)
            model.tagName = tempTag?.name ?: ""
        }

        titleBar.setOnRightClick {
            tagNoticeDialog.show()
        }
    }

}
