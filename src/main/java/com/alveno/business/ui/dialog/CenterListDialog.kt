/*
 * Centered dialog that lists items of type T using a row layout chosen by the caller, and hands
 * the whole list to onConfirm when confirm is pressed.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ListView
import com.alveno.business.R
import com.alveno.business.adapter.CommonAdapter
import com.alveno.business.utils.DialogUtils

/**
 * The list is returned to onConfirm unchanged, so the callback sees the same items the adapter
 * shows.
 */
class CenterListDialog<in T>(context: Context,
                             private val list: List<T>,
                             private val itemLayoutId: Int,
                             private val onConfirm: ((List<T>) -> Unit)? = null) : Dialog(context, R.style.radius_dialog_style) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_center_list_layout)
        DialogUtils.initDialogWidth(window, 0.8f)
        val listView = findViewById<ListView>(R.id.list_view)
        listView.adapter = CommonAdapter(context, itemLayoutId, list)
        findViewById<Button>(R.id.cancel).setOnClickListener { dismiss() }
        // Unlike cancel, confirm does not dismiss, so the caller must close the dialog; with a
        // null onConfirm the button has no effect.
        findViewById<Button>(R.id.confirm).setOnClickListener {
            onConfirm?.invoke(list)
        }

    }
}
