/*
 * Shows one warning message in a dialog and lets the user either close it or open the learning
 * center for that warning. The type given at construction is passed under the "type" key when
 * confirm is pressed, and either button dismisses the dialog.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.TextView

import com.alveno.business.R
import com.alveno.business.config.mStartActivity
import com.alveno.business.ui.activity.LearningCenterActivity
import com.alveno.business.utils.DialogUtils

class SingleWarningDialog(context: Context, private val warn: String, private val type: String) : Dialog(context, R.style.radius_dialog_style) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_single_warn)
        DialogUtils.initDialogWidth(window!!, 0.8f)
        findViewById<TextView>(R.id.warn_text).text = warn
        findViewById<Button>(R.id.close).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.confirm).setOnClickListener {
            context.mStartActivity(LearningCenterActivity::class.java, "type" to type)
            dismiss()
        }
    }
}
