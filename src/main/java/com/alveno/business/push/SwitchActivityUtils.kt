/*
 * Turns a push or message-center payload into navigation: pushMessageSkipDetails reads the
 * payload's "type" string, picks a target activity and copies the fields that screen expects into
 * Intent extras, then starts it either normally or for a result. After a launch through the shared
 * code path it marks the notice as read through the shared MessageApi instance, unless the branch
 * cleared the readMessage flag. The caller learns from the returned Boolean whether any screen was
 * handled. skipReturnMainActivity is a separate helper that sends the user back to MainActivity
 * and finishes the calling activity.
 */
package com.alveno.business.push

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.app.ActivityCompat

import com.alibaba.fastjson.JSON
import com.alveno.business.config.mStartActivityNew
import com.alveno.business.config.putCustomerId
import com.alveno.business.config.putOrderId
import com.alveno.business.model.Model
import com.alveno.business.model.bean.Response
import com.alveno.business.net.Api
import com.alveno.business.net.Params
import com.alveno.business.net.RequestCallback
import com.alveno.business.net.api.MessageApi
import com.alveno.business.ui.activity.BirthdayActivity
import com.alveno.business.ui.activity.CargoDetailsActivity
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.CustomerOrderListActivity
import com.alveno.business.ui.activity.EditCustomerActivity
import com.alveno.business.ui.activity.FaceInActivity
import com.alveno.business.ui.activity.FestivalActivity
import com.alveno.business.ui.activity.LearningCenterActivity
import com.alveno.business.ui.activity.MainActivity
import com.alveno.business.ui.activity.OrderDetailsActivity
import com.alveno.business.ui.activity.SaleReportActivity
import com.alveno.business.ui.activity.StockStateDetailsActivity
import com.alveno.business.ui.activity.TodayReportActivity
import com.alveno.business.utils.hasLogin
import com.alveno.business.utils.StringUtils

import java.io.Serializable

object SwitchActivityUtils : Serializable {

    /**
     * Built once when the object is first used and reused by every call; only the read-message
     * request in pushMessageSkipDetails uses it.
     */
    private val api: MessageApi = Api.getApiClient().create(MessageApi::class.java)

    /**
     * 消息推送跳页
     * @param dataModel 消息model
     * @param context 当前context
     * @param fromReceiver 是否从推送或者消息中心跳入
     * @return true:消息处理跳转，false：消息未处理跳转
     */
    fun pushMessageSkipDetails(dataModel: Model?, context: Context, fromReceiver: Boolean): Boolean {
        // A null payload, a missing or empty type, an unknown type, or a branch that leaves intent
        // null each return false, so the caller can fall back to its own handling.
        if (dataModel == null) return false
        val type = dataModel.getString("type")
        val forResult = dataModel.getBooleanValue("forResult")
        if (type.isNullOrEmpty()) return false
        // Stays true unless a branch clears it; when true, the notice is reported as read after
        // the launch. The stock-taking branch and the outgoing and incoming transfer-manifest
        // branches clear it.
        var readMessage = true
        var intent: Intent? = null
        // Several types share one target: NEW_ORDER and MODEL resolve through the module name, and
        // the four TUNE_MANIFEST_OUT variants share one branch.
        when (type) {
            //按模块跳转详情
            "NEW_ORDER",
            "MODEL" -> {
                val moduleId = dataModel.getString("moduleId")
                // Only the module names "customer" and "order" produce an intent; any other name
                // leaves intent null and the method returns false further down.
                when (StringUtils.getInstance().getModuleNameById(moduleId)) {
                    "customer" -> {
                        // Customer details take companyId as a string built from the int value.
                        intent = Intent(context, CustomerDetailsActivity::class.java)
                                .putExtra("companyId", dataModel.getIntValue("companyId")?.toString())
                                .putExtra("face" , false)
                                .putCustomerId(dataModel.getString("modelid"))
                    }
                    "order" -> {
                        intent = Intent(context, OrderDetailsActivity::class.java)
                                .putExtra("companyId", dataModel.getIntValue("companyId")?.toString())
                                .putOrderId(dataModel.getString("modelid"))
                    }
                }
            }
            //盘点确认
            "STOCK_TAKING" -> {
                // Among the CargoDetailsActivity branches, only this one passes hideDetails, and
                // it clears readMessage inside apply, which runs while the intent is being built.
                intent = Intent(context, CargoDetailsActivity::class.java)
                        .putExtra("title", "盘点确认")
                        .putExtra("handleType", 4)
                        .putExtra("hideDetails", true)
                        .putExtra("companyId", dataModel.getString("com.alveno.business.company_id"))
                        .putExtra("id", dataModel.getString("noticeId"))
                        .apply { readMessage = false }
            }
            //VIP反馈
            "VIP_FEEDBACK" -> {
                intent = Intent(context, CustomerDetailsActivity::class.java)
                        .putExtra("companyId", dataModel.getIntValue("companyId")?.toString())
                        .putExtra("face" , false)
                        .putCustomerId(dataModel.getString("modelid"))
            }
            //补货清单
            "SUPPLEMENT_MANIFEST" -> {
                // Supplement, transshipment and purchase manifests build the same extras and
                // differ only by title; companyId and id come from the payload's company-id key
                // and noticeId.
                intent = Intent(context, CargoDetailsActivity::class.java)
                        .putExtra("title", "补货单")
                        .putExtra("handleType", Int.MAX_VALUE)
                        .putExtra("companyId", dataModel.getString("com.alveno.business.company_id"))
                        .putExtra("id", dataModel.getString("noticeId"))
            }
            //月报
            "MONTH_REPORT" -> {
                // Monthly and weekly reports open the same screen and differ only by the type
                // extra, "monthlyReport" versus "weeklyReport".
                intent = Intent(context, SaleReportActivity::class.java)
                        .putExtra("date", dataModel.getString("date"))
                        .putExtra("type", "monthlyReport")
                        .putExtra("companyId", dataModel.getIntValue("companyId")?.toString())
                        .putExtra("com.alveno.business.company_name", dataModel.getString("companyName"))
            }
            //周报
            "WEEK_REPORT" -> {
                intent = Intent(context, SaleReportActivity::class.java)
                        .putExtra("date", dataModel.getString("date"))
                        .putExtra("type", "weeklyReport")
                        .putExtra("companyId", dataModel.getIntValue("companyId")?.toString())
                        .putExtra("com.alveno.business.company_name", dataModel.getString("companyName"))
            }
            "ORDER_DATA" -> {
                // ORDER_DATA and DAY_REPORT build identical intents for the same screen.
                intent = Intent(context, TodayReportActivity::class.java)
                        .putExtra("date", dataModel.getString("date"))
                        .putExtra("companyId", dataModel.getIntValue("companyId")?.toString())
                        .putExtra("com.alveno.business.company_name", dataModel.getString("companyName"))
            }
            "DAY_REPORT" -> {
                intent = Intent(context, TodayReportActivity::class.java)
                        .putExtra("date", dataModel.getString("date"))
                        .putExtra("companyId", dataModel.getIntValue("companyId")?.toString())
                        .putExtra("com.alveno.business.company_name", dataModel.getString("companyName"))
            }
            //新的微信订单
            "NEW_WECHAT_ORDER" -> {
                intent = Intent(context, CustomerOrderListActivity::class.java)
            }
            //调入单
            "TRANSSHIPMENT_MANIFEST" -> {
                intent = Intent(context, CargoDetailsActivity::class.java)
                        .putExtra("title", "调入单")
                        .putExtra("handleType", Int.MAX_VALUE)
                        .putExtra("companyId", dataModel.getString("com.alveno.business.company_id"))
                        .putExtra("id", dataModel.getString("noticeId"))
            }
            //VIP消息
            "VIP_CUSTOMER" -> {
                // This branch launches through mStartActivityNew itself with the raw noticeparams
                // value and returns true before the shared launch and read-message code. If
                // noticeparams is absent it falls through with intent still null, so the method
                // returns false.
                val action = dataModel.get("noticeparams")
                if (action != null) {
                    // When the user is not logged in nothing opens, yet the method still reports
                    // the message as handled.
                    if (hasLogin()) {
                        context.mStartActivityNew(FaceInActivity::class.java, "faceCustomer" to action)
                    }
                    return true
                }
            }
            //库存预警
            "INVENTORY_WARNING" -> {
                // Here noticeparams is read as a JSON string and parsed with fastjson; its barcode
                // field becomes the styleCode extra.
                val noticeParams = JSON.parseObject(dataModel.getString("noticeparams"))
                intent = Intent(context, StockStateDetailsActivity::class.java)
                        .putExtra("styleCode", noticeParams.getString("barcode"))
            }
            //节假日提醒
            "FESTIVAL_REMIND" -> {
                intent = Intent(context, FestivalActivity::class.java)
            }
            //生日提醒
            "BIRTHDAY_REMIND" -> {
                intent = Intent(context, BirthdayActivity::class.java)
            }
            //链接跳转
            "LINK_SKIP" -> {
                // Unlike the VIP and inventory branches, this reads a nested model under the key
                // noticeParams with a capital P.
                val model = dataModel.getModel("noticeParams")
                // The linkUrl from that nested model is passed on, and the type extra is set to an
                // empty string.
                intent = Intent(context, LearningCenterActivity::class.java)
                        .putExtra("linkUrl", model.getString("linkUrl"))
                        .putExtra("type", "")
            }

            // 调拨单
            "TUNE_MANIFEST_OUT_SWAP_OTHER",
            "TUNE_MANIFEST_OUT_RETURN_GOODS",
            "TUNE_MANIFEST_OUT_RETURN_DAMAGE",
            "TUNE_MANIFEST_OUT" -> {
                intent = Intent(context, CargoDetailsActivity::class.java)
                        .putExtra("title", "发货单")
                        .putExtra("companyId", dataModel.getString("com.alveno.business.company_id"))
                        .putExtra("id", dataModel.getString("noticeId"))
                // Set after the intent is built, so outgoing transfer manifests open without being
                // reported as read.
                readMessage = false
            }
            // 调拨单
            "TUNE_MANIFEST_FEEDBACK" -> {
                // Feedback manifests carry neither a title nor a handleType extra.
                intent = Intent(context, CargoDetailsActivity::class.java)
                        .putExtra("companyId", dataModel.getString("com.alveno.business.company_id"))
                        .putExtra("id", dataModel.getString("noticeId"))
            }
            // 调拨单
            "TUNE_MANIFEST_IN" -> {
                intent = Intent(context, CargoDetailsActivity::class.java)
                        .putExtra("title", "收货单")
                        .putExtra("companyId", dataModel.getString("com.alveno.business.company_id"))
                        .putExtra("id", dataModel.getString("noticeId"))
                // Incoming manifests, like outgoing ones, are opened without a read request.
                readMessage = false
            }
            // 进货单
            "PURCHASE_MANIFEST" -> {
                intent = Intent(context, CargoDetailsActivity::class.java)
                        .putExtra("title", "进货单")
                        .putExtra("handleType", Int.MAX_VALUE)
                        .putExtra("companyId", dataModel.getString("com.alveno.business.company_id"))
                        .putExtra("id", dataModel.getString("noticeId"))
            }

            "EDITE_CUSTOMER" -> {
                // Only the customer id is passed; no company extra is added for this screen.
                intent = Intent(context, EditCustomerActivity::class.java)
                        .putCustomerId(dataModel.getString("modelid"))
            }
            else -> return false
        }
        if (intent == null) return false
        // Starting an activity from a non-activity context such as a broadcast receiver requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only for launches that come from a push or
        // the message center.
        if (fromReceiver) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (forResult) {
            // Requires context to be an Activity; any other Context fails the cast with
            // ClassCastException. The result is delivered to that activity's onActivityResult with
            // request code 2.
            ActivityCompat.startActivityForResult(context as Activity, intent, 2, null)
        } else {
            context.startActivity(intent)
        }
        if (readMessage) {
            val noticeId = dataModel.getString("noticeId")
            // Skips the request when noticeId is missing, empty, or the literal text "null".
            if(!noticeId.isNullOrEmpty() && noticeId != "null") {
                // The request sends the company parameters from Params.companyParams with the
                // notice id added under "id".
                val mParams = Params.companyParams
                mParams["id"] = noticeId!!
                // The call is enqueued asynchronously with empty lambdas as handlers, so the
                // method returns true without waiting, and a failed request does not change the
                // outcome.
                api.readMessage(mParams).enqueue(RequestCallback<Response<Any>>(null, {}, {}))
            }
        }
        return true
    }

    /**
     * 返回主页面并清空back_stack
     */
    fun skipReturnMainActivity(context: Activity) {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP finishes every activity above an existing MainActivity in the task, so the
        // back stack ends at the main page.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
        // finish() runs after startActivity so the calling activity closes even when no
        // MainActivity sits below it in the task.
        context.finish()
    }

    fun skipOnlineOrderRefund(context: Activity, orderId: String) {
    }

    fun skipToAccountOperation(topup: Boolean, moduleId: String, tel: String, companyId: Int, context: Context) {
    }

}
