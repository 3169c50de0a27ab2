/*
 * Observable sales summary for data binding. Most figures are plain strings that default to "0",
 * and the view reads them without change notices. Two expand flags choose which group of four
 * payment figures, sales or store, is copied into the shared cash, WeChat, Alipay and POS display
 * values. The setters of those display values notify the view. Click handlers open a warning or
 * prompt dialog using the clicked view's context.
 */
package com.alveno.business.model.itemmodel

import android.databinding.BaseObservable
import android.databinding.Bindable
import android.view.View
import com.alveno.business.BR
import com.alveno.business.ui.dialog.PromptDialog
import com.alveno.business.ui.dialog.SingleWarningDialog

class BasicSaleInfo : BaseObservable() {

    var profit = "0"

    var turnoverAmount = "0"
    var saleAmount = "0"//销售金额
    var exchangeAndReturnAmount = "0"//换货+退货
    var returnAmount = "0"//退货金额
    var noStoreCon = "0"//手动下单吊牌扣库存笔数
    var orderProducts = "0"//开单货款
    var exchangeProducts = "0"//换货货款
    var returnProducts = "0"//退货货款
    var orderCount = "0"//开单笔数
    var vipSaleScale = "0"//vip销售占比
    var discount = "0"
    var related = "0"//关联销售
    var returnRate = "0"//退货率
    var exchangeRate = "0"//换货率
    var flowCountIn = "0"//客流量

    /**
     * Unlike most of the other figures, this one defaults to an empty string rather than "0".
     */
    var customerTransaction = ""//平均客单价
    var piecePrice = ""
    var backUpRate = "0"//回本率
    var tagCount = "0"//吊牌数量
    var store = "0"//导购确定库存
    var consumeStore = "0"//手动下单会员消耗确认库存
    var consumePreStore = "0"
    var aliPay = "0"
    var weChat = "0"
    var cash = "0"
    var isPos = "0"
    var aliPayStore = "0"
    var weChatStore = "0"
    var cashStore = "0"
    var isPosStore = "0"

    var newCustomerCount = "0"//新顾客开单次数
    var oldCustomerCount = "0"//老顾客开单次数
    var giveStore = "0"//赠送库存

    // Numbers passed to notifyPropertyChanged are the generated data binding ids
    @Bindable
    var costExpand: Boolean = false
        set(costExpand) {
            field = costExpand
            notifyPropertyChanged(BR.costExpand)
            // Only expanding copies the values; collapsing leaves the display values as they were.
            // storeExpand writes the same four fields, so the view shows whichever group was
            // copied last.
            if (field) {
                this.cashValue = this.cash
                this.weChatValue = this.weChat
                this.aliPayValue = this.aliPay
                this.posValue = this.isPos
            }
        }

    @Bindable
    var storeExpand: Boolean = false
        set(expand) {
            field = expand
            notifyPropertyChanged(BR.storeExpand)
            // Same copy as costExpand, but it takes the store figures; for example, a cashStore of
            // "5" makes cashValue "5".
            if (field) {
                this.cashValue = cashStore
                this.weChatValue = this.weChatStore
                this.aliPayValue = this.aliPayStore
                this.posValue = this.isPosStore
            }
        }

    @Bindable
    var cashValue = "0"
        set(cashValue) {
            field = cashValue
            notifyPropertyChanged(BR.cashValue)
        }

    @Bindable
    var weChatValue = "0"
        set(weChatValue) {
            field = weChatValue
            notifyPropertyChanged(BR.weChatValue)
        }

    @Bindable
    var aliPayValue = "0"
        set(aliPayValue) {
            field = aliPayValue
            notifyPropertyChanged(BR.aliPayValue)
        }

    @Bindable
    var posValue = "0"
        set(posValue) {
            field = posValue
            notifyPropertyChanged(BR.posValue)
        }

    @Bindable
    var warn: Boolean = false
        set(warn) {
            field = warn
            notifyPropertyChanged(BR.warn)
        }

    /**
     * Default text that onWarnClick shows until a caller sets the real warning details.
     */
    var warnInfo = "暂无数据"

    fun onWarnClick(view: View) {
        SingleWarningDialog(view.context, warnInfo, "yxs").show()
    }

    fun onNoticeClick(view: View, type: Int) {

        // A type of 1 opens the prompt with 16; any other type opens it with 17.
        PromptDialog(view.context, if (type == 1) 16 else 17).show()
    }
}
