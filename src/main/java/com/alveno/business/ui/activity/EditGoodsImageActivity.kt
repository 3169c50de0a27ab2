/*
 * Edits the images of one goods style. The style's data arrives in the "goods" intent extra and is
 * copied into the model. Its brand images show in one grid, and its shop images show in both a
 * second grid and an editable list. Shop-edit mode lets the user add, replace or delete list
 * images through the gallery picker; confirming uploads the local files, then saves each image's
 * name and path. Brand-edit mode lets the user mark one image from either grid as the top image.
 * shopData and shopGridData must stay index-aligned, and originalShopData holds the last saved
 * state for cancel and sharing.
 */
package com.alveno.business.ui.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.FrameLayout
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getObject
import com.alveno.business.config.shareImages
import com.alveno.business.config.cacheImages
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.EditGoodsImageBrandModel
import com.alveno.business.model.itemmodel.EditGoodsImageShopModel
import com.alveno.business.model.itemmodel.GoodsImageModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.GoodsApi
import com.alveno.business.utils.toPartMap
import com.alveno.business.widget.AutoGridView
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.TitleBar

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditGoodsImageActivity : DataBindingActivity<GoodsApi, GoodsImageModel>() {

    /**
     * 单品图片列表底部的新增图片入口
     * */
    private val footer by lazy {
        layoutInflater.inflate(R.layout.layout_footer_create_new_style, findViewById<AutoListView>(R.id.shop_image), false)
    }

    /**
     * Parsed on first use. brandAdapter first reads it in initData after model.copy, so it parses
     * the brand images from the intent data rather than from an empty model.
     */
    internal val brandData by lazy {
        JSON.parseArray(model.brandimgs, EditGoodsImageBrandModel::class.java)
    }

    internal val shopData by lazy {
        JSON.parseArray(model.imgs, EditGoodsImageShopModel::class.java)
    }

    /**
     * Parses the same imgs JSON as shopData, but as separate grid objects. Every add, remove or
     * replace on shopData must do the same at the same index here, because the upload and picker
     * callbacks address both lists by one index.
     */
    internal val shopGridData by lazy {
        JSON.parseArray(model.imgs, EditGoodsImageBrandModel::class.java)
    }

    /**
     * 保存原始单品图片数据
     * */
    internal val originalShopData by lazy {
        JSON.parseArray(model.imgs, EditGoodsImageShopModel::class.java)
    }

    private val brandAdapter by lazy {
        CommonAdapter(this, R.layout.item_goods_brand_image, brandData)
    }

    private val shopGridAdapter by lazy {
        CommonAdapter(this, R.layout.item_goods_brand_image, shopGridData)
    }

    internal val shopAdapter by lazy {
        // Each row binds replace and delete callbacks to its own position i. Both callbacks do
        // nothing unless shop-edit mode is on.
        CustomAdapter(this, R.layout.item_goods_shop_image, shopData) { view, i, model ->
            shopData[i].apply {
                replaceFun = {
                    replace(i)
                }
                deleteFun = {
                    delete(i)
                }
            }
        }
    }

    /**
     * 进入编辑状态后，操作的图片的索引值
     * */
    private var operationPosition = -1

    /**
     * 需要上传的本地图片在 shopData 中的索引
     * */
    internal val changePosition by lazy { arrayListOf<Int>() }

    override fun initData() {
        intent.getObject("goods", GoodsImageModel::class.java)?.let {
            model.copy(it)
            model.notifyChange()
        }
        findViewById<AutoGridView>(R.id.brand_image).adapter = brandAdapter
        findViewById<AutoGridView>(R.id.shop_grid_image).adapter = shopGridAdapter
        findViewById<AutoListView>(R.id.shop_image).adapter = shopAdapter
        findViewById<AutoListView>(R.id.shop_image).addFooterView(footer)
        findViewById<TitleBar>(R.id.titleBar).setOnRightClick {
            share()
        }
        // Requests storage access on API 23 and above. A denial finishes the activity in
        // onRequestPermissionsResult.
        checkPermission()
    }

    override fun initListener() {
        findViewById<TextView>(R.id.edit_shop).setOnClickListener {
            model.editShop = true
            findViewById<TextView>(R.id.confirm).text = "完成"
            shopData.forEach {
                it.edit = true
            }
        }
        findViewById<FrameLayout>(R.id.edit_brand).setOnClickListener {
            // Ignored while either mode is on, so brand selection cannot begin during shop editing
            // or restart midway.
            if (model.editBrand || model.editShop) return@setOnClickListener
            findViewById<TextView>(R.id.confirm).text = "确定"
            model.editBrand = true
            brandData.forEach {
                it.canChoosed = true
            }
            shopGridData.forEach {
                it.canChoosed = true
            }
        }
        findViewById<AutoGridView>(R.id.brand_image).setOnItemClickListener { parent, view, position, id ->
            if (!model.editBrand) return@setOnItemClickListener
            // Unchecks the other grid before checking the tapped cell. This keeps at most one
            // image checked across both grids, which the confirm handler relies on.
            shopGridData.find { it.checked }?.checked = false
            brandData.forEachIndexed { index, model ->
                model.checked = index == position
            }
        }
        findViewById<AutoGridView>(R.id.shop_grid_image).setOnItemClickListener { parent, view, position, id ->
            if (!model.editBrand) return@setOnItemClickListener
            brandData.find { it.checked }?.checked = false
            shopGridData.forEachIndexed { index, model ->
                model.checked = index == position
            }
        }
        footer.setOnClickListener {
            // Resets to -1 so the image picked from the footer is appended, not used to overwrite
            // an earlier replace target.
            operationPosition = -1
            model.editShop = true
            findViewById<TextView>(R.id.confirm).text = "完成"
            shopData.forEach {
                it.edit = true
            }
            toGallery()
        }
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            if (model.editShop) {
                updateImage()
            }
            if (model.editBrand) {
                // Looks in the brand grid first, then the shop grid, and shows a toast when
                // neither grid has a checked image.
                brandData.find { it.checked }?.let { setTopImage(it.fullPath) } ?: shopGridData.find { it.checked }?.let { setTopImage(it.fullPath) }
                ?: toast("请选择一张图片")
            }
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            if (model.editShop) {
                model.editShop = false
                // Discards unsaved shop edits by rebuilding shopData from originalShopData through
                // copy. shopGridData is then regenerated from the restored paths so the two lists
                // line up again.
                shopData.clear()
                shopGridData.clear()
                shopData.addAll(originalShopData.map { EditGoodsImageShopModel().also { m -> copy(m, it) } })
                shopAdapter.notifyDataSetChanged()

                shopData.forEach {
                    it.edit = false
                    val m = EditGoodsImageBrandModel()
                    m.fullPath = it.fullPath
                    shopGridData.add(m)
                }
                shopGridAdapter.notifyDataSetChanged()
            }

            if (model.editBrand) {
                model.editBrand = false
                brandData.forEach {
                    it.canChoosed = false
                    it.checked = false
                }
                shopGridData.forEach {
                    it.canChoosed = false
                    it.checked = false
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Only the first result is read, which matches the single-selection picker.
            // compressPath is used because the picker was opened with compression on.
            val localMedia = PictureSelector.obtainMultipleResult(data)[0]
            // Example: replace(2) sets operationPosition to 2, so the picked file goes into
            // shopData[2] and shopGridData[2], and the value resets to -1.
            if (operationPosition != -1) {
                shopData[operationPosition].fullPath = localMedia.compressPath
                shopGridData[operationPosition].fullPath = localMedia.compressPath
                operationPosition = -1
            } else {
                // New items start in edit state because images can only be added while shop-edit
                // mode is on.
                val model = EditGoodsImageShopModel()
                model.edit = true
                model.fullPath = localMedia.compressPath
                shopData.add(model)

                val brand = EditGoodsImageBrandModel()
                brand.fullPath = localMedia.compressPath
                shopGridData.add(brand)
            }
            shopAdapter.notifyDataSetChanged()
            shopGridAdapter.notifyDataSetChanged()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var isSuccess = true
        // 666 is the request code used by checkPermission, and -1 is
        // PackageManager.PERMISSION_DENIED. One denial is enough to finish the activity; results
        // for other codes never do.
        if (requestCode == 666) {
            grantResults.forEach {
                if (it == -1) {
                    isSuccess = false
                }
            }
        }
        if (!isSuccess) {
            toast("请先开启权限")
            finish()
        }
    }

    private fun setTopImage(path: String) {
        api.setTopImage(Params.getCompanyParams().apply {
            put("styleCode", model.stylecode)
            put("imgPath", path)
        }).enqueue(getCallback {
            onSuccess {
                toast("操作成功")
                // On success the response data string becomes the model's top image, and
                // brand-edit mode is turned off.
                model.topimg = it?.data.toString()
                model.editBrand = false
                brandData.forEach {
                    it.canChoosed = false
                    it.checked = false
                }
                shopGridData.forEach {
                    it.canChoosed = false
                    it.checked = false
                }
            }
        })
    }

    private fun updateImage() {
        val multiParts = arrayListOf<MultipartBody.Part>()
        changePosition.clear()
        shopData.forEachIndexed { index, it ->
            if (!it.fullPath.startsWith("http")) {
                changePosition.add(index)
                val file = File(it.fullPath)
                multiParts.add(MultipartBody.Part.createFormData("image$index", file.name, RequestBody.create(MediaType.parse("image/*"), file)))
            }
        }
        api.uploadFile(Params.getCompanyParams().toPartMap(), model.year.toString().toRequestBody(), model.stylecode.toRequestBody(), multiParts).enqueue(getCallback {
            onSuccess {
                it.data?.let { list ->
                    changePosition.forEachIndexed { index, i ->
                        shopData[i].fullPath = list[index].fullPath
                        shopData[i].uri = ""
                        shopData[i].path = list[index].path
                        // A parentId is taken from the server only when the item has none (-1).
                        // uploadInfo later sends shopData[0].parentId as the record id.
                        if (shopData[i].parentId == -1) {
                            shopData[i].parentId = list[index].parentId
                        }
                        shopGridData[i].fullPath = list[index].fullPath
                    }
                    shopAdapter.notifyDataSetChanged()
                    shopGridAdapter.notifyDataSetChanged()
                }
                // Runs only after the upload succeeds, so the paths it posts are the server paths
                // written above.
                uploadInfo()
            }
        })
    }

    /**
     * Sends a plain string such as the year or style code as a text/plain multipart part.
     */
    private fun String.toRequestBody(): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), this)
    }

    internal fun uploadInfo() {
        // An empty list is never posted; the user is told to add images first.
        if (shopData.isEmpty()) {
            toast("请先添加图片和描述")
            return
        }
        val list = arrayListOf<Map<String, Any?>>()
        shopData.forEach {
            // Each entry pairs an image's describe text with its server-side path, in list order.
            list.add(mapOf("name" to it.describe, "path" to it.path))
        }
        api.updateGoods(Params.getCompanyParams().apply {
            put("styleCode", model.stylecode)
            put("id", shopData[0].parentId)
            put("json", JSON.toJSONString(list))
        }).enqueue(getCallback {
            onSuccess {
                toast("编辑成功")
                model.editShop = false
                shopData.forEach {
                    it.edit = false
                }
                // Refreshes the snapshot with copies, so a later cancel restores this saved state
                // and share sends these images.
                originalShopData.clear()
                originalShopData.addAll(shopData.map { EditGoodsImageShopModel().also { m -> copy(m, it) } })
            }
        })
    }

    internal fun replace(position: Int) {
        // Launching the picker before storing the index is harmless, because the result arrives
        // later in onActivityResult.
        if (!model.editShop) return
        toGallery()
        operationPosition = position
    }

    /**
     * Opens a single-image picker with a camera option and compression. Results come back with
     * PictureConfig.CHOOSE_REQUEST.
     */
    private fun toGallery() {
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .previewImage(true)
            .selectionMode(PictureConfig.SINGLE)
            .minimumCompressSize(200)
            .isCamera(true)
            .cropCompressQuality(50)
            .previewEggs(true)
            .compress(true)
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    internal fun delete(position: Int) {
        // Removes the same index from both lists to keep them aligned.
        if (!model.editShop) return
        shopData.removeAt(position)
        shopAdapter.notifyDataSetChanged()
        shopGridData.removeAt(position)
        shopGridAdapter.notifyDataSetChanged()
    }

    /**
     * Shares the last saved shop images and falls back to brand images only when none are found.
     * Empty paths are skipped. cacheImages prepares the files and passes the result on to
     * shareImages.
     */
    private fun share() {
        val photo = arrayListOf<String>()
        originalShopData?.forEach {
            if (it.fullPath.isNotEmpty()) {
                photo.add(it.fullPath)
            }
        }
        if (photo.isEmpty()) {
            brandData?.forEach {
                if (it.fullPath.isNotEmpty()) {
                    photo.add(it.fullPath)
                }
            }
        }
        if (photo.isNotEmpty()) {
            cacheImages(photo) {
                shareImages(it)
            }
        } else {
            toast("没有找到图片")
        }
    }

    /**
     * Collects whichever storage permissions are not yet granted and requests them together with
     * code 666. Returns false when a request was made, and true when nothing was needed or the
     * device is below API 23.
     */
    private fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayListOf<String>()
            if (checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

            if (checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (permissions.isNotEmpty()) {
                    requestPermissions(permissions.toTypedArray(), 666)
                    return false
                }
            }
        }
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_goods_image
    }
}
