/*
 * Prompts the user to open the learning center, and calls hasLearned() when the never-notice box
 * is ticked as the dialog closes.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import com.alveno.business.R
import com.alveno.business.config.mStartActivity
import com.alveno.business.ui.activity.LearningCenterActivity
import com.alveno.business.utils.DialogUtils
import com.alveno.business.utils.hasLearned

class NeedLearnDialog(context: Context) : Dialog(context, R.style.translucent_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_need_learn)
        DialogUtils.initDialogWidthAndHeight(window, 0.8f, 0.7f)

        findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            mStartActivity(context, LearningCenterActivity::class.java)
            dismiss()
        }
        findViewById<ImageView>(R.id.cancel_btn).setOnClickListener {
            dismiss()
        }

        // Runs on every dismissal, from either button or the back key, so the checkbox is honoured
        // however the dialog closes.
        setOnDismissListener {
            val neverNotice = findViewById<CheckBox>(R.id.never_notice_btn)

            if (neverNotice.isChecked) {
                hasLearned()
            }
        }
    }

}
