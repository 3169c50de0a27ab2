/*
 * Lists every warning of a module under a title that gives their count, and opens the learning
 * center for the tapped warning, passing its map key under the "type" key. Close and confirm both
 * just dismiss the dialog.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ListView
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.config.mStartActivity
import com.alveno.business.ui.activity.LearningCenterActivity
import com.alveno.business.utils.DialogUtils

class WarningDialog(context: Context, private val warnList: HashMap<String, String> = HashMap(), private val function: () -> Unit = {}) : Dialog(context, R.style.radius_dialog_style) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_warning)
        DialogUtils.initDialogWidth(window!!, 0.8f)
        findViewById<ListView>(R.id.listView).adapter = CommonAdapter(context, R.layout.item_warning_dialog, warnList.values.toMutableList())
        findViewById<TextView>(R.id.dialog_title).text = "该模块存在以下${warnList.size}个告警"
        // The row position indexes the key list. This matches the value list shown by the adapter
        // because an unchanged HashMap iterates its keys and values in the same order, so row 2
        // shows the third value and sends the third key.
        findViewById<ListView>(R.id.listView).setOnItemClickListener { _, _, position, _ ->
            context.mStartActivity(LearningCenterActivity::class.java, "type" to warnList.keys.toList()[position])
            dismiss()
        }
        findViewById<Button>(R.id.close).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.confirm).setOnClickListener { dismiss() }
    }
}
