/*
 * Builds ready-made item lists for screens: grid entries pairing a label, a drawable and a target
 * activity class, customer action buttons, parameter rows keyed by JSON field names, payment type
 * rows and filter or share options, plus one SQLite barcode lookup. Every method is independent
 * and returns a new list on each call, and the object holds no state. What varies between calls
 * comes from the arguments and from top-level checks read at call time, such as hasFace(),
 * isProductActive(), auth and loginInfo. In each list, the order of the add calls is the order of
 * the returned entries.
 */
package com.alveno.business.utils

import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import com.alibaba.fastjson.JSONObject
import com.alveno.business.R
import com.alveno.business.model.bean.Account
import com.alveno.business.model.bean.ItemShareBean
import com.alveno.business.model.itemmodel.CheckableModel
import com.alveno.business.model.itemmodel.ItemPayType
import com.alveno.business.model.itemmodel.ParamsSettingLevelItemModel
import com.alveno.business.model.itemmodel.ParamsSettingWarnItemModel
import com.alveno.business.model.itemmodel.ResourceLabel
import com.alveno.business.model.itemmodel.ResourceModel
import com.alveno.business.model.itemmodel.SaleBasicItemModel
import com.alveno.business.model.viewmodel.CustomerDetailsModel
import com.alveno.business.model.viewmodel.SaleDetailItemModel
import com.alveno.business.ui.activity.AccountOperationActivity
import com.alveno.business.ui.activity.BirthdayActivity
import com.alveno.business.ui.activity.CustomerBillActivity
import com.alveno.business.ui.activity.CustomerDetailsActivity
import com.alveno.business.ui.activity.CustomerReportActivity
import com.alveno.business.ui.activity.EditCustomerActivity
import com.alveno.business.ui.activity.FaceListActivity
import com.alveno.business.ui.activity.FastOrderActivity
import com.alveno.business.ui.activity.FestivalActivity
import com.alveno.business.ui.activity.GoodsImageActivity
import com.alveno.business.ui.activity.LearningCenterActivity
import com.alveno.business.ui.activity.LiveActivityListActivity
import com.alveno.business.ui.activity.MakeOrderActivity
import com.alveno.business.ui.activity.MyQrcodeActivity
import com.alveno.business.ui.activity.ReturnExchangeFindActivity
import com.alveno.business.ui.activity.SaleReportActivity
import com.alveno.business.ui.activity.SellerListActivity
import com.alveno.business.ui.activity.StockReportActivity
import com.alveno.business.ui.activity.TimingActivity
import com.alveno.business.ui.activity.TodayReportActivity
import com.alveno.business.ui.activity.WeCustomerActivity

object DataUtils {
    /**
     * 组装底部标签
     */
    fun formatMainIndexData(isBoss: Boolean, arg: Pair<String, *>? = null): ArrayList<ResourceModel> {
        // The non-boss branch has eleven fixed entries and three gated ones (face, stock, goods),
        // so it returns 11 to 14 items. The boss branch always returns five: its first four pass
        // arg through to ResourceModel, and the learning center entry does not.
        val parameters = ArrayList<ResourceModel>()

        if (!isBoss) { //员工列表
            //人脸识别
            if (hasFace())
                parameters.add(ResourceModel("人脸识别", R.drawable.icon_face, FaceListActivity::class.java))

            //扫码注册
            parameters.add(ResourceModel("扫码注册", R.drawable.icon_index_qrcode, MyQrcodeActivity::class.java))

            //直播
            parameters.add(ResourceModel("直播推广", R.drawable.icon_live_config, LiveActivityListActivity::class.java))

            //分销
            parameters.add(ResourceModel("分销管理", R.drawable.icon_retail, WeCustomerActivity::class.java))

            //门店库存
            if (isProductActive() && isStockActive())
                // Needs both checks to pass. If only isProductActive() holds, goods management
                // below still appears but store stock does not.
                parameters.add(ResourceModel("店铺库存", R.drawable.icon_shop_stock, StockReportActivity::class.java))

            //今日报表
            parameters.add(ResourceModel("今日报表", R.drawable.icon_today_sale_report, TodayReportActivity::class.java))

            //销售报表
            parameters.add(ResourceModel("销售报表", R.drawable.icon_sale_report, SaleReportActivity::class.java))

            //客群报表
            parameters.add(ResourceModel("客群分析", R.drawable.icon_customer_details, CustomerReportActivity::class.java))

            //员工报表
            parameters.add(ResourceModel("员工报表", R.drawable.icon_seller_report, SellerListActivity::class.java))

            //退货
            parameters.add(ResourceModel("商品退换", R.drawable.icon_goods_return, ReturnExchangeFindActivity::class.java))

            //节日提醒
            parameters.add(ResourceModel("节日提醒", R.drawable.icon_festival, FestivalActivity::class.java))

            //生日祝福
            parameters.add(ResourceModel("生日祝福", R.drawable.icon_birthday, BirthdayActivity::class.java))

            //商品管理
            if (isProductActive()) {
                parameters.add(ResourceModel("商品管理", R.drawable.icon_goods_image, GoodsImageActivity::class.java))
            }

            //学习中心
            parameters.add(ResourceModel("学习中心", R.drawable.icon_learn_center, LearningCenterActivity::class.java))
        } else {
            //今日报表
            parameters.add(ResourceModel("今日报表", R.drawable.icon_sale_report, TodayReportActivity::class.java, arg))

            //销售报表
            parameters.add(ResourceModel("销售报表", R.drawable.icon_sale_report, SaleReportActivity::class.java, arg))

            //客群报表
            parameters.add(ResourceModel("客群分析", R.drawable.icon_customer_details, CustomerReportActivity::class.java, arg))

            //员工报表
            parameters.add(ResourceModel("员工报表", R.drawable.icon_seller_report, SellerListActivity::class.java, arg))

            //学习中心
            parameters.add(ResourceModel("学习中心", R.drawable.icon_learn_center, LearningCenterActivity::class.java))
        }
        // The same list instance is returned, so callers can append to or reorder it without
        // affecting later calls.
        return parameters
    }

    fun formatCustomerOperationData(isDetails: Boolean = false): ArrayList<ResourceModel> {
        // When auth is null, the whole permission block is skipped, including the ungated 账单
        // entry. The list then holds at most phone, fast order and details.
        val list = ArrayList<ResourceModel>()
        //电话
        if (!loginInfo.hideVIPPhone)
            // This entry carries Any::class.java in place of an activity class. The target class
            // alone cannot open it.
            list.add(ResourceModel("电话", R.drawable.icon_cust_center_phone, Any::class.java))

        //快速下单
        list.add(ResourceModel("快速下单", R.drawable.icon_cust_center_fast_order, if (isProductActive()) MakeOrderActivity::class.java else FastOrderActivity::class.java))
        auth?.let {
            // Each flag on auth adds its entry on its own, so any mix of edit, top-up, deduct and
            // reminder can appear.
            if (it.edit) {
                //编辑
                list.add(ResourceModel("编辑", R.drawable.icon_cust_center_edit, EditCustomerActivity::class.java))
            }

            // Top-up and deduct both target AccountOperationActivity. The two entries differ only
            // in label and icon.
            if (it.topUp) {
                //充值
                list.add(ResourceModel("充值", R.drawable.icon_cust_center_pay, AccountOperationActivity::class.java))
            }
            if (it.deduct) {
                //扣除
                list.add(ResourceModel("扣除", R.drawable.icon_cust_center_deduct, AccountOperationActivity::class.java))
            }

            //账单
            list.add(ResourceModel("账单", R.drawable.icon_cust_center_bill, CustomerBillActivity::class.java))

            //提醒
            if (it.timer) {
                list.add(ResourceModel("提醒", R.drawable.icon_cust_center_remind, TimingActivity::class.java))
            }
        }

        //详情
        if (!isDetails)
            // isDetails defaults to false. Callers already on the details page pass true to leave
            // out the link back to it.
            list.add(ResourceModel("详情", R.drawable.icon_cust_center_detail, CustomerDetailsActivity::class.java))
        return list
    }

    fun formatCustomerConsumeData(): ArrayList<CustomerDetailsModel.ConsumeInfo> {
        // Returns five entries built entirely from literal values. No argument or stored data is
        // read. mostScale is a Float, while the two sub scales are ready-made percent strings.
        val list = ArrayList<CustomerDetailsModel.ConsumeInfo>()
        list.add(CustomerDetailsModel.ConsumeInfo().apply {
            color = R.color.color_4EB76C
            title = "常用尺码"
            subLabel_1 = "M"
            subLabel_2 = "S"
            subScale_1 = "5%"
            subScale_2 = "5%"

            most = "L"
            mostScale = 90f
        })
        list.add(CustomerDetailsModel.ConsumeInfo().apply {
            color = R.color.color_EB6580
            title = "喜好品类"
            subLabel_1 = "上衣"
            subLabel_2 = "上裤"
            subScale_1 = "22%"
            subScale_2 = "18%"

            most = "外套"
            mostScale = 38f
        })
        list.add(CustomerDetailsModel.ConsumeInfo().apply {
            color = R.color.color_6178BA
            title = "喜好色系"
            subLabel_1 = "黑色系"
            subLabel_2 = "蓝色系"
            subScale_1 = "28%"
            subScale_2 = "12%"

            most = "红色系"
            mostScale = 59f
        })
        list.add(CustomerDetailsModel.ConsumeInfo().apply {
            color = R.color.color_F5B73E
            title = "消费折扣"
            subLabel_1 = "7-8折"
            subLabel_2 = "6-7折"
            subScale_1 = "31%"
            subScale_2 = "5%"

            most = "8-9折"
            mostScale = 60f
        })
        list.add(CustomerDetailsModel.ConsumeInfo().apply {
            color = R.color.color_83CEC0
            title = "消费区间"
            subLabel_1 = "600-800"
            subLabel_2 = "400-600"
            subScale_1 = "29%"
            subScale_2 = "16%"

            most = "800-1000"
            mostScale = 46f
        })
        return list
    }

    /**
     * 会员参数设置
     */
    fun formatLevelParamsVipData(obj: JSONObject): ArrayList<ParamsSettingLevelItemModel> {
        // Reads four keys from obj. fastjson's getString yields null for an absent key, which the
        // elvis turns into "". Only the first row sets first = true and only the last sets last =
        // true. The middle rows take the constructor defaults, and every row uses type 0. The
        // labels keep a trailing space.
        val list = ArrayList<ParamsSettingLevelItemModel>()
        list.add(ParamsSettingLevelItemModel("活跃会员 ", obj.getString("hyvip")
                ?: "", type = 0, key = "hyvip", last = false, first = true))
        list.add(ParamsSettingLevelItemModel("沉默会员 ", obj.getString("cmvip")
                ?: "", type = 0, key = "cmvip"))
        list.add(ParamsSettingLevelItemModel("潜水会员 ", obj.getString("qsvip")
                ?: "", type = 0, key = "qsvip"))
        list.add(ParamsSettingLevelItemModel("消失会员 ", obj.getString("lsvip")
                ?: "", type = 0, key = "lsvip", last = true))
        return list
    }

    /**
     * 消费参数设置
     */
    fun formatLevelParamsConsumeData(obj: JSONObject): ArrayList<ParamsSettingLevelItemModel> {
        // Same pattern as the member rows but with type 1: five rows for saleLevel1 to saleLevel5,
        // where a missing key becomes "".
        val list = ArrayList<ParamsSettingLevelItemModel>()
        list.add(ParamsSettingLevelItemModel("第一档 ", obj.getString("saleLevel1")
                ?: "", type = 1, key = "saleLevel1", last = false, first = true))
        list.add(ParamsSettingLevelItemModel("第二档 ", obj.getString("saleLevel2")
                ?: "", type = 1, key = "saleLevel2"))
        list.add(ParamsSettingLevelItemModel("第三档 ", obj.getString("saleLevel3")
                ?: "", type = 1, key = "saleLevel3"))
        list.add(ParamsSettingLevelItemModel("第四档 ", obj.getString("saleLevel4")
                ?: "", type = 1, key = "saleLevel4"))
        list.add(ParamsSettingLevelItemModel("第五档 ", obj.getString("saleLevel5")
                ?: "", type = 1, key = "saleLevel5", last = true))
        return list
    }

    fun formatWarnParamsData(): ArrayList<ParamsSettingWarnItemModel> {
        // Twelve rows in a fixed order. Only 店铺目标, 新增会员数量 and 剩余库存 pass a sixth argument (销售月指标,
        // 会员月指标, 库存指标). Some rows pass their unit by name and some positionally, so the argument
        // position decides which constructor parameter gets each value.
        val list = ArrayList<ParamsSettingWarnItemModel>()
        list.add(ParamsSettingWarnItemModel("店铺目标", "monthTarget", "", false, "￥", "销售月指标"))
        list.add(ParamsSettingWarnItemModel("折扣率", "zkl", ""))
        list.add(ParamsSettingWarnItemModel("单量", "dl", unit = "单"))
        list.add(ParamsSettingWarnItemModel("连带率", "ldl", ""))
        list.add(ParamsSettingWarnItemModel("销量", "xl", unit = "件"))
        list.add(ParamsSettingWarnItemModel("客单价", "kdj", "", false, "￥"))
        list.add(ParamsSettingWarnItemModel("新增会员数量", "newMonthVIPNum", "", false, "", "会员月指标"))
        list.add(ParamsSettingWarnItemModel("老会员成交数", "MonthlyTurnover4OldVIPNum", ""))
        list.add(ParamsSettingWarnItemModel("会员贡献率", "hygxl", unit = "%"))
        list.add(ParamsSettingWarnItemModel("会员回头率", "hyhtl", unit = "%"))
        list.add(ParamsSettingWarnItemModel("活跃会员占比", "hyhy", unit = "%"))
        list.add(ParamsSettingWarnItemModel("剩余库存", "kcbz", "件", false, "", "库存指标"))
        return list
    }

    /**
     * 销售报表-基础数据
     */
    fun formatSaleReportBasicData(isDay: Boolean = false): List<SaleBasicItemModel> {
        val list = ArrayList<SaleBasicItemModel>()
        // The range 0..3 is inclusive, giving four items indexed 0, 1, 2 and 3.
        for (i in 0..3) {
            list.add(SaleBasicItemModel(i))
        }
        return list
    }

    fun formatSaleReportDetail(isReturn: Boolean): ArrayList<SaleDetailItemModel> {
        val list = ArrayList<SaleDetailItemModel>()
        // Gives three items indexed 0 to 2, and each one receives the same isReturn flag.
        for (i in 0..2) {
            list.add(SaleDetailItemModel(i, isReturn))
        }
        return list
    }

    fun queryItemNoByBarcode(sqLiteOpenHelper: SQLiteOpenHelper, code: String): String {
        // An empty code skips the query entirely and falls through to the final "".
        if (!TextUtils.isEmpty(code)) {
            // The barcode is bound through the ? placeholder, so it is passed as a value rather
            // than spliced into the SQL text.
            val cursor = sqLiteOpenHelper.readableDatabase.rawQuery("select * from barcodecheck where barcode = ?;", arrayOf(code))
            // use closes the cursor on every path, including the early return. Because use and run
            // are inline, that return exits queryItemNoByBarcode itself, not just the lambda.
            cursor?.use { it.run {
                if (count > 0) {
                    var itemNo: String? = null
                    // When several rows share the barcode, each pass overwrites itemNo, so the
                    // last row's item_no is returned. A null column value becomes "".
                    while (moveToNext()) {
                        itemNo = getString(getColumnIndex("item_no"))
                    }
                    return itemNo ?: ""
                }
            } }
        }
        return ""
    }

    /**
     * 组装支付类型
     * @param cust 客户信息
     * @param isReturn 标志是否退货
     */
    fun formatPayTypeList(cust: Account?, isReturn: Boolean = false): ArrayList<ItemPayType> {
        // Loops over types 1 to 6 and adds them in that order. Type 1 needs a non-empty
        // customerid. Type 2 also needs isCompanyPayActive(). Types 3 to 6 are always added. For
        // example, a null cust gives [3, 4, 5, 6], while a cust with an id and company pay active
        // gives all six.
        val list = ArrayList<ItemPayType>()
        for (i in 1..6) {
            when (i) {
                2 -> if (isCompanyPayActive()) {
                    //如果有企业余额
                    if (!cust?.customerid.isNullOrEmpty())
                        list.add(ItemPayType(i, isReturn))
                }
                1 -> //如果选做会员
                    if (!cust?.customerid.isNullOrEmpty()) {
                        list.add(ItemPayType(i, isReturn))
                    }
                else -> list.add(ItemPayType(i, isReturn))
            }
        }
        return list
    }

    fun formatStorePayTypeList(onClick: ((ArrayList<ItemPayType>, ItemPayType) -> Unit)? = null): ArrayList<ItemPayType> {
        //支付方式列表
        val payList = ArrayList<ItemPayType>().apply {
            add(ItemPayType(3))
            add(ItemPayType(4))
            add(ItemPayType(6))
            add(ItemPayType(5))
        }
        for (item in payList) {
            // The callbacks are set only after the list is complete. Each one captures the whole
            // payList and its own item, so the handler gets every option together with the clicked
            // one. When onClick is null, a click does nothing.
            item.callback = {
                onClick?.invoke(payList, item)
            }
        }
        return payList
    }

    /**
     * 本地过滤可用历史销售
     */
    fun formatLocalFilterList(): List<CheckableModel> {
        // Only the first option, 可用, starts checked. The list is built as a mutable list but
        // returned as a read-only List.
        val first = CheckableModel("可用")
        first.checked = true
        return mutableListOf(first, CheckableModel("历史"), CheckableModel("销售"), CheckableModel("在途"))
    }

    fun formatShareList(): ArrayList<ItemShareBean> {
        // Four share items with ids 1 to 4, in ascending order.
        return arrayListOf(
                ItemShareBean(1),
                ItemShareBean(2),
                ItemShareBean(3),
                ItemShareBean(4))
    }

    fun formatWeCustOps(isWeCust: Boolean = true): ArrayList<ResourceLabel> {
        // With the default true, the list holds only 详情 (id 0). Passing false adds the team and
        // commission entries with ids 2 and 3. No entry uses id 1.
        val list = ArrayList<ResourceLabel>()

        //详情
        list.add(ResourceLabel("详情", R.mipmap.icon_we_detail, 0))

        //下级团队
        if (!isWeCust) {
            list.add(ResourceLabel("查看团队", R.mipmap.icon_we_team, 2))
            list.add(ResourceLabel("查看佣金", R.mipmap.icon_we_retail, 3))
        }
        return list
    }
}
