/*
 * Edits and saves a live-session configuration: loads the SMS count and current settings into a
 * data-bound LiveSettingModel, lets the user pick images, an end time and a list of gift items,
 * then validates and uploads everything. Control runs from initData to fetchData, then from user
 * actions on confirm to validate, the confirmation dialog and saveConfig. The model is shared
 * state for all steps, and the adapter's list becomes the source for gift items. Images picked in
 * the gallery come back through onActivityResult as local paths, which saveConfig then uploads as
 * multipart files.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.view.ViewGroup
import android.support.transition.TransitionManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.PictureSelector
import com.alveno.business.R
import com.alveno.business.adapter.FooterAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.config.toast
import com.alveno.business.model.bean.LiveSettingBean
import com.alveno.business.model.bean.Response
import com.alveno.business.model.viewmodel.LiveSettingModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.SettingApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.utils.toGallery
import com.alveno.business.utils.toPartMap
import kotlinx.android.synthetic.main.activity_live_setting.*
import kotlinx.android.synthetic.main.layout_live_setting.*
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class LiveSettingActivity : DataBindingActivity<SettingApi, LiveSettingModel>() {

    /**
     * A missing "id" extra becomes an empty string rather than null, so model.id is always
     * non-null.
     */
    private val id: String by lazy { intent.getStringExtra("id") ?: "" }
    /**
     * Built lazily in initData with the model's value list at that moment; later edits live in
     * adapter.dataList until saveConfig copies them back.
     */
    private val adapter: FooterAdapter by lazy {
        FooterAdapter(this, model.value) { onFooterClick() }
    }
    private val confirmDialog: PromptDialog by lazy { PromptDialog(this, PromptDialog.SAVE_SETTING_NOTICE) { saveConfig() } }
    private val dateDialog: TimePickerView by lazy {
        // The picked time goes straight into model.endtime, which is what validate checks against
        // the "--" placeholder.
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY_HOUR2, true) { model.endtime = it }.instance
    }
    private val offset: Int by lazy { resources.getDimension(R.dimen.dp_150).toInt() }

    override fun getLayoutId(): Int = R.layout.activity_live_setting

    override fun initData() {
        model.id = id
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = adapter
        fetchData()
    }

    /**
     * Sends two independent requests whose replies can arrive in either order; each one updates
     * only its own part of the model.
     */
    override fun fetchData() {
        api.loadSmsCount(Params.companyParams).enqueue(getCallback<JSONObject> {
            onSuccess { model.smsLabel = it.getIntValue("count").toString() }
        })
        api.loadLiveSetting(model.companyParam).enqueue(getCallback<Response<LiveSettingBean>> {
            onSuccess {
                // A reply with null data leaves the form unchanged. Otherwise notifyChange
                // refreshes the bound views and the adapter redraws the list it shares with the
                // model.
                it.data?.run {
                    model.setBean(this)
                    model.notifyChange()
                    adapter.notifyDataSetChanged()
                }
            }
        })
    }

    private fun onFooterClick() {
        adapter.add(LiveSettingModel.ValueItem())
    }

    override fun initListener() {
        image.setOnClickListener { toGallery(this) }
        cover_image.setOnClickListener { toGallery(this, 3, 2, 2) }
        delete_btn.setOnClickListener { model.qrCode = "" }
        delete_btn2.setOnClickListener { model.coverImg = "" }
        // The scroll is posted twice so it runs after the recycler view has been laid out, moving
        // the content down by the dp_150 offset.
        gift_switch.setOnClickListener {
            recycler_view.post {
                scroll_view.post { scroll_view.smoothScrollBy(0, offset) }
            }
        }
        time.setOnClickListener {
            hideInput()
            dateDialog.show()
        }
        confirm.setOnClickListener {
            if (validate()) {
                confirmDialog.show()
            }
        }
        // Visibility changes are posted so they run after the current frame. Pending transitions
        // on the root are then ended so the list appears or hides without animation.
        model.gift.observe(this, Observer {
            if (it == true) {
                recycler_view.post { recycler_view.show() }
            } else {
                recycler_view.post { recycler_view.gone() }
            }
            scroll_view.post { TransitionManager.endTransitions(binding.root as ViewGroup) }
        })
    }

    /**
     * Relies on validate having passed, so qrCode is non-empty when the gift list is sent as JSON.
     */
    private fun saveConfig() {
        model.value = adapter.dataList
        val map = model.companyParam
        if (model.gift.value == true) {
            map["value"] = JSON.toJSONString(model.value)
        }
        val parts = ArrayList<MultipartBody.Part>()
        // Values starting with "http" are already on the server and are not re-sent; anything else
        // is treated as a local file path to upload.
        if (!model.qrCode.startsWith("http")) {
            val file = File(model.qrCode)
            MultipartBody.Part.createFormData(
                "qrImg",
                file.name,
                RequestBody.create(MediaType.parse("image/*"), file)
            ).run { parts.add(this) }
        }
        // The cover image is optional: an empty path adds no part, unlike qrCode, which validate
        // requires.
        if (model.coverImg.isNotEmpty() && !model.coverImg.startsWith("http")) {
            val file = File(model.coverImg)
            MultipartBody.Part.createFormData(
                "coverImg",
                file.name,
                RequestBody.create(MediaType.parse("image/*"), file)
            ).run { parts.add(this) }
        }
        api.saveLiveSetting(map.toPartMap(), parts).enqueue(getCallback<Response<Any>> {
            onSuccess {
                toast("保存成功！配置已更新。")
                finish()
            }
        })
    }

    /**
     * Checks fields in a fixed order and stops at the first failure, so only one message shows at
     * a time.
     */
    private fun validate(): Boolean {
        if (model.name.isEmpty()) {
            toast("请填写活动名称")
            return false
        }
        if (model.endtime == "--") {
            toast("请填写活动结束时间")
            return false
        }
        if (model.qrCode.isEmpty()) {
            toast("请选择直播二维码")
            return false
        }
        if (model.gift.value == true) {
            // With gifts enabled, at least one item is needed and each item must report isValid.
            if (adapter.dataList.isEmpty()) {
                toast("请完善赠送数据")
                return false
            }
            for (item in adapter.dataList) {
                if (!item.isValid) {
                    toast("请完善赠送数据")
                    return false
                }
            }
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or empty pick leaves both images unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) return
        // Only the first selected image is used, and its compressed path is stored. Request code 1
        // fills the QR code; any other code fills the cover image.
        PictureSelector.obtainMultipleResult(data)[0].run {
            if (requestCode == 1) {
                model.qrCode = compressPath
            } else {
                model.coverImg = compressPath
            }
        }
    }

}
