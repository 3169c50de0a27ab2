/*
 * Shows a modal dialog for editing one warning parameter held in a ParamsSettingWarnItemModel.
 * show(model) puts the model on the binding before display. On confirm, numeric input goes to the
 * callback with the model's key, is written into the model's standard, and the dialog closes.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Button
import android.widget.EditText
import com.alveno.business.R
import com.alveno.business.config.isNumeric
import com.alveno.business.config.toastInfo
import com.alveno.business.databinding.DialogParamsWranSettingBinding
import com.alveno.business.model.itemmodel.ParamsSettingWarnItemModel
import com.alveno.business.utils.DialogUtils

class ParamsWarnSettingDialog(context: Context?,val function:(String, String)->Unit) :
    Dialog(context, R.style.radius_dialog_style) {
    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }

    /**
     * Lazy, so show(model) can set the model before onCreate runs, and setContentView then reuses
     * the same instance.
     */
    private val binding: DialogParamsWranSettingBinding by lazy {
        DialogParamsWranSettingBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        DialogUtils.initDialogWidth(window, 0.8f)
        //点击外部区域
        this.setCanceledOnTouchOutside(false)
        val btnConfirm = this.findViewById<Button>(R.id.confirm)
        btnConfirm.setOnClickListener {
            // Input that fails isNumeric shows a toast and leaves the dialog open.
            if(!findViewById<EditText>(R.id.input).text.toString().isNumeric()){
                toastInfo(this,"参数不合法！")
                return@setOnClickListener
            }
            // The callback runs before the write-back below, so the model still holds the old
            // standard when it is called.
            function(
                binding.model?.key ?: "",
                this@ParamsWarnSettingDialog.findViewById<EditText>(R.id.input).text.toString()
            )
            // With no model set, the safe call skips the write-back.
            binding.model?.standard = this@ParamsWarnSettingDialog.findViewById<EditText>(R.id.input).text.toString()
            dismiss()
        }
        val btnCancel = this.findViewById<Button>(R.id.cancel)
        btnCancel.setOnClickListener { dismiss() }
    }

    fun show(model: ParamsSettingWarnItemModel) {
        binding.model = model
        super.show()
    }

}
