/*
 * Shows the details of one order. The order id comes from the launching intent, and six list
 * adapters are bound to their views in initData. On every onResume the order is fetched again,
 * copied into the shared model, and each adapter is refreshed from the model's lists. Click
 * listeners open the customer, timing, return/exchange and photo screens, start a printer check,
 * or launch an image pick. onActivityResult handles the printer choice and uploads the picked
 * images, then fetches again so the new images appear.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.support.constraint.ConstraintLayout
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.tools.PictureFileUtils
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.adapter.CommonRecyclerAdapter
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getOrderId
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toastInfo
import com.alveno.business.config.toastSuccess
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.model.viewmodel.OrderDetailsModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.OrderApi
import com.alveno.business.utils.PrinterUtils
import com.alveno.business.utils.mStartImgPick
import com.alveno.business.utils.toPartMap
import com.alveno.business.utils.toRequestBody
import com.alveno.business.widget.AutoListView
import com.alveno.business.widget.HorizontalRecyclerView

class OrderDetailsActivity : DataBindingActivity<OrderApi, OrderDetailsModel>() {

    private val normalAdapter by lazy {
        CommonAdapter<GoodsModel>(this, R.layout.item_goods_details_normal, model.product)
    }

    /**
     * Each row of returned or exchanged goods holds its own nested list view, filled from that
     * row's data.
     */
    private val invalidAdapter by lazy {
        CustomAdapter<OrderDetailsModel.InvalidGoodsModel>(this
                , R.layout.item_goods_details_invalid, model.returnandexchangeproduct) { convertView, _, t ->
            val list = convertView.findViewById<AutoListView>(R.id.item_listView)

            // A new inner adapter is created every time a row is bound, so the nested list always
            // shows the current row's data.
            list.adapter = CommonAdapter(this
                    , R.layout.item_goods_details_invalid_item, t.data)
        }
    }
    private val imageAdapter by lazy {
        CommonRecyclerAdapter<String>(this, R.layout.item_goods_details_image, model.orderimage)
    }

    /**
     * These three start empty and only get items when fetchData refreshes them with the model's
     * lists.
     */
    private val groupGuideAdapter by lazy { CommonAdapter<OrderDetailsModel.Guide>(this, R.layout.item_group_guide_layout, mutableListOf()) }
    private val groupPayAdapter by lazy { CommonAdapter<OrderDetailsModel.GroupPay>(this, R.layout.item_group_pay_layout, mutableListOf()) }
    private val retailAdapter by lazy { CommonAdapter<OrderDetailsModel.RetailItem>(this, R.layout.item_order_retail_list, mutableListOf()) }

    override fun initData() {
        val id = getOrderId(intent)
        // With no id in the intent, model.id keeps whatever value the model already had.
        if (id != null) model.id = id
        val list = findViewById<AutoListView>(R.id.listView)
        list.adapter = normalAdapter

        val invalidList = findViewById<AutoListView>(R.id.invalidListView)
        invalidList.adapter = invalidAdapter
        val rv = findViewById<HorizontalRecyclerView>(R.id.rv)
        rv.adapter = imageAdapter

        val creatorList = findViewById<AutoListView>(R.id.creater_list)
        creatorList.adapter = groupGuideAdapter

        val payTypeList = findViewById<AutoListView>(R.id.pay_type_list)
        payTypeList.adapter = groupPayAdapter

        val retailList = findViewById<AutoListView>(R.id.retail_list)
        retailList.adapter = retailAdapter

        val scrollView = findViewById<ScrollView>(R.id.root)
        // Scrolls to the top once, after all lists are attached.
        scrollView.smoothScrollTo(0, 0)
    }

    override fun onResume() {
        super.onResume()
        // The order is reloaded each time the screen returns to the foreground, including after
        // any screen launched from here closes.
        fetchData()
    }

    override fun fetchData() {
        api.fetchOrderDetails(model.companyParam).enqueue(getCallback {
            onSuccess {
                // The response is copied into the model first, so every refresh below reads the
                // new lists. notifyChange then updates the data-bound views.
                model.copy(it.data)
                normalAdapter.refresh(model.product)
                invalidAdapter.refresh(model.returnandexchangeproduct)
                imageAdapter.refresh(model.orderimage)
                groupGuideAdapter.refresh(model.groupguide)
                groupPayAdapter.refresh(model.grouppay)
                retailAdapter.refresh(model.retailList)
                model.notifyChange()
            }
        })
    }

    override fun initListener() {
        val customerDetails = findViewById<ConstraintLayout>(R.id.cust_detail)
        customerDetails.setOnClickListener {
            // If the model has no customer, both extras are null.
            mStartActivity(CustomerDetailsActivity::class.java, "youshu.customer.id" to model.customer?.id, "youshu.customer.cust" to model.customer)
        }
        val uploadImg = findViewById<Button>(R.id.upload_img)
        // Request code 1 is the one onActivityResult handles as an image pick and upload.
        uploadImg.setOnClickListener { mStartImgPick(1) }

        val noticeTimer = findViewById<Button>(R.id.notice_timer)
        noticeTimer.setOnClickListener { mStartActivity(TimingActivity::class.java) }

        val btnRe = findViewById<Button>(R.id.returns)
        btnRe.setOnClickListener { mStartActivity(ReturnExchangeActivity::class.java,"youshu.order.id" to model.id) }

        val printOrder = findViewById<Button>(R.id.print_order)
        printOrder.setOnClickListener { PrinterUtils.checkPrinter(model.id) }
        val previewPictures = findViewById<LinearLayout>(R.id.rv_ll)
        previewPictures.setOnClickListener { mStartActivity(PhotoListActivity::class.java,"photos" to model.orderimage) }

        findViewById<AutoListView>(R.id.retail_list).setOnItemClickListener { _, _, position, _ ->
            val item = model.retailList?.get(position)
            if (item != null) {
                mStartActivity(CustomerDetailsActivity::class.java, "youshu.customer.id" to item.customerid)
            }
        }
    }

    // Request code 102 is the printer chooser, 1 is the image picker started above
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the printer chooser reports a cancel, so a cancelled image pick ends silently.
        if (resultCode == Activity.RESULT_CANCELED) {
            if (requestCode == 102)
                this.toastInfo("没有选择打印机！")
        } else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 102) {
                // When data is null, the printer result is dropped. Otherwise the deviceNo and
                // orderId extras go to PrinterUtils along with the request code.
                if (data != null) PrinterUtils.onChooseResult(requestCode, data.getStringExtra("deviceNo"), data.getStringExtra("orderId"))
            }
            if (requestCode == 1) {
                // The selected images are sent together with the company params and the order id
                // as one multipart upload.
                val selectImages = PictureSelector.obtainMultipleResult(data)
                api.uploadImg(Params.companyParams.toPartMap(), model.id.toRequestBody(), selectImages.toRequestBody())
                        .enqueue(getCallback {
                            onSuccess {
                                this.toastSuccess("上传成功！")
                                // The picker's cache files are deleted only after a successful
                                // upload. Fetching again then refreshes the image list.
                                PictureFileUtils.deleteCacheDirFile(this@OrderDetailsActivity)
                                fetchData()
                            }
                        })
            }
        }
    }

    /**
     * Gives the base class the layout that holds every view id looked up in this class.
     */
    override fun getLayoutId(): Int = R.layout.activity_order_details
}
