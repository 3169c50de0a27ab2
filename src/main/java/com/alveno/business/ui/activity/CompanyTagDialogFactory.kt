/*
 * Builds a sure/cancel dialog with its title hidden, where the cancel button deletes a tag and the
 * sure button sticks it.
 */
package com.alveno.business.ui.activity

import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.config.gone

internal class CompanyTagDialogFactory(val activity: EditCustomerActivity) : () -> RxDialogSureCancel {
    override fun invoke(): RxDialogSureCancel {
        val dialog = RxDialogSureCancel(activity)
        dialog.setContent("请选择操作")
        dialog.setCancel("删除标签")
        dialog.setSure("置顶标签")

        // Both listeners hold this factory and read its activity property only when clicked.
        dialog.setCancelListener(DeleteTagClickListener(dialog, this))
        dialog.setSureListener(StickTagClickListener(dialog, this))
        dialog.titleView.gone()
        return dialog
    }
}
