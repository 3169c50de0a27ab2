/*
 * Shows the goods passed in the intent under "returnData" as swipeable pages, one
 * ExchangeGoodsFragment per GoodsModel, with a zoom-out transition and a current/total label.
 * initData builds the pager and sets the first label. initListener keeps the label in step with
 * page changes and closes the screen when the root view is tapped.
 */
package com.alveno.business.ui.activity

import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import com.alveno.business.R
import com.alveno.business.config.BaseActivity
import com.alveno.business.config.getArray
import com.alveno.business.config.mgetDimension
import com.alveno.business.model.itemmodel.GoodsModel
import com.alveno.business.ui.fragment.ExchangeGoodsFragment
import com.alveno.business.utils.ZoomOutPageTransformer
import kotlinx.android.synthetic.main.activity_exchange_goods.*

/**
 * 读取可换货的商品信息
 */
class ExchangeGoodsActivity : BaseActivity() {

    // Read lazily on first use, once the intent is available. A null result counts as zero pages
    // everywhere below.
    private val returnData by lazy {
        intent.getArray("returnData", GoodsModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.activity_exchange_goods

    override fun initData() {
        pager.setPageTransformer(true, ZoomOutPageTransformer())
        // Keeps two pages on each side of the current one alive.
        pager.offscreenPageLimit = 2
        pager.pageMargin = mgetDimension(R.dimen.pager_margin)
        pager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): ExchangeGoodsFragment =
                    ExchangeGoodsFragment.newInstance(returnData?.get(position))

            override fun getCount(): Int =
                    returnData?.size ?: 0
        }
        // The pager opens at position 0, so the label starts at 1 (0 when there are no pages);
        // onPageSelected updates it on later page changes.
        label.text = "换货商品(${minOf(1, returnData?.size ?: 0)}/${returnData?.size ?: 0})"
    }

    override fun initListener() {
        root.setOnClickListener {
            finish()
        }

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // position is zero-based, so selecting the third of five pages shows 3/5.
                label.text = "换货商品(${position + 1}/${returnData?.size})"
            }
        })
    }

}
