/*
 * Shows a confirmation dialog whose message, button captions and title visibility come from a
 * fixed set of presets chosen by the integer type passed in. onCreate inflates dialog_prompt and
 * lets a when over type rewrite the texts and visibility of the layout's views. It then wires both
 * buttons so that each runs its caller-supplied callback and then dismisses the dialog. The only
 * state besides the constructor arguments is label, which PAYMENT_CONFIRM reads as its message, so
 * label must be assigned before the dialog is first shown.
 */
package com.alveno.business.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.alveno.business.R
import com.alveno.business.config.dpToPx
import com.alveno.business.config.gone
import com.alveno.business.config.show
import com.alveno.business.utils.DialogUtils

/**
 * type selects one of the companion presets. Both callbacks default to empty lambdas, so a caller
 * that only cares about confirming can pass just onConfirm by name.
 */
class PromptDialog(context: Context, private val type: Int,private val onCancel: () -> Unit = {},private val onConfirm: () -> Unit={}) : Dialog(context,R.style.radius_dialog_style) {
    // The preset values run 1 to 9 and then 16 to 23, so they are not contiguous. An integer that
    // matches none of them reaches the empty else branch, which keeps the layout's own texts while
    // the buttons still get their listeners.
    companion object {
        /**
         * 登录退出
         */
        const val LOGIN_UOT=1
        /**
         * 订单取消
         */
        const val ORDER_CANCEL=2

        /**
         * 订单退货
         */
        const val ORDER_RETURN=3
        /**
         * 发送短信
         */
        const val SEND_MSG=4
        /**
         * 重新打印
         */
        const val RETRY_PINT=5

        /**
         * 会员已存在
         */
        const val MEMBER_EXIST=6
        /**
         * 版本更新
         */
        const val VERSION_UPDATE=7
        /**
         * 删除回访记录
         */
        const val FOLLOW_DELETE=8
        /**
         * 空白未填
         */
        const val BLANK_NOT_FILLED=9

        /**
         * 销售额提示
         */
        const val SALE_REPORT_NOTICE=16

        /**
         * 营业收入提示
         */
        const val SALE_REPORT_NOTICE_2=17

        /**
         * 付款确认，内容取自 label
         */
        const val PAYMENT_CONFIRM=18
        /**
         * 标签注意事项
         */
        const val TAG_NOTICE=19
        /**
         * 保存设置提示
         */
        const val SAVE_SETTING_NOTICE=20
        /**
         * 是否结束活动
         */
        const val END_LIVE_NOTICE=21

        /**
         * 微客审核
         */
        const val JUDGE_WE_CUST=22

        /**
         * 佣金审核
         */
        const val JUDGE_COMMISSION=23
    }


    // label is read only inside onCreate, which runs once when the dialog is first created.
    // Assigning it after the first show does not change the displayed message, and if it is never
    // set, PAYMENT_CONFIRM shows an empty message.
    var label=""


    // setContentView has to come before every findViewById call here, because each lookup searches
    // the inflated dialog_prompt layout and the views do not exist until then.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_prompt)
        DialogUtils.initDialogWidth(window, 0.8f)
        // Each branch only overwrites properties of views already in the layout. Any view a branch
        // does not touch keeps its XML defaults. For example, message_red is given text only in
        // ORDER_RETURN.
        when(type){
            LOGIN_UOT->{
                val messageView = findViewById<TextView>(R.id.message_black)
                messageView.text = "是否确认退出？"
                val cancelView = findViewById<Button>(R.id.cancel)
                cancelView.text = "否"
                val confirmView = findViewById<Button>(R.id.confirm)
                confirmView.text = "是"
            }
            ORDER_CANCEL->{
                val messageView = findViewById<TextView>(R.id.message_black)
                messageView.text = "是否再争取一下？"
                val cancelView = findViewById<Button>(R.id.cancel)
                cancelView.text = "争取一次"
                val confirmView = findViewById<Button>(R.id.confirm)
                confirmView.text = "残忍拒绝"
            }
            ORDER_RETURN->{
                val messageView = findViewById<TextView>(R.id.message_black)
                messageView.text = "将返回VIP"
                val redView = findViewById<TextView>(R.id.message_red)
                // The returned amount is a fixed string. It is not derived from label or from any
                // constructor argument.
                redView.text = "￥315.00"
                val cancelView = findViewById<Button>(R.id.cancel)
                cancelView.text = "取消"
                val confirmView = findViewById<Button>(R.id.confirm)
                confirmView.text = "确认"
            }
            SEND_MSG->{
                val messageView = findViewById<TextView>(R.id.message_black)
                messageView.text = "是否发送短信？"
                val cancelView = findViewById<Button>(R.id.cancel)
                cancelView.text = "否"
                val confirmView = findViewById<Button>(R.id.confirm)
                confirmView.text = "是"
            }
            RETRY_PINT->{
                val messageView = findViewById<TextView>(R.id.message_black)
                messageView.text = "打印失败，是否重新打印？"
                val cancelView = findViewById<Button>(R.id.cancel)
                cancelView.text = "否"
                val confirmView = findViewById<Button>(R.id.confirm)
                confirmView.text = "是"
            }
            MEMBER_EXIST->{
                val messageView = findViewById<TextView>(R.id.message_black)
                messageView.text = "会员已存在，是否查看详情？"
                val cancelView = findViewById<Button>(R.id.cancel)
                cancelView.text = "否"
                val confirmView = findViewById<Button>(R.id.confirm)
                confirmView.text = "是"
            }
            VERSION_UPDATE->{
                val messageView = findViewById<TextView>(R.id.message_black)
                messageView.text = "有新版本更新，请更新"
                val cancelView = findViewById<Button>(R.id.cancel)
                cancelView.text = "跳过"
                val confirmView = findViewById<Button>(R.id.confirm)
                confirmView.text = "更新"
                // Back and outside touches are ignored, so one of the two buttons closes this
                // dialog.
                this.setCancelable(false)
                this.setCanceledOnTouchOutside(false)
            }
            FOLLOW_DELETE->{
                val messageView= findViewById<TextView>(R.id.message_black)
                messageView.text="是否确认删除这条回访记录？"
                val cancelView= findViewById<Button>(R.id.cancel)
                cancelView.text="否"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="是"
            }
            BLANK_NOT_FILLED->{
                val messageView= findViewById<TextView>(R.id.message_black)
                messageView.text="调货折扣或成本价格未设置,是否继续？"
                val cancelView= findViewById<Button>(R.id.cancel)
                cancelView.text="否"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="是"
            }
            // The two report notices share the same layout changes and differ only in message
            // text: the title is shown, the padding is widened and the cancel button is hidden.
            SALE_REPORT_NOTICE->{
                val messageView= findViewById<TextView>(R.id.message_black)
                messageView.text="销售额表示店铺销售商品的总结算金额，若在查询日期之外有退换货销售额可能不等于消费+储值消费+储赠消费。"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="知道了"
                // The padding values are in dp and are converted to pixels: 24 left and right, 10
                // top and 16 bottom. For example, on a density of 2 the sides become 48 px.
                findViewById<LinearLayout>(R.id.content).setPadding(dpToPx(24),dpToPx(10), dpToPx(24),dpToPx(16))
                show(findViewById<TextView>(R.id.title))
                // With the cancel button gone, onCancel cannot be reached from a button here.
                // Pressing back still closes the dialog without running either callback, because
                // only the button listeners invoke them.
                gone(findViewById<Button>(R.id.cancel))
            }
            SALE_REPORT_NOTICE_2->{
                val messageView= findViewById<TextView>(R.id.message_black)
                messageView.text="营业收入表示店铺实际收入多少钱，若在查询日期后有退换货，在同一日期的营业收入有可能不同。"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="知道了"
                findViewById<LinearLayout>(R.id.content).setPadding(dpToPx(24),dpToPx(10), dpToPx(24),dpToPx(16))
                show(findViewById<TextView>(R.id.title))
                gone(findViewById<Button>(R.id.cancel))
            }
            PAYMENT_CONFIRM->{
                val messageView= findViewById<TextView>(R.id.message_black)
                // The message is taken from label at creation time instead of from a preset
                // string.
                messageView.text=label
                val cancelView= findViewById<Button>(R.id.cancel)
                cancelView.text="取消"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="确认"
                // PAYMENT_CONFIRM explicitly hides the title, while SALE_REPORT_NOTICE,
                // SALE_REPORT_NOTICE_2 and SAVE_SETTING_NOTICE explicitly show it.
                gone(findViewById<TextView>(R.id.title))
            }
            TAG_NOTICE->{
                val messageView= findViewById<TextView>(R.id.message_black)
                messageView.text="1.对VIP用户贴标签时，标签长度不得超过10个英文字母、数字或5个汉字。\n" +
                        "2.尽可能不要重复贴标签，如贴了漂亮标签，又出现了美丽，好看等标签。\n" +
                        "3.当输入标签后点击确定后，下方会出现您可能想贴的标签列表，如输入帅，则可能出现好看，很帅等标签。尽量选择下方出现的且和输入标签意思近似的标签进行添加，谢谢配合！"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="确认"
                val cancelView= findViewById<Button>(R.id.cancel)
                // Only the confirm button stays visible, so onConfirm is the only callback
                // reachable by a button in this preset.
                gone(cancelView)
                findViewById<TextView>(R.id.title).setText("标签注意事项")
            }
            SAVE_SETTING_NOTICE->{
                // The title is made visible first and then given its text, so this preset shows
                // both a title and a message.
                show(findViewById<TextView>(R.id.title))
                findViewById<TextView>(R.id.title).text="是否确认保存？"
                findViewById<TextView>(R.id.message_black).text="若直播签到还在进行中，保存后将按当前配置进行重置。"
                findViewById<Button>(R.id.cancel).text="取消"
                findViewById<Button>(R.id.confirm).text="确认"
            }
            END_LIVE_NOTICE->{
                // END_LIVE_NOTICE leaves the title exactly as the layout defines it.
                findViewById<TextView>(R.id.message_black).text="是否结束活动？"
                findViewById<Button>(R.id.cancel).text="取消"
                findViewById<Button>(R.id.confirm).text="确认"
            }
            JUDGE_WE_CUST->{
                val messageView= findViewById<TextView>(R.id.message_black)
                messageView.text="微客审核"
                val cancelView= findViewById<Button>(R.id.cancel)
                // In both review presets, the rejecting choice is wired to onCancel and the
                // approving choice to onConfirm. The caller tells the two outcomes apart only by
                // which callback runs.
                cancelView.text="不通过"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="通过"
            }
            JUDGE_COMMISSION->{
                val messageView= findViewById<TextView>(R.id.message_black)
                messageView.text="佣金审核"
                val cancelView= findViewById<Button>(R.id.cancel)
                cancelView.text="不通过"
                val confirmView= findViewById<Button>(R.id.confirm)
                confirmView.text="通过"
            }
            else->{}
        }
        // The listeners are attached after the when, so every type gets them, including the else
        // case and presets that hide the cancel button. The callback runs before dismiss, so it
        // executes while the dialog is still showing. If the callback throws, dismiss is not
        // reached.
        findViewById<Button>(R.id.cancel).setOnClickListener {
            onCancel.invoke()
            this.dismiss()
        }
        // This listener follows the same callback-then-dismiss order as the cancel button. Closing
        // the dialog by back press or outside touch, which VERSION_UPDATE alone disables,
        // dismisses it without calling onConfirm.
        findViewById<Button>(R.id.confirm).setOnClickListener {
            onConfirm.invoke()
            this.dismiss()
        }
    }
}
