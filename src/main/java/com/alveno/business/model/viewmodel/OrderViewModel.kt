/*
 * Carries the request parameters for the paged order list, with each ParamsName annotation naming
 * the key a field is sent under. Changing sortType, orderType or orderDelivery sets pageNo back to
 * 1, so the next request starts from the first page instead of continuing the old paging. The date
 * range is widened to whole days: createDate gets a start-of-day time and endDate defaults to the
 * end of the current day. filterModel and filtered are marked NotCopy and hold screen state
 * alongside the query.
 */
package com.alveno.business.model.viewmodel

import android.databinding.Bindable
import android.view.View

import com.alveno.business.BR
import com.alveno.business.R
import com.alveno.business.config.NotCopy
import com.alveno.business.config.ParamsName
import com.alveno.business.utils.DateUtil

class OrderViewModel: PagingModel() {

    /**
     * 是否已筛选
     */
    @Bindable
    @NotCopy
    var filtered = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.filtered)
        }

    /**
     * 是否是线上订单模式
     */
    @Bindable
    var onlineOrderMode: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.onlineOrderMode)
        }

    @ParamsName("model.create_date_from")
    var createDate = ""
        set(value) {
            // A date string D is stored as "D 00:00:00"; an empty value stays empty, so no bare
            // time is sent as a start bound.
            field = value + if (value.isEmpty()) "" else " 00:00:00"
        }

    @ParamsName("model.create_date_to")
    private var endDate = "${DateUtil.getCurrentDate()} 23:59:59"

    /**
     * 订单金额范围
     */
    @ParamsName("model.finalprice_from")
    private var startPrice = ""

    @ParamsName("model.finalprice_to")
    private var endPrice = ""

    @ParamsName("model.orderstatus")
    private var status = ""

    /**
     * 账单员工筛选
     */
    @ParamsName("model.creator")
    private var creator = ""

    /**
     * 客户筛选
     */
    @ParamsName("model.customerid")
    var customer = ""

    /**
     * 订单排序类型
     */
    @ParamsName("sortType")
    var sortType = 1
        set(value) {
            field = value
            // Without this reset, the next load would request a later page under the new sort
            // order.
            pageNo = 1
        }

    /**
     * 订单状态
     */
    @ParamsName("orderType")
    var orderType = 1
        set(value) {
            field = value
            pageNo = 1
        }

    /**
     * 订单审单配送状态
     * 为空时订单状态为5,3
     */
    var orderDelivery: String = "0"
        set(value) {
            field = value
            pageNo = 1
            // An empty delivery state selects statuses "5,3"; any other value clears orderStatus.
            // The initial "0" bypasses this setter, so orderStatus also starts empty.
            orderStatus = if (value.isEmpty()) "5,3" else ""
        }

    var orderStatus = ""

    /**
     * 是否按照账单时间排序
     * true为时间
     */
    @Bindable
    var timeSort = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.timeSort)
        }

    /**
     * 筛选条件
     */
    @NotCopy
    var filterModel: OrderFilterModel = OrderFilterModel()

    /**
     * Maps the clicked check view to timeSort; clicks from any other view id leave it unchanged.
     */
    fun sort(view: View) {
        when(view.id) {
            R.id.monthCheck -> {
                timeSort = true
            }
            R.id.quarterCheck -> {
                timeSort = false
            }
        }
    }
}
