/*
 * Shows an Account in a full-screen, transparent popup through data binding. Tapping the
 * background dismisses it. The store button opens AccountOperationActivity in add mode for a
 * result, passing the account id and phone. refresh pushes a newer account into the bound model
 * and notifies the binding so the views redraw.
 */
package com.alveno.business.ui.popupwindow

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupWindow

import com.alveno.business.R
import com.alveno.business.config.copy
import com.alveno.business.config.mStartActivityForResult
import com.alveno.business.config.reFormatTel
import com.alveno.business.databinding.PopupCustInfoBinding
import com.alveno.business.model.bean.Account
import com.alveno.business.ui.activity.AccountOperationActivity

class CustInfoPopup(activity: Activity?, account: Account?) : PopupWindow(activity) {

    private val binding by lazy {
        PopupCustInfoBinding.inflate(LayoutInflater.from(activity))
    }

    init {
        width = -1
        height = -1
        setBackgroundDrawable(ColorDrawable(Color.argb(0, 0, 0, 0)))
        isOutsideTouchable = true
        isSplitTouchEnabled = true
        binding.model = account
        contentView = binding.root
        // The button's own listener takes its clicks, so only taps outside it reach this dismiss.
        contentView.setOnClickListener { dismiss() }
        contentView.findViewById<Button>(R.id.store).setOnClickListener {
            activity?.run {
                // Request code 9; a null phone becomes an empty string through orEmpty instead of
                // being passed as null.
                mStartActivityForResult<AccountOperationActivity>(9,
                        "youshu.customer.id" to account?.id,
                        AccountOperationActivity.TYPE to AccountOperationActivity.ADD,
                        "phone" to account?.phone?.run { reFormatTel(this) }.orEmpty())
            }
        }
    }

    fun show(view: View) {
        showAtLocation(view, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Lazy, so the first read is kept for good; reading it before the content has been measured
     * would store 0.
     */
    val mHeight by lazy { contentView.measuredHeight }

    /**
     * A null argument does nothing, and if the popup was built with a null account there is no
     * bound model to update.
     */
    fun refresh(account: Account? = null) {
        account?.apply {
            binding.model?.copy(this)
            binding.model?.notifyChange()
        }
    }

}
