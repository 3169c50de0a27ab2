/*
 * Builds a full-width popup with the height of its content. Its layout is bound to a
 * DateChooseModel, which receives the caller's callback taking a name and a list of date strings.
 */
package com.alveno.business.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.alveno.business.databinding.PopupChooseDateBinding
import com.alveno.business.model.viewmodel.DateChooseModel

class DateChooser(context: Context?, function: (name: String, date: List<String>) -> Unit) : PopupWindow(context) {
    init {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A fully transparent drawable, so the popup shows no background of its own.
        setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
        isOutsideTouchable = true
        isSplitTouchEnabled = true
        val binding = PopupChooseDateBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        binding.model = DateChooseModel(function)
        // Tapping the root of the content dismisses the popup.
        contentView.setOnClickListener { dismiss() }
    }
}
