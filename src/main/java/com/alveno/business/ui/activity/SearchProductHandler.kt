/*
 * Handles a product search result for MakeOrderActivity by registering a success handler on the
 * given RequestCallback. When the response carries data, it reports an empty product list with a
 * toast. If there is more than one style, it opens the activity's goods list dialog. Otherwise it
 * uses isOd, isStockActive and inventoryState to either show a confirm dialog or pass the goods
 * straight to activity.calculateGoods. The dialogs' confirm actions go to separate listener
 * classes, which receive the dialog and, in two cases, the goods data and this handler.
 */
package com.alveno.business.ui.activity

import com.vondear.rxui.view.dialog.RxDialogSureCancel
import com.alveno.business.config.toastInfo
import com.alveno.business.model.bean.GoodsData
import com.alveno.business.model.bean.Response
import com.alveno.business.net.RequestCallback
import com.alveno.business.utils.isOd
import com.alveno.business.utils.isStockActive

class SearchProductHandler(internal val activity: MakeOrderActivity) : (RequestCallback<Response<GoodsData>>) -> Unit {
    override fun invoke(requestCallback: RequestCallback<Response<GoodsData>>) {
        requestCallback.onSuccess {
            // A response with null data does nothing at all: no toast and no dialog.
            it.data?.let {
                // Only a non-null empty product list counts as not found; a null product list
                // falls through to the style check.
                if (it.product != null && it.product!!.isEmpty()) {
                    requestCallback.toastInfo("查无此商品")
                } else {
                    // With several styles the user picks one from the list dialog, and no
                    // inventory check happens here.
                    if (it.styles.size > 1) {
                        activity.goodsListDialog.show(it)
                    } else {
                        // When isOd holds, states 1 and 2 share one dialog whose two listeners are
                        // built from the dialog alone, so no goods data is passed on from this
                        // branch.
                        if (isOd() && (it.inventoryState == 1 || it.inventoryState == 2)) {
                            val dialog = RxDialogSureCancel(activity)
                            dialog.setTitle("提示")
                            dialog.setContent("有商品库存不足,请检查商品")
                            dialog.setSure("是")
                            dialog.setCancel("否")
                            dialog.setSureListener(SureDismissListener(dialog))
                            dialog.setCancelListener(CancelDismissListener(dialog))
                            dialog.show()
                        } else {
                            // With isStockActive false, states 1 and 2 go straight to
                            // calculateGoods, the same as any other state.
                            when (it.inventoryState) {
                                1 -> {
                                    if (isStockActive()) {

                                        val dialog = RxDialogSureCancel(activity)
                                        dialog.setTitle("提示")
                                        dialog.setContent("该商品库存不足,是否调入")
                                        dialog.setSure("是")
                                        dialog.setCancel("否")
                                        // Confirming hands the dialog, the goods and this handler
                                        // to StockInOnClickListener; cancelling only dismisses, so
                                        // the goods are not calculated.
                                        dialog.setSureListener(StockInOnClickListener(dialog, it, this))
                                        dialog.setCancelListener {
                                            dialog.dismiss()
                                        }
                                        dialog.show()
                                    } else {
                                        activity.calculateGoods(it)
                                    }
                                }
                                2 -> {
                                    if (isStockActive()) {
                                        val dialog = RxDialogSureCancel(activity)
                                        dialog.setTitle("提示")
                                        dialog.setContent("当前商品暂无库存,是否继续")
                                        dialog.setSure("是")
                                        dialog.setCancel("否")
                                        // Same shape as state 1, but confirming goes through
                                        // CalculateGoodsOnClickListener instead.
                                        dialog.setSureListener(CalculateGoodsOnClickListener(dialog, it, this))
                                        dialog.setCancelListener {
                                            dialog.dismiss()
                                        }
                                        dialog.show()
                                    } else {
                                        activity.calculateGoods(it)
                                    }
                                }
                                else -> activity.calculateGoods(it)
                            }
                        }
                    }
                }
            }
        }
    }

}
