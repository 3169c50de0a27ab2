/*
 * Loads the head images stored for one day, lets the user pick at most one, and hands the pick
 * back to the caller. fetchData asks CustomerApi for the list using the company params plus
 * dayTime, clears the current selection and refills the grid. toggleChecked keeps chooseData,
 * chooseUrl, ids and path in step and updates the preview label. The done button downloads the
 * image at path through ImageLoader, writes it as a JPEG to external storage, and finishes with
 * RESULT_OK carrying the ids and the file path.
 */
package com.alveno.business.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View

import com.bigkoo.pickerview.view.TimePickerView
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.ApiActivity
import com.alveno.business.config.animateGone
import com.alveno.business.config.toast
import com.alveno.business.model.itemmodel.HeadModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.CustomerApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import com.alveno.business.utils.DateUtil
import kotlinx.android.synthetic.main.activity_choose_head.*

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * 选择头像界面
 */
class ChooseHeadActivity : ApiActivity<CustomerApi>() {

    private val data: ArrayList<HeadModel> by lazy { arrayListOf<HeadModel>() }
    private val adapter: CommonAdapter<HeadModel> by lazy {
        CommonAdapter<HeadModel>(this, R.layout.item_head, data)
    }

    /**
     * Image of the first chosen item, or null when nothing is chosen; the done button relies on
     * null to refuse to finish.
     */
    private var path: String? = null
    /**
     * Each chosen id is appended with a trailing comma, so picking id 7 gives "7,", and the result
     * sent back is "7".
     */
    private var ids: String = ""
    private val chooseData: ArrayList<HeadModel> by lazy { arrayListOf<HeadModel>() }
    private val chooseUrl: ArrayList<String> by lazy { arrayListOf<String>() }
    private var date: String = DateUtil.getCurrentDate()
    /**
     * The picker is built on its first show; choosing a day stores it, shows it in the label and
     * reloads the list for that day.
     */
    private val dateDialog: TimePickerView by lazy {
        ChooseDateDialog(this, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY) {
            this@ChooseHeadActivity.date = it
            date_chooser.text = it
            fetchData()
        }.instance
    }

    override fun getLayoutId(): Int = R.layout.activity_choose_head

    /**
     * The label is set before the first fetch so that it matches the dayTime sent with the
     * request.
     */
    override fun initData() {
        date_chooser.text = date
        gridView.adapter = adapter
        fetchData()
    }


    override fun fetchData() {
        val params = Params.getCompanyParams()
        params.put("dayTime", date)
        api.fetchHeadList(params)
                .enqueue(getCallback {
                    onSuccess {
                        val dataBeans = it.data
                        // A null list leaves the shown items and the selection as they are; only a
                        // non-null list replaces them.
                        if (dataBeans != null) {
                            data.clear()
                            // A pick from the previous list is no longer shown, so it is let go.
                            chooseData.clear()
                            chooseUrl.clear()
                            ids = ""
                            path = null
                            preview.text = "预览"
                            // An empty list still refreshes the adapter so that the old items
                            // vanish from the grid.
                            if (dataBeans.isEmpty()) {
                                adapter.refresh(data)
                                toast(this@getCallback, " 暂无数据")
                            } else {
                                for (dataBean in dataBeans) {
                                    val headModel = HeadModel()
                                    headModel.image = (dataBean.getString("path"))
                                    headModel.label = (dataBean.getString("create_time"))
                                    headModel.id = (dataBean.getIntValue("id").toString())
                                    data.add(headModel)
                                }
                                adapter.refresh(data)
                            }
                        }
                    }
                })
    }

    /**
     * The flag is flipped first and then turned back when the one-image limit is hit, so a
     * rejected tap leaves the item unchecked.
     */
    private fun toggleChecked(headModel: HeadModel) {
        headModel.isChecked = !headModel.isChecked
        val id = headModel.id + ","
        if (headModel.isChecked) {
            // With one image already chosen, a second pick is refused, so chooseData never holds
            // more than one item.
            if (chooseData.size == 1) {
                toast(this@ChooseHeadActivity, "最多可选择一张照片")
                headModel.isChecked = false
                return
            }
            chooseData.add(headModel)
            chooseUrl.add(headModel.image)
            path = chooseData[0].image

            ids += id
            preview.text = "预览" + "(" + chooseData.size + " / " + 1 + ") "
        } else {
            // Unchecking strips this item's id and comma from the end, e.g. "7," minus "7," leaves
            // an empty string.
            ids = ids.removeSuffix(id)
            chooseData.remove(headModel)
            chooseUrl.remove(headModel.image)
            // Falls back to the remaining first pick, or to null when the selection is now empty.
            path = if (!chooseData.isEmpty()) chooseData[0].image else null
            preview.text = ("预览" + "(" + chooseData.size + " / " + 1 + ")")
        }
    }

    override fun initListener() {
        date_chooser.setOnClickListener { dateDialog.show() }
        close_notice_iv.setOnClickListener {
            notice_ll.animateGone()
        }
        // The click position indexes data directly, which holds because the adapter is always
        // refreshed with this same list.
        gridView.setOnItemClickListener { _, _, position, _ -> toggleChecked(data[position]) }
        preview.setOnClickListener {
            // Preview opens only when something is chosen, starting at the first chosen image.
            if (!chooseUrl.isEmpty()) {
                val intent = Intent(this, PreviewImageActivity::class.java)
                        .putStringArrayListExtra("url", chooseUrl)
                        .putExtra("clickPosition", 0)
                startActivity(intent)
            }
        }
        done.setOnClickListener {
            // When path is null nothing is downloaded, and the user is asked to choose at least
            // one head image.
            path?.let {
                val imageLoader = ImageLoader.getInstance()
                imageLoader.loadImage(it, object : ImageLoadingListener {
                    override fun onLoadingStarted(imageUri: String?, view: View?) {
                        loadingDialog.show()
                    }

                    override fun onLoadingFailed(imageUri: String?, view: View?, failReason: FailReason?) {
                        loadingDialog.dismiss()
                    }

                    override fun onLoadingComplete(imageUri: String?, view: View?, loadedImage: Bitmap?) {

                        // The file name is fixed, so each completed pick overwrites the image
                        // saved by the previous one.
                        val file = File(Environment.getExternalStorageDirectory(), "youshuFaceCache.jpg")
                        try {
                            val out = FileOutputStream(file)
                            // Quality 100 is the highest JPEG quality that Bitmap.compress
                            // accepts.
                            loadedImage?.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush()
                            out.close()

                        } catch (e: FileNotFoundException) {
                            toast(this, "数据错误，请重新选择")
                            e.printStackTrace()
                            loadingDialog.dismiss()
                            return
                        }
                        // The caller gets the ids without the trailing comma and the absolute path
                        // of the saved file.
                        loadingDialog.dismiss()
                        setResult(RESULT_OK, Intent()
                                .putExtra("ids", ids.removeSuffix(","))
                                .putExtra("path", file.absolutePath))
                        finish()
                    }

                    override fun onLoadingCancelled(imageUri: String?, view: View?) {
                        loadingDialog.dismiss()
                    }
                })
            } ?: toast(this, "请至少选择一张头像")
        }
        // A TextView only runs its marquee scrolling while it is selected.
        marquee_text.isSelected = true
    }

}
