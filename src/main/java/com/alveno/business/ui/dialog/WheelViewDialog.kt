/*
 * Shows a bottom dialog with a non-cyclic wheel over valueList. Confirm passes the selected index
 * and its string to function and closes the dialog; cancel just closes it.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.alveno.business.R
import com.alveno.business.utils.DialogUtils
import kotlinx.android.synthetic.main.dialog_wheelview.*

class WheelViewDialog(context: Context?, private val valueList: List<String>, private var function: (Int, String) ->Unit)
    : Dialog(context, R.style.bottom_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_wheelview)
        DialogUtils.setBottom(window)
        // Taps outside do not close the dialog, so it closes through confirm, cancel or the back
        // key.
        setCanceledOnTouchOutside(false)
        wheelView.setCyclic(false)
        wheelView.setAdapter(ArrayWheelAdapter(valueList))
        confirm.setOnClickListener {
            // The index reads valueList directly, so it must stay within the list's range.
            function(wheelView.getCurrentItem(),valueList[wheelView.getCurrentItem()])
            dismiss()
        }
        cancel.setOnClickListener {
            dismiss()
        }
    }
}
