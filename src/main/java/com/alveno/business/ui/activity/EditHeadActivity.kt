/*
 * Lets the user manage a customer's avatar: view it, pick one from three server-backed lists,
 * delete their own, or shoot or pick a new photo. After the layout is bound, initData attaches the
 * three adapters to their grids and calls fetchHeads, which fills the lists through formatToHead.
 * Replacing, adding and deleting each post to the API and then call fetchHeads again, so the grids
 * always reload from the server. A chosen or captured image goes back to the caller through
 * setResult, with the path, plus the uid when picked from the dialog.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.customerId
import com.alveno.business.config.gone
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.HeadModel
import com.alveno.business.model.viewmodel.ImageBinding
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.ChooseHeadDialog
import com.alveno.business.utils.ImageUtils
import kotlinx.android.synthetic.main.activity_edit_head.*

class EditHeadActivity : ApiActivity<CustomerApi>() {
    // Each adapter is built over its own list, so clearing and refilling that list and then
    // calling refresh redraws the matching grid.
    internal val adapter by lazy { CommonAdapter<HeadModel>(this, R.layout.item_edit_head, data) }
    internal val adapter2 by lazy { CommonAdapter<HeadModel>(this, R.layout.item_edit_head, data2) }
    internal val adapter3 by lazy { CommonAdapter<HeadModel>(this, R.layout.item_edit_head, data3) }
    // data holds the customer's own avatars (type 0), data2 the "news" entries (type 1) and data3
    // the shared company list (type 2).
    internal val data by lazy { arrayListOf<HeadModel>() }
    internal val data2 by lazy { arrayListOf<HeadModel>() }
    internal val data3 by lazy { arrayListOf<HeadModel>() }
    private val customerId by lazy { intent.customerId }
    // Image id picked from gridView2 or gridView3; replaceHead and addHead send it as the new
    // image, so showDialog must set it first.
    private var newId = ""
    private var path = ""
    // Set by the gridView click just before deleteDialog is shown, and read by its confirm button
    // to find which avatar to delete.
    internal var deletePosition = -1
    private val headDialog by lazy { ChooseHeadDialog(this) }
    private val deleteDialog by lazy {
        RxDialogSureCancel(this).apply {
            setContent("是否确认删除头像")
            titleView.gone()
            setCancelListener(View.OnClickListener {
                dismiss()
            })
            setSureListener(View.OnClickListener {
                dismiss()
                // Dismisses first, then deletes by id; fetchHeads runs after the server answers,
                // not here.
                delHead(data[deletePosition].id)
            })
        }
    }

    override fun initData() {
        // The "head" extra is optional; when missing or empty the current image is left unbound.
        path = intent.getStringExtra("head") ?: ""
        if (path.isNotEmpty()) {
            ImageBinding.bindHeader(head_img, path)
        }
        gridView.adapter = adapter
        gridView2.adapter = adapter2
        gridView3.adapter = adapter3
        fetchHeads()
    }

    // Sends two independent requests, so either list can update without the other. An empty
    // response shows a toast and returns before any clear, so the affected grids keep their
    // previous items.
    internal fun fetchHeads() {
        val params = Params.companyParams
        api.fetchHeadList(params).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    if (it.isEmpty()) {
                        toast("暂无数据")
                        return@let
                    }
                    data3.clear()
                    it.forEach {
                        formatToHead(it, 2)
                    }
                    adapter3.refresh(data3)
                }
            }
        })
        // uid is put on the params object only after the company list request has been enqueued.
        params.put("uid", customerId ?: "")
        api.fetchUserHeadList(params).enqueue(getCallback {
            onSuccess {
                it.data?.let {
                    if (it.isEmpty()) {
                        toast("暂无头像")
                        return@let
                    }
                    data.clear()
                    data2.clear()
                    // Both arrays come from one response object, and a missing array is skipped by
                    // the safe call.
                    it.getJSONArray("headers")?.forEach { formatToHead(it, 0) }
                    it.getJSONArray("news")?.forEach { formatToHead(it, 1) }
                    adapter.refresh(data)
                    adapter2.refresh(data2)
                }
            }
        })
    }

    // Items that are not a JSONObject are skipped. With fastjson, getIntValue gives 0 for a
    // missing id, so the id becomes "0". A type other than 0, 1 or 2 builds a model that is
    // dropped.
    internal fun formatToHead(item: Any, type: Int) {
        if (item is JSONObject) {
            val head = HeadModel()
            head.isDel = true
            head.id = item.getIntValue("id").toString()
            head.image = item.getString("path")
            head.label = item.getString("create_time")
            when (type) {
                0 -> data.add(head)
                1 -> data2.add(head)
                2 -> data3.add(head)
            }
        }
    }

    private fun showDialog(newId: String) {
        this.newId = newId
        // Remembers the picked id, then opens the dialog over the customer's own avatars.
        headDialog.show(data, 0)
    }

    override fun initListener() {
        camera.setOnClickListener { toCamera() }
        gallery.setOnClickListener { toGallery() }
        face.setOnClickListener {
            // The face button opens the dialog with both the customer's avatars and the news list.
            headDialog.show(data, data2, 1)
        }
        gridView.setOnItemClickListener { _, _, position, _ ->
            deletePosition = position
            deleteDialog.show()
        }
        gridView2.setOnItemClickListener { adapterView, view, i, l ->
            showDialog(data2[i].id)
        }
        gridView3.setOnItemClickListener { adapterView, view, i, l ->
            showDialog(data3[i].id)
        }
    }

    // id is the old image being replaced; newId must already be set by showDialog.
    fun replaceHead(id: String) {
        val params = Params.companyParams
        params.put("oldImgId", id)
        params.put("newImgId", newId)
        params.put("uid", customerId ?: "")
        api.replaceHead(params).enqueue(getCallback {
            onSuccess {
                fetchHeads()
            }
        })
    }

    fun addHead() {
        val params = Params.companyParams
        params.put("imgId", this.newId)
        params.put("uid", customerId ?: "")
        api.addHead(params).enqueue(getCallback {
            onSuccess {
                fetchHeads()
            }
        })
    }

    internal fun delHead(id: String) {
        val params = Params.companyParams
        params.put("imgId", id)
        params.put("uid", customerId ?: "")
        api.delHead(params).enqueue(getCallback {
            onSuccess {
                fetchHeads()
            }
        })
    }

    // Marks every own avatar checked. It then shows the image as a circle and keeps the returned
    // value as the path handed back with the uid.
    fun chooseHead(uid: String, path: String) {
        data.forEach {
            it.isChecked = true
        }
        this.path = ImageUtils.loadCircleImage(path, head_img)
        setResult(Activity.RESULT_OK, Intent().putExtra("path", this.path).putExtra("uid", uid))
    }

    private fun toGallery() {
        // WRITE_EXTERNAL_STORAGE is needed to read the gallery. Without it, this call only asks
        // for permission and does not open the picker.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 188)
        } else {
            // Single choice, free crop locked to a 1:1 ratio, compression for files over 200
            // (PictureSelector counts this in KB) and 200x200 thumbnails; the same code 188 is
            // matched in onActivityResult.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .freeStyleCropEnabled(true)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .minimumCompressSize(200)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .glideOverride(200, 200)
                    .withAspectRatio(1, 1)
                    .forResult(188)
        }
    }

    private fun toCamera() {
        // Runtime permissions exist only from API 23, so older devices go straight to the camera.
        if (Build.VERSION.SDK_INT >= 23
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), 188)
        } else {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .enableCrop(true)
                    .selectionMode(PictureConfig.SINGLE)
                    .previewImage(true)
                    .freeStyleCropEnabled(true)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .minimumCompressSize(200)
                    .rotateEnabled(true)
                    .scaleEnabled(true)
                    .glideOverride(200, 200)
                    .withAspectRatio(1, 1)
                    .forResult(188)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or null intent leaves the current avatar unchanged.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                188 -> {
                    // Single selection mode means only the first result is read; the compressed
                    // file path is used.
                    val result = PictureSelector.obtainMultipleResult(data)[0]
                    val path = result.compressPath
                    // The local path shadows the field, so this.path is not updated, and only
                    // "path" is returned (no uid). Nothing here uploads the file or calls addHead.
                    setResult(Activity.RESULT_OK, Intent().putExtra("path", path))
                    ImageBinding.bindHeader(head_img, "file://$path")
                }
            }
        }
    }

    override fun getLayoutId() =  R.layout.activity_edit_head
}
