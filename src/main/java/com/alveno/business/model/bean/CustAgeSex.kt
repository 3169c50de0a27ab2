/*
 * Holds two nullable pie chart models, one for age, one for sex.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.viewmodel.PieChartDataModel

class CustAgeSex{

    var ageModel: PieChartDataModel?=null;
    var sexModel :PieChartDataModel?=null;
}
