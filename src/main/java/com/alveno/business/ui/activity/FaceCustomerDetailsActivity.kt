/*
 * Builds a customer details screen. initData ties the content view's index to its group, index
 * view and floating header, then fills a grid with formatted consumption data. initListener sends
 * the order list, goods list and grid taps to their own screens.
 */
package com.alveno.business.ui.activity

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.mStartActivity
import com.alveno.business.model.viewmodel.FaceCustomerDetailsModel
import com.alveno.business.net.api.LoginApi
import com.alveno.business.utils.ColorUtils
import com.alveno.business.utils.DataUtils
import kotlinx.android.synthetic.main.activity_face_customer_details.*
import kotlinx.android.synthetic.main.layout_customer_details_content.*

class FaceCustomerDetailsActivity : DataBindingActivity<LoginApi, FaceCustomerDetailsModel>() {

    override fun getLayoutId(): Int = R.layout.activity_face_customer_details

    override fun initData() {
        content.initIndex(index_group, index_view, float_top, 2)
        ColorUtils.resetColor()
        gridView.adapter = CommonAdapter(
                this, R.layout.item_customer_consume,
                DataUtils.formatCustomerConsumeData()
        )
    }

    override fun initListener() {
        to_order_list.setOnClickListener {
            mStartActivity(this, CustomerOrderListActivity::class.java)
        }

        to_goods_list.setOnClickListener {
            mStartActivity(this, CustomerGoodsListActivity::class.java)
        }

        // The model's callback gets an empty handler, so its results change nothing on this
        // screen.
        model.setCallback {

        }

        // Every item opens the same consumption details screen, and no position or item data is
        // passed along.
        gridView.setOnItemClickListener { _, _, _, _ ->
            mStartActivity(this, CustomerConsumeDetailsActivity::class.java)
        }
    }

}
