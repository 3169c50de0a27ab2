/*
 * Lets the user edit one goods item and hand it back to the calling screen. The passed-in goods
 * are copied into the bound model, and the category field fills in from a server list through a
 * wheel picker. Confirm returns the model under "goods" only when valid() passes, while cancel
 * returns an "isDeleted" flag.
 */
package com.alveno.business.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.config.DataBindingActivity
import com.alveno.business.config.copy
import com.alveno.business.model.itemmodel.FastOrderItemModel
import com.alveno.business.net.Params
import com.alveno.business.net.api.EditGoodsApi
import com.alveno.business.ui.dialog.WheelViewDialog

class EditGoodsInfoActivity : DataBindingActivity<EditGoodsApi, FastOrderItemModel>() {
    // Goods passed in by the caller, or an empty item when none was given
    private val item: FastOrderItemModel by lazy {
        (intent.getSerializableExtra("goods") as FastOrderItemModel?) ?: FastOrderItemModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_goods_info
    }

    override fun initData() {
        // Edits start from the passed-in goods; with no "goods" extra they start from a new empty
        // item.
        model.copy(item)
    }

    override fun initListener() {
        findViewById<EditText>(R.id.category_edit).setOnClickListener {
            api.loadCategories(Params.companyParams).enqueue(getCallback {
                onSuccess { response ->
                    response.data?.let { categories ->
                        val texts = arrayListOf<String>()
                        // texts keeps the order of categories, so the picker index maps back to
                        // its category; picking index 2 stores categories[2].id.
                        categories.forEach {
                            texts.add(it.text)
                        }
                        WheelViewDialog(this@EditGoodsInfoActivity, texts) { index, value ->
                            model.category = value
                            model.categoryId = categories[index].id
                        }.show()
                    }
                }
            })
        }

        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // If valid() fails, the screen stays open and nothing is returned.
            if (model.valid()) {
                setResult(Activity.RESULT_OK, Intent().putExtra("goods", model))
                finish()
            }
        }
        findViewById<TextView>(R.id.cancel).setOnClickListener {
            // Cancel always finishes, with RESULT_CANCELED and isDeleted set to true instead of
            // the goods.
            setResult(Activity.RESULT_CANCELED, Intent().putExtra("isDeleted", true))
            finish()
        }
    }
}
