/*
 * Wraps one pie chart model, which stays null until assigned.
 */
package com.alveno.business.model.bean

import com.alveno.business.model.viewmodel.PieChartDataModel

class CustActive{
    var activeModel : PieChartDataModel?=null;
}
