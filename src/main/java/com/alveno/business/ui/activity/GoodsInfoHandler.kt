/*
 * Reacts to a size and color choice on a goods line by looking up the matching variant and
 * checking its inventory. Inventory 0 or -1 opens a yes/no dialog whose buttons are separate
 * listener classes that remove the line, just dismiss, or start stock-in, and each removal
 * recalculates totals. Which dialogs appear depends on isOd() and, outside it, on isStockActive().
 */
package com.alveno.business.ui.activity

import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.config.gone
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.utils.isOd
import com.alveno.business.utils.isStockActive

internal class GoodsInfoHandler(internal val owner: GoodsInfoViewFactory) : (String, String, GoodsData) -> Unit {
    override fun invoke(size: String, color: String, data: GoodsData) {
        val model = data.findGoods(size, color)
        // When no variant matches, nothing happens, not even a recalculation.
        model?.also {
            // In the isOd() branch both prompts offer only removal, and any other inventory value
            // leaves the totals untouched.
            if (isOd()) {
                if (it.inventory == 0) {
                    val cancel = RxDialogSureCancel(owner.activity)
                    gone(cancel.titleView)
                    cancel.setContent("该商品库存不足,是否删除")
                    cancel.setSure("是")
                    cancel.setCancel("否")
                    cancel.setSureListener(RemoveGoodsListener(cancel, this, data))
                    cancel.setCancelListener(DismissDialogListener(cancel))
                    cancel.show()
                } else if (it.inventory == -1) {
                    val cancel = RxDialogSureCancel(owner.activity)
                    gone(cancel.titleView)
                    cancel.setContent("当前商品暂无库存,是否删除")
                    cancel.setSure("是")
                    cancel.setCancel("否")
                    cancel.setSureListener(RemoveNoStockGoodsListener(cancel, this, data))
                    cancel.setCancelListener(DismissNoStockPromptListener(cancel))
                    cancel.show()
                }
            } else {
                // Outside isOd(), inventory 0 offers stock-in, and declining removes the line.
                // With isStockActive() false, both 0 and -1 fall through to the last branch and
                // only recalculate.
                if (it.inventory == 0 && isStockActive()) {
                    val cancel = RxDialogSureCancel(owner.activity)
                    gone(cancel.titleView)
                    cancel.setContent("该商品库存不足,是否调入")
                    cancel.setSure("是")
                    cancel.setCancel("否")
                    cancel.setSureListener(StockInListener(cancel, it, this, data))
                    cancel.setCancelListener(RemoveGoodsWithModelListener(cancel, it, this, data))
                    cancel.show()
                } else if (it.inventory == -1 && isStockActive()) {
                    // Here -1 keeps the line by default: yes only closes the prompt, and no
                    // removes the line.
                    val cancel = RxDialogSureCancel(owner.activity)
                    gone(cancel.titleView)
                    cancel.setContent("当前商品暂无库存,是否继续")
                    cancel.setSure("是")
                    cancel.setCancel("否")
                    cancel.setSureListener(DismissContinuePromptListener(cancel))
                    cancel.setCancelListener(RemoveDeclinedGoodsListener(cancel, this, data))
                    cancel.show()
                } else {
                    owner.activity.calculateGoods()
                }
            }
        }
    }
}
