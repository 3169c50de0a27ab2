/*
 * Holds two lists of captured head snapshots: individaul entries that carry only a snapshot and
 * id, and vip entries tied to a customer record. Each item exposes click handlers for bound views.
 * These open a screen, or for individual entries a choice dialog first. Both onClick handlers stop
 * with a toast when the view sits in a FaceListActivity whose isBoss is true.
 */
package com.alveno.business.model.bean

import android.view.View
import com.alibaba.fastjson.JSON
import com.alveno.business.config.mStartActivity
import com.alveno.business.config.toastInfo
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.ui.activity.AddCustomerActivity
import com.alveno.business.ui.activity.ChooseCustomerActivity
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.FaceInActivity
import com.alveno.business.ui.activity.FaceIndividualActivity
import com.alveno.business.ui.activity.FaceListActivity
import com.alveno.business.ui.dialog.BottomListDialog

class HeadResult{

    var individaul: List<IndividualItem>? = null
    var vip: List<VipItem>? = null

    class IndividualItem {
        /**
         * Opens the snapshot of the item passed in, not of this instance.
         */
        fun showHead(v: View, item: IndividualItem) {
            v.context.mStartActivity(FaceIndividualActivity::class.java, "headImg" to item.snapPath)
        }

        var index: Int = 1
        var id: Int = -1
        var enterTime: String = ""
        var snapPath: String = ""

        /**
         * Dialog position 0 opens AddCustomerActivity and any other position opens
         * ChooseCustomerActivity. Both get the face flag, this snapshot path and this id. A
         * context other than FaceListActivity never triggers the block.
         */
        fun onClick(view: View) {
            if (view.context.let { it is FaceListActivity && it.isBoss }) {
                toastInfo("没有操作权限！")
                return
            }
            BottomListDialog(view.context, values) { p: Int, t: String ->
                if (p == 0) {
                    view.context.mStartActivity(AddCustomerActivity::class.java, "face" to true, "headImg" to snapPath, "ids" to id)
                } else view.context.mStartActivity(ChooseCustomerActivity::class.java, "face" to true, "headImg" to snapPath, "ids" to id)
            }.show()
        }

    }

    class VipItem {

        fun showDialog(view: View, item: VipItem) {
            view.context.mStartActivity(FaceInActivity::class.java, "faceCustomer" to item, "more" to false, "isBoss" to view.context.let { it is FaceListActivity && it.isBoss })
        }

        /**
         * Copies the member fields into a CustomerModel and passes it as a fastjson string along
         * with customerId.
         */
        fun onClick(view: View) {
            var customer = CustomerModel()
            customer.customerid = customerId
            customer.custlevel = level
            customer.sex = sexBool
            customer.name = customerName
            customer.headimg = libPath
            customer.phone = phone
            view.context.let { it is FaceListActivity && it.isBoss }.let {
                if (it) {
                    toastInfo("没有操作权限！")
                } else {
                    view.context.mStartActivity(CustomerDetailsActivity::class.java, "youshu.customer.id" to customerId, "face" to true, "youshu.customer.cust" to JSON.toJSONString(customer))
                }}
        }

        var index: Int = 1
        var customerId: String = ""
        var libPath: String = ""
        var snapPath: String = ""
        var customerName: String = ""
        var sex:String = ""
        /**
         * True only when sex equals "男"; empty or any other text gives false.
         */
        var sexBool:Boolean = false
            get() = sex == "男"

        var level:String = ""
        var phone:String = ""
        var enterTime: String = ""
        var headImg: String = ""
    }

    companion object {
        /**
         * Shared by every IndividualItem; its order must match onClick, where index 0 opens the
         * add screen and any other index the choose screen.
         */
        val values = mutableListOf("创建新会员", "编辑老会员")
    }
}
