/*
 * Builds fresh HashMaps of request parameters, each starting with a token from
 * AESOperator.getToken(). Most variants add loginId, and some add companyId plus a call-specific
 * value such as module, customer, date ranges or order. Values are read at call time, so each map
 * reflects the current token and login globals; callers may mutate the returned map freely.
 */
package com.alveno.business.net

import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.companyId
import com.alveno.business.utils.getModuleId
import com.alveno.business.utils.loginId

object Params {
    // Property forms of the builders below, as callers write them; each read builds a new map.
    val simulationParams: HashMap<String, Any> @JvmName("simulationParams") get() = getSimulationParams()
    val companyParams: HashMap<String, Any> @JvmName("companyParams") get() = getCompanyParams()
    val loginParams: HashMap<String, Any> @JvmName("loginParams") get() = getLoginParams()

    fun getSimulationParams():HashMap<String, Any>{
        val params = HashMap<String, Any>()
        // Fixed login name, company code and password, with a live token.
        params["loginName"] = "demo_user"
        params["companyCode"] = "democorp"
        params["token"] = AESOperator.getToken()
        params["password"] = "PASSWORD_PLACEHOLDER"
        return params
    }

    fun getCommonParams():HashMap<String, Any>{
        val params = HashMap<String, Any>()
        // Only token and loginId, without companyId.
        params["token"] = AESOperator.getToken()
        params["loginId"] = loginId
        return params
    }

    fun getCompanyParams():HashMap<String, Any>{
        val params = HashMap<String, Any>()
        params["token"] = AESOperator.getToken()
        params["loginId"] = loginId
        params["companyId"] = companyId
        return params
    }

    fun getModuleParam(moduleName:String):HashMap<String, Any>{
        val params = HashMap<String, Any>()
        params["token"] = AESOperator.getToken()
        params["loginId"] = loginId
        // The module id is looked up by name through getModuleId; no companyId is added.
        params["moduleId"] = getModuleId(moduleName)
        return params
    }

    fun getCustomerParam(customerId:String):HashMap<String, Any>{
        val params = HashMap<String, Any>()
        params["token"] = AESOperator.getToken()
        params["loginId"] = loginId
        params["companyId"] = companyId
        params["customerId"] = customerId
        return params
    }

    fun getDateParams(beginDate:String, endDate:String):HashMap<String, Any>{
        val params = HashMap<String, Any>()
        params["token"] = AESOperator.getToken()
        params["loginId"] = loginId
        params["companyId"] = companyId
        // Dates are passed verbatim, with no format or ordering check.
        params["beginDate"] = beginDate
        params["endDate"] = endDate
        return params
    }

    fun getCompareDateParams(beginDate:String,
                             endDate:String,
                             beginDateCompare:String,
                             endDateCompare:String):HashMap<String, Any>{

        val params = HashMap<String, Any>()
        params["token"] = AESOperator.getToken()
        params["loginId"] = loginId
        params["companyId"] = companyId
        params["beginDate"] = beginDate
        params["endDate"] = endDate
        // The comparison range uses keys ending in "Com".
        params["beginDateCom"] = beginDateCompare
        params["endDateCom"] = endDateCompare
        return params
    }

    /**
     * Produces the same keys and values as getCompanyParams.
     */
    fun getLoginParams():HashMap<String, Any>{
        val params = HashMap<String, Any>()
        params["token"] = AESOperator.getToken()
        params["loginId"] = loginId
        params["companyId"] = companyId
        return params
    }

    fun getOrderParams(orderId:String):HashMap<String, Any>{
        val params = HashMap<String, Any>()
        params["token"] = AESOperator.getToken()
        params["orderId"] = orderId
        params["loginId"] = loginId
        params["companyId"] = companyId
        return params
    }

}
