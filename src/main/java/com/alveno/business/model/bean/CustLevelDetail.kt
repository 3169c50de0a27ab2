/*
 * Groups two bar chart models and one level info model, each null until assigned.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.itemmodel.CustLevelInfoModel
import com.alveno.business.model.viewmodel.BarChartDataModel

class CustLevelDetail{
    var custLevelCount : BarChartDataModel?=null;
    var custLevelPoint : BarChartDataModel?=null;
    var custLevelStore : CustLevelInfoModel?=null;
}
