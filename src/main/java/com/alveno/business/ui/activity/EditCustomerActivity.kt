/*
 * Edits an existing customer or adds a new one, showing the result through data binding on
 * EditCustomerModel. Intent extras seed the model, then the edit configuration, the customer's
 * details and the follow-up records load through CustomerApi. Each tag or follow-up change depends
 * on customerId: with one, it goes straight to the server; without one, it only changes flowData
 * or model.tags, which are sent later. uploadFlow sends the records that are still unsaved and
 * then calls uploadTag, which saves the tags and then leaves the screen. tempTag links a tapped
 * tag to the dialog that acts on it.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alveno.business.BR
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.vondear.rxui.view.dialog.RxDialogSure
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.getArray
import com.alveno.business.config.getCustomerId
import com.alveno.business.config.mStartActivityClearTop
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.safeToInt
import com.alveno.business.config.toast
import com.alveno.business.model.bean.Tags
import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.model.itemmodel.TagModel
import com.alveno.business.model.viewmodel.EditCustomerModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.BottomListDialog
import com.alveno.business.ui.dialog.InputDialog
import com.alveno.business.utils.getCompanyId
import com.alveno.business.utils.getGuider
import com.alveno.business.utils.hasFace
import com.alveno.business.utils.isProductActive
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.CircleImageView
import com.alveno.business.widget.MyTagLayout
import com.alveno.business.widget.TitleBar
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class EditCustomerActivity : DataBindingActivity<CustomerApi, EditCustomerModel>() {

    /**
     * The tag last tapped in top_tag or company_tag; stickTag, cancelStickTag and removeTag act on
     * it and do nothing while it is null.
     */
    private var tempTag: TagModel? = null
    val isAdd by lazy { intent.getBooleanExtra("isAdd", false) }
    val flowData by lazy { ArrayList<ItemFlowModel>() }
    val customerId by lazy { intent.getCustomerId() }
    val headImg by lazy { intent.getStringExtra("headImg") }
    val isMakeOrder by lazy { intent.getBooleanExtra("makeOrder", false) }
    /**
     * Image id from the intent, -1 when absent; it is copied into model.imgIds.
     */
    private val id by lazy { intent.getIntExtra("id", -1) }
    val isFace by lazy { intent.getBooleanExtra("face", false) }
    /**
     * Each dialog and the adapter are built on first use by a factory given this activity.
     */
    private val flowAdapter by lazy(FlowAdapterFactory(this))
    private val flowDialog by lazy(FlowDialogFactory(this))
    private val companyTagDialog by lazy(CompanyTagDialogFactory(this))
    private val editRemarkDialog by lazy(EditRemarkDialogFactory(this))
    private val stickTagDialog by lazy(StickTagDialogFactory(this))
    private val headerDialog by lazy(HeaderDialogCreator(this))

    override fun initDatabinding() {
        binding.setVariable(BR.model, model)
    }

    override fun initData() {
        if (isAdd) findViewById<TitleBar>(R.id.titleBar).setTitleText("添加会员")
        intent.getStringExtra("phone")?.let { model.phone = it }
        intent.getStringExtra("custId")?.let { model.id = it }
        headImg?.let { model.headimg = it }
        // Must run after headimg is set above, because cache reads model.headimg and replaces it
        // with a local file path.
        if (isFace) cache()
        model.imgIds = id
        findViewById<AutoListView>(R.id.flowList).adapter = flowAdapter
        fetchData()
        fetchFlow()
    }

    override fun fetchData() {
        val param = Params.getModuleParam("customer")
        param["companyId"] = getCompanyId()
        // The configuration always loads; customer details load only when there is a customerId or
        // a model.id from the "custId" extra.
        api.loadEditConfig(param).enqueue(getCallback(function = FetchDataCallback(this)))
        if (customerId == null && model.id == null) return
        val p = Params.getCompanyParams()
        // Both keys can be sent together when both ids are known.
        customerId?.let { p["id"] = it }
        model.id?.let { p["customerId"] = it }
        api.loadCustomerInfo(p).enqueue(getCallback(function = CustomerInfoCallback(this)))
    }

    fun notifyFlow() {
        flowAdapter.refresh(flowData)
    }

    private fun fetchFlow() {
        // A customer with no customerId has no stored records, so nothing is fetched.
        customerId?.let { id ->
            val param = Params.getModuleParam("customerFollowRecord")
            param["model.customerId"] = id
            api.fetchFlow(param).enqueue(getCallback(function = FetchFlowCallback(this)))
        }
    }

    fun removeFlow(flow: ItemFlowModel) {
        if (customerId != null) {
            val params = Params.getModuleParam("customerFollowRecord")
            params["modelId"] = flow.id
            // The record is handed to the callback so it can be dropped from the list once the
            // server call returns.
            api.removeFlow(params).enqueue(getCallback(function = RemoveFlowCallback(this, flow)))
        } else {
            // An unsaved customer's records live only in flowData, so removing one is local.
            flowData.remove(flow)
            notifyFlow()
        }
    }

    /**
     * id is the customer the records belong to; finish is passed through to uploadTag. For
     * example, flowData with ids "12", "" and "" sends the contents of the last two as a JSON
     * array.
     */
    fun uploadFlow(id: String, finish: Boolean = false) {
        val params = Params.getModuleParam("customerFollowRecord")
        val list = ArrayList<Any>()
        // only records not yet saved on the server (empty id) are uploaded
        flowData.filter { it.id.isEmpty() }.forEach { list.add(it.content) }
        // With nothing to send, the flow goes straight to tag saving, so tags are still saved.
        if (list.isEmpty()) {
            uploadTag(id, finish)
            return
        }
        params["followRecords"] = JSON.toJSONString(list)
        params["model.customerId"] = id
        params["model.name"] = getGuider()
        api.addFlow(params).enqueue(getCallback {
            // Tags are saved only inside this request's callback, so records are always sent
            // first.
            uploadTag(id, finish)
        })
    }

    fun uploadTag(id: String, finish: Boolean = false) {
        val tags = model.tags
        // With no tags loaded, only navigation happens: success toast and the details screen when
        // finishing a normal add, a return to the order screen in make-order mode, or nothing at
        // all.
        if (tags == null) {
            if (finish && !isMakeOrder) {
                toast("新增会员成功！")
                mStartActivityClearTop(CustomerDetailsActivity::class.java, "youshu.customer.id" to id, "fromEdit" to true)
                finish()
            } else if (isMakeOrder) backToMakeOrder(id)
            return
        }
        // All three tag lists are empty: the screen closes whatever finish and isMakeOrder say,
        // after returning to FaceListActivity in face mode.
        if (tags.stickTag.isEmpty() && tags.companyTag.isEmpty() && tags.platformTag.isEmpty()) {
            tags.toast("保存成功")
            if (isFace) mStartActivityClearTop(FaceListActivity::class.java)
            finish()
            return
        }
        val p = Params.getCompanyParams()
        p["modelId"] = id
        // model.tagJson carries every tag list in one request under the customer id.
        p["data"] = model.tagJson
        api.saveTag(p).enqueue(getCallback {
            if (finish) {
                if (isMakeOrder) {
                    backToMakeOrder(id)
                } else {
                    mStartActivityClearTop(CustomerDetailsActivity::class.java, "youshu.customer.id" to id, "fromEdit" to true)
                    finish()
                }

            } else if (isMakeOrder) {
                backToMakeOrder(id)
            } else UploadTagLambda(this@EditCustomerActivity, id, false)(this)
        })
    }

    /**
     * MakeOrderActivity is chosen when isProductActive() is true, otherwise FastOrderActivity; the
     * customer id goes under "youshu.customer.id" and this editor closes.
     */
    fun backToMakeOrder(id: String) {
        val intent = Intent().apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("youshu.customer.id", id)
            setClass(this@EditCustomerActivity, if (isProductActive()) MakeOrderActivity::class.java else FastOrderActivity::class.java)
        }
        startActivity(intent)
        finish()
    }

    fun notifyTag(modelId: String) {
        val p = Params.getCompanyParams()
        p["modelId"] = modelId
        // Reloads the tags for modelId; TagNotifier applies the result.
        api.fetchTag(p).enqueue(getCallback(function = TagNotifier(this)))
    }

    /**
     * A saved customer sticks the tag on the server by its tagid. Otherwise the tag moves from
     * companyTag to stickTag locally, and notifyChange updates the bound views. Nothing happens
     * while model.tags is null.
     */
    fun stickTag() {
        val id = customerId
        if (id != null && tempTag != null) {
            val p = Params.getCompanyParams()
            p["modelId"] = id
            p["tagId"] = tempTag!!.tagid
            api.stickTag(p).enqueue(getCallback(function = StickTagLambda(id, this)))
        } else if (tempTag != null) {
            model.tags?.run {
                stickTag.add(tempTag!!)
                companyTag.remove(tempTag!!)
                notifyChange()
            }
        }
    }

    fun cancelStickTag() {
        val id = customerId
        if (id != null && tempTag != null) {
            val p = Params.getCompanyParams()
            p["id"] = tempTag!!.id
            // Unsticking on the server uses the tag's id, not its tagid as in stickTag.
            api.removeStickTag(p).enqueue(getCallback(function = CancelStickTagCallback(id, this)))
        } else if (tempTag != null) {
            model.tags?.run {
                // Locally this is the reverse of stickTag: the tag moves back from stickTag to
                // companyTag.
                companyTag.add(tempTag!!)
                stickTag.remove(tempTag!!)
                notifyChange()
            }
        }
    }

    fun removeTag() {
        val id = customerId
        if (id != null && tempTag != null) {
            val p = Params.getCompanyParams()
            p["tagRelationId"] = tempTag!!.id
            // The server call removes the tag by its relation id, tempTag.id.
            api.removeTag(p).enqueue(getCallback(function = RemoveTagCallback(id, this)))
        } else {
            // Locally the tag is removed from companyTag only; notifyChange runs even when tempTag
            // is null.
            if (tempTag != null) model.tags?.companyTag?.remove(tempTag!!)
            model.tags?.notifyChange()
        }
    }

    override fun initListener() {
        findViewById<CircleImageView>(R.id.header).setOnClickListener {
            // With face support, a customer who already has head images goes to EditHeadActivity,
            // otherwise to ChooseHeadActivity; both use request code 2. Without face support the
            // picker dialog opens instead.
            if (hasFace()) {
                if (model.hasHeaders) {
                    mStartActivityForResult(EditHeadActivity::class.java, 2, "youshu.customer.id" to customerId, "head" to model.headimg)
                } else {
                    mStartActivityForResult(ChooseHeadActivity::class.java, 2)
                }
            } else {
                headerDialog.show()
            }

        }
        findViewById<Button>(R.id.confirm).setOnClickListener(SaveClickListener(this))
        //top_tag
        findViewById<MyTagLayout>(R.id.top_tag).setOnTagClickListener { view, position, parent ->
            tempTag = model.tags?.stickTag?.get(position)
            stickTagDialog.show()
            true
        }
        //company_tag
        findViewById<MyTagLayout>(R.id.company_tag).setOnTagClickListener { view, position, parent ->
            tempTag = model.tags?.companyTag?.get(position)
            companyTagDialog.show()
            true
        }
        findViewById<ImageView>(R.id.edit_tag).setOnClickListener {
            // Request code 1; the tags chosen there come back in onActivityResult.
            mStartActivityForResult(EditTagActivity::class.java, 1, "customerId" to customerId, "head" to model.headimg)
        }
        findViewById<ImageView>(R.id.add_flow).setOnClickListener {
            //用户操作记录
            flowDialog.show()
        }
        // The model asks for the level and guide lists when their pickers open without data.
        model.callback = LevelListLoader(this)
        model.callback2 = GuideListLoader(this)
        findViewById<TextView>(R.id.remark).setOnClickListener {
            editRemarkDialog.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are ignored unless they are RESULT_OK and carry data.
        if (data != null && resultCode == Activity.RESULT_OK)
            when (requestCode) {
                1 -> {
                    // New tags are appended to companyTag, creating an empty Tags first if none
                    // were loaded.
                    getArray(data, "tags", TagModel::class.java)?.run {
                        if (model.tags == null) model.tags = Tags()
                        model.tags!!.companyTag.addAll(this)
                        model.tags!!.notifyChange()
                    }
                }
                2 -> {
                    model.headimg = data.getStringExtra("path")
                    // A missing "ids" extra gives -1, the same fallback passed to safeToInt.
                    data.getStringExtra("ids").let { model.imgIds = it?.safeToInt(-1) ?: -1 }
                }
                188 -> {
                    // Only the first selected picture is used, through its compressed path.
                    PictureSelector.obtainMultipleResult(data)[0].let { model.headimg = it.compressPath }
                }
            }

    }

    /**
     * Downloads the head image and writes it as a quality-100 JPEG to a fixed file in external
     * storage, overwriting it on every call. The loading dialog is shown when loading starts and
     * dismissed on completion, cancellation or failure.
     */
    private fun cache() {
        model.headimg?.let {
            ImageLoader.getInstance().loadImage(it, object : ImageLoadingListener {
                override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {
                    val file = File(Environment.getExternalStorageDirectory(), "youshuFaceCache.jpg")
                    try {
                        val out = FileOutputStream(file)
                        loadedImage?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                        out.close()
                    } catch (e: FileNotFoundException) {
                        toast("数据错误，请重新选择")
                        e.printStackTrace()
                    }
                    // From here on, model.headimg points at the local file instead of the
                    // downloaded image.
                    model.headimg = file.absolutePath
                    loadingDialog.dismiss()
                }

                override fun onLoadingStarted(imageUri: String?, view: View?) {
                    loadingDialog.show()
                }

                override fun onLoadingCancelled(imageUri: String?, view: View?) {
                    loadingDialog.dismiss()
                }

                override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                    loadingDialog.dismiss()
                }
            })
        }
    }


    /**
     * Layout inflated by DataBindingActivity; binding.setVariable in initDatabinding binds model
     * into it.
     */
    override fun getLayoutId() = R.layout.activity_edit_customer
}
