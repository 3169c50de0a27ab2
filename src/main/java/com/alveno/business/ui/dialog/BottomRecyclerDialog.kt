/*
 * Bottom-anchored dialog that hosts an adapter supplied by the caller, with the constructor's type
 * choosing in onCreate how the content view is wired.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.utils.DialogUtils

class BottomRecyclerDialog(context: Context, val type: Int, val adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) : Dialog(context, R.style.bottom_dialog_style) {

    companion object {
        /**
         * This is the only type that handleType handles; any other value leaves the list with no
         * layout manager or adapter and the cancel view with no listener.
         */
        const val GRID_SHARE = 1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_recycler_bottom)
        // Must run after setContentView, since it looks up views in that layout.
        handleType()
        DialogUtils.setBottom(window, false)
    }

    private fun handleType() {

        when (type) {
            GRID_SHARE -> {
                setCanceledOnTouchOutside(true)

                val listView = findViewById<RecyclerView>(R.id.recycler_view)
                // Lays the items out four per row.
                listView.layoutManager = GridLayoutManager(context, 4)
                listView.adapter = adapter

                findViewById<TextView>(R.id.cancel).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

}
