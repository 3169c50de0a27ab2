/*
 * Lets the user build an order filter on an OrderFilterModel and send it back to the calling
 * screen. The model is first seeded from the "preCondition" extra. It is then updated from the
 * status grid, the date picker and two child activities. On confirm, the model is returned as the
 * "result" extra with RESULT_OK, while tapping root closes the screen without setting a result.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import com.bigkoo.pickerview.view.TimePickerView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.config.getObject
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.model.bean.NameId
import com.alveno.business.model.viewmodel.OrderFilterModel
import com.alveno.business.net.api.OrderApi
import com.alveno.business.ui.dialog.ChooseDateDialog
import kotlinx.android.synthetic.main.activity_filter_order.*
import java.io.Serializable

class OrderFilterActivity : DataBindingActivity<OrderApi, OrderFilterModel>() {
  /**
   * Read lazily, once; it is null when the caller passed no earlier filter.
   */
  private val preCondition: Serializable? by lazy { intent.getSerializableExtra("preCondition") }
  private val dateChooser: TimePickerView by lazy {
    // The picker writes the chosen date straight into model.createDate, with no confirm step here.
    ChooseDateDialog(this@OrderFilterActivity, ChooseDateDialog.CHOOSE_YEAR_MONTH_DAY, function = { model.createDate = it })
        .instance
  }

  override fun getLayoutId(): Int = R.layout.activity_filter_order

  override fun initData() {
    order_status.adapter = CommonAdapter(
        this@OrderFilterActivity,
        R.layout.item_filter_grid_string,
        arrayListOf("全部", "未支付", "已支付", "已取消", "已关闭", "已退货")
    )
    // The first entry is highlighted before the copy, so the grid does not reflect a status
    // carried in preCondition.
    order_status.setItemChecked(0, true)
    model.copy(preCondition)
    // Bound views are refreshed only after copy has replaced the model's fields.
    model.notifyChange()
  }

  override fun initListener() {
    // Position 0 clears status, and any other position stores its index as text, so the third
    // entry gives "2".
    order_status.setOnItemClickListener { _, _, position, _ ->
      if (position == 0) model.status = ""
      else model.status = position.toString()
    }
    create_date.setOnClickListener { dateChooser.show() }
    // Request code 1 tells onActivityResult to fill the customer fields.
    customer.setOnClickListener { mStartActivityForResult(CustomerActivity::class.java, 1) }
    // Request code 2 tells onActivityResult to fill the creator fields.
    creator.setOnClickListener { mStartActivityForResult(FilterListActivity::class.java, 2) }
    root.setOnClickListener { finish() }
    confirm.setOnClickListener {
      setResult(Activity.RESULT_OK,
          Intent().putExtra("result", model))
      finish()
    }
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Cancelled or data-less results leave the model unchanged.
    if (data != null && resultCode == Activity.RESULT_OK) {
      // If the item is missing, both the id and the name fall back to empty strings.
      val item = data.getObject("result", NameId::class.java)
      when (requestCode) {
        1 -> {
          model.customer = item?.id ?: ""
          model.customerName = item?.name ?: ""
        }
        2 -> {
          model.creator = item?.id ?: ""
          model.creatorName = item?.name ?: ""
        }
        else -> {
        }
      }
    }
  }
}
