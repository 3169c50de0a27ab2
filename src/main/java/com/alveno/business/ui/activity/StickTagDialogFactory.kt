/*
 * Builds a yes-only confirmation dialog, title hidden, asking to unpin a tag; confirming calls the
 * activity's cancelStickTag, then dismisses. Each invoke creates a fresh dialog.
 */
package com.alveno.business.ui.activity

import com.vondear.rxui.view.dialog.RxDialogSure
import com.alveno.business.config.gone

internal class StickTagDialogFactory(private val activity: EditCustomerActivity)
    : () -> RxDialogSure {
    override fun invoke(): RxDialogSure {
        val dialog = RxDialogSure(activity)
        dialog.setContent("确定取消置顶该标签？")
        dialog.setSure("确定")
        dialog.setSureListener {
            activity.cancelStickTag()
            dialog.dismiss()
        }
        dialog.titleView.gone()
        return dialog
    }
}
