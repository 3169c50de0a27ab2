/*
 * Groups member pie chart data for sex and age.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.viewmodel.PieChartDataModel

class BossVipInfoBean {

    var sexModel: PieChartDataModel? = null

    /**
     * Lazy caches the first read, index 0 of the sex data, so a read made while sexModel or its
     * data is null keeps returning null even after sexModel is assigned.
     */
    val boy: PieChartDataModel.Item? by lazy {
        sexModel?.data?.get(0)
    }

    val girl: PieChartDataModel.Item? by lazy {
        sexModel?.data?.get(1)
    }

    var ageModel: PieChartDataModel? = null

}
