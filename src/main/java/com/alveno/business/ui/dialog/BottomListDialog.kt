/*
 * Shows a list of strings in a dialog anchored to the bottom of the window. Tapping a row passes
 * its position and text to the callback and then closes the dialog, while the cancel view closes
 * it without calling back.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.utils.DialogUtils
import com.alveno.business.widget.AutoListView

open class BottomListDialog(
        context: Context?,
        private val valueList: List<String>,
        private var function: (Int, String) -> Unit = { _, _ -> }
) : Dialog(context, R.style.bottom_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_list_bottom)
        DialogUtils.setBottom(window)
        setCanceledOnTouchOutside(true)

        val listView = findViewById<AutoListView>(R.id.listView)
        listView.adapter = CommonAdapter(context, R.layout.item_single_text_center, valueList)

        findViewById<AutoListView>(R.id.listView).setOnItemClickListener { parent, view, position, id ->
            function(position, valueList[position])
            dismiss()
        }

        findViewById<TextView>(R.id.cancel).setOnClickListener {
            dismiss()
        }
    }
}
