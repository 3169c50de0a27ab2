/*
 * Holds the customer-detail data for a data-bound screen, with some fields mapped from JSON names
 * through Gson `@SerializedName`. After the raw fields are filled, `initModels` must run before
 * the view reads `models` or `cust`. It turns the four private `ConsumeInfo` sections into the
 * display list and builds a `CustomerModel` from `baseMessage`. `@Bindable` setters call
 * `notifyPropertyChanged` so bound views refresh. Click handlers flip `tagOpen` or fire the
 * callbacks inherited from `CallBackModel`.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View
import com.google.gson.annotations.SerializedName
import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.NotCopy
import com.alveno.business.config.copy
import com.alveno.business.config.formatToTel
import com.alveno.business.config.isNumeric
import com.alveno.business.config.isTel
import com.alveno.business.config.safeToInt
import com.alveno.business.model.CallBackModel
import com.alveno.business.model.bean.Tags
import com.alveno.business.model.itemmodel.CustomerModel
import com.alveno.business.model.itemmodel.ItemFlowModel
import com.alveno.business.model.itemmodel.LineChartItemModel

class CustomerDetailsModel : CallBackModel() {

    // 个人信息
    var baseMessage: BaseInfo? = null
    @Bindable
    var tags: Tags? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.tags)
        }
    /**
     * Toggled by `onOpenClick`, and it drives the expanded or collapsed tag view through its
     * `BR.tagOpen` notification.
     */
    @Bindable
    var tagOpen: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.tagOpen)
        }
    var yearOfMonth: LineChartItemModel? = null
    var lastYearOfMonth: LineChartItemModel? = null
    private var sizeModel: ConsumeInfo? = null
    private var categoriesModel: ConsumeInfo? = null
    private var discountModel: ConsumeInfo? = null
    private var priceModel: ConsumeInfo? = null
    /**
     * Stays null until `initModels` runs, and is rebuilt as a new list on each call.
     */
    var models: ArrayList<ConsumeInfo?>? = null
    @NotCopy
    var id = ""
    var cust: CustomerModel? = null
    var customerfollow: List<ItemFlowModel>? = null

    @SerializedName("custRFMMessage")
    var rfmModel = RFMMessage()

    var belongStore = ""

    @NotCopy
    @Bindable
    var isFace: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.isFace)
        }

    /**
     * Adds each section even when it is null, so `models` always holds four slots in a fixed
     * order: size, categories, discount, price. Each slot gets its own color. Inside the
     * `CustomerModel` block, `id` is set before `copy` runs. `custlevel` is assigned after `copy`
     * from `customertype`, and falls back to "" when `baseMessage` is null.
     */
    fun initModels() {
        models = ArrayList<ConsumeInfo?>()
        sizeModel?.apply { init(this, R.color.color_4EB76C) }
        models?.add(sizeModel)
        categoriesModel?.apply { init(this, R.color.color_EB6580) }
        models?.add(categoriesModel)
        discountModel?.apply { init(this, R.color.color_6178BA) }
        models?.add(discountModel)
        priceModel?.apply { init(this, R.color.color_83CEC0) }
        models?.add(priceModel)
        cust = CustomerModel().apply {
            id = this@CustomerDetailsModel.id
            copy(this, baseMessage)
            custlevel = baseMessage?.customertype ?: ""
        }
    }

    /**
     * Only the first three `data` entries are used, and any later ones are ignored. Entry 0 fills
     * `most` with its raw number. Entries 1 and 2 become percent strings, so a value of 12.5 gives
     * "12.5%". With null or shorter data, the unfilled labels keep "无数据".
     */
    private fun init(consumeInfo: ConsumeInfo, color: Int) {
        consumeInfo.apply {
            this.color = color
            data?.forEachIndexed { index, consumeData ->
                when (index) {
                    0 -> {
                        most = consumeData.name
                        mostScale = consumeData.data
                    }
                    1 -> {
                        subLabel_1 = consumeData.name
                        subScale_1 = consumeData.data.toString() + "%"
                    }
                    2 -> {
                        subLabel_2 = consumeData.name
                        subScale_2 = consumeData.data.toString() + "%"
                    }
                }

            }
        }
    }

    /**
     * The callback fires only on the transition to open. Closing just flips the flag.
     */
    fun onOpenClick(view: View) {
        tagOpen = !tagOpen
        if (tagOpen) {
            callback?.callback()
        }
    }

    fun onAddFollow(view: View) {
        callback2?.callback()
    }

    // 个人信息
    class BaseInfo {
        var name = ""
        var sex = false
        var customertype = ""
        var phone = ""
        var finalprice = ""
        var store = ""
        var givestore = ""
        var points = ""
        var unitprice = ""
        var avgprice = ""
        var avgdiscount = ""
        var openid = ""
        var ralt = ""
        var buyralt = ""
        var ordercount = ""
        var salevolume = ""
        var birthday = ""
        var creator = ""
        var createdate = ""
        var day = ""
        var remark = ""
        var hobby = "无"
        var height = "无"
        /**
         * Null or empty reads back as "--". `hasWechat` tests for exactly that marker, so a stored
         * literal "--" also counts as having no WeChat.
         */
        var wechat: String? = ""
            get() = if (field.isNullOrEmpty()) "--" else field
        var headimg = ""
            get() = field.formatToTel()
        var customerid = ""

        // 由 phone 推导，赋值被忽略
        var hasPhone: Boolean
            get() = phone.isTel()
            set(value) {}

        // 由 wechat 推导，赋值被忽略
        var hasWechat: Boolean
            get() = wechat != "--"
            set(value) {}

        @SerializedName("isdistribution")
        var isDistribution = false
        var inviter = "--"
        var inviterphone = "--"

        // 团队人数
        var teamcount = "--"
            get() = if (field.isNumeric()) field + "人" else field

        var brokeragecount = "--" // 妙佣总额
        var destordercount = "--" // 钻佣总额
        var inviterid = ""
    }

    /**
     * `init` fills the display fields from `data`. The defaults stay visible for any section whose
     * data is missing.
     */
    class ConsumeInfo {
        var title = ""

        // 1
        var most = "无数据"
        var mostScale = 0f
        var data: List<ConsumeData>? = null

        // 2
        var subLabel_1 = "无数据"
        var subScale_1 = ""

        // 3
        var subLabel_2 = "无数据"
        var subScale_2 = ""

        // 配色
        var color = 0
    }

    class ConsumeData {
        var total = ""
        var value = ""
        var name = ""
        var data = 0f
        var label = ""
    }

    class ConsumeTime {
        var value : List<Int>? = null
        var name = ""
    }

    /**
     * Maps the R, F and M scores to labels. For example, r = "3" becomes index 2, which gives
     * "警戒".
     */
    class RFMMessage {

        private val rKeys by lazy { arrayOf("沉睡", "休眠", "警戒", "次活跃", "活跃") }
        private val fKeys by lazy { arrayOf("超低频", "低频", "中频", "高频", "超高频") }
        private val mKeys by lazy { arrayOf("1钻", "2钻", "3钻", "4钻", "5钻") }

        var iscustomerrfm = false

        var create_date = ""

        /**金额*/
        var amountprice : String? = ""
            get() = if (field.isNullOrEmpty()) "--" else "￥$field"
        /**购买*/
        var onum : String? = ""
            get() = if (field.isNullOrEmpty()) "--" else "${field}次"
        /**未消费天数*/
        var days : String? = ""
            get() = if (field.isNullOrEmpty()) "--" else "${field}天未消费"

        /**R/F/M 分值（1~5），"--" 表示无*/
        var r: String? = "--"
        var f: String? = "--"
        var m: String? = "--"

        /**
         * The getter never reads the backing field, so assigned values are discarded and the label
         * always follows `r`. A null, empty or "--" score gives "无".
         */
        var rKey: String = ""
            get() = if (r.isNullOrEmpty() || r == "--") "无" else handleKey(rKeys, r!!.safeToInt() - 1)
        var fKey: String = ""
            get() = if (f.isNullOrEmpty() || f == "--") "无" else handleKey(fKeys, f!!.safeToInt() - 1)
        var mKey: String = ""
            get() = if (m.isNullOrEmpty() || m == "--") "无" else handleKey(mKeys, m!!.safeToInt() - 1)

        /**
         * Scores are 1-based, and `position` is the score minus one. Any score outside 1..5, such
         * as "0" giving -1 or "6" giving 5, falls outside 0..4 and yields "无" instead of indexing
         * out of bounds.
         */
        private fun handleKey(keys: Array<String>, position: Int) = if (position in 0..4) keys[position] else "无"

    }

}
