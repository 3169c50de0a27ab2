/*
 * Shows a bottom sheet listing the styles of a GoodsData. Each style string is split on its space
 * into a start and end value. The start value is tinted in red except for its last character.
 * Tapping a row passes that row and the current data to confirmFun, then closes the sheet. show
 * must supply data before anything touches the adapter.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ListView
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CustomAdapter
import com.alveno.business.config.mgetColor
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.itemmodel.StartEndModel
import com.alveno.business.utils.DialogUtils

class GoodsListDialog(context: Context,private val confirmFun : (StartEndModel,GoodsData) -> Unit) :Dialog(context,R.style.bottom_dialog_style) {

    internal lateinit var data:GoodsData

    /**
     * Built on first access, which reads data; show assigns data before refresh, and onCreate only
     * runs inside super.show(), so data is set by then.
     */
    private val adapter by lazy{
        CustomAdapter<StartEndModel>(context,R.layout.item_single_text_start_end,
            data.styles.toList()
        ){             view ,_,item ->
            SpannableString(item.startValue).let{
                // The span ends at lastIndex, which is exclusive, so for "abc" only "ab" is tinted
                // and "c" keeps the default color.
                it.setSpan(ForegroundColorSpan(mgetColor(context,R.color.color_F53434)),0,item.startValue.lastIndex,Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                view.findViewById<TextView>(R.id.start_value).text = it
            }
    } }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_goods_list)
        window.apply{
            DialogUtils.setBottom(this)
        }
        findViewById<ListView>(R.id.listView).apply {
            adapter = this@GoodsListDialog.adapter
        }
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
           adapter.getItem(position).also {
                confirmFun(it!!,data)
                dismiss()
           }
        }
    }

    fun show(data: GoodsData) {
        this.data = data
        // Replaces the rows on every show, so a reused dialog lists the styles of the newest
        // GoodsData.
        adapter.refresh(data.styles.toList())
        super.show()
    }

    // Each style is "start end", split on the space into a StartEndModel
    internal fun HashSet<String>?.toList(): ArrayList<StartEndModel> {
        // A null set gives an empty list. Row order follows the HashSet's iteration. Only the
        // first two space-separated parts are kept, so "a b c" becomes start "a" and end "b".
        return ArrayList<StartEndModel>().also { list ->
            this?.also {
                it.forEach{
                    it.split(" ").apply {
                        list.add(StartEndModel(this[0],this[1]))
                    }
                }
            }
        }
    }

}
