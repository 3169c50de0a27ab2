/*
 * Builds request parameter maps. Each builder clears one shared map, adds token, loginId and its
 * own keys, and then copies every non-null field of the runtime class that carries ParamsName,
 * under the annotation's name. Every builder returns the same map instance, so a later builder
 * call empties any map a caller still holds. Only getOrderParams builds a fresh map, and it skips
 * the annotated fields.
 */
package com.alveno.business.model.viewmodel

import android.databinding.BaseObservable

import com.alveno.business.config.ParamsName
import com.alveno.business.utils.AESOperator
import com.alveno.business.utils.getCompanyId
import com.alveno.business.utils.getLoginId
import com.alveno.business.utils.getModuleId

/**
 * 用于管理请求参数
 */
open class ApiModel : BaseObservable() {
    private val params: HashMap<String, Any> = HashMap()

    // Property forms of the builders below, as callers write them
    val commonParam: HashMap<String, Any> @JvmName("commonParam") get() = getCommonParam()
    /**
     * Each read of these properties runs its builder, which clears params again.
     */
    val companyParam: HashMap<String, Any> @JvmName("companyParam") get() = getCompanyParam()

    /**
     * The next builder call wipes values added here, so add them after building.
     */
    open fun addParam(key: String, value: Any) {
        params.put(key, value)
    }

    open fun getCommonParam(): HashMap<String, Any> {
        params.clear()
        params.put("token", AESOperator.getToken())
        params.put("loginId", getLoginId())
        // declaredFields covers only the runtime class itself, not inherited fields, and
        // isAccessible opens private ones. Annotated keys are put after the base keys, so a field
        // named token or loginId replaces that key.
        this.javaClass.declaredFields.forEach {
            if (it.isAnnotationPresent(ParamsName::class.java)) {
                val annotation = it.getAnnotation(ParamsName::class.java)
                it.isAccessible = true
                val value = it.get(this)
                value?.run {
                    params.put(annotation.name, value)
                }
            }
        }
        return params
    }

    open fun getModuleParam(moduleName : String): HashMap<String, Any> {
        params.clear()
        params.put("token", AESOperator.getToken())
        params.put("loginId", getLoginId())
        params.put("moduleId", getModuleId(moduleName))
        params.put("companyId", getCompanyId())
        this.javaClass.declaredFields.forEach {
            if (it != null && it.isAnnotationPresent(ParamsName::class.java)) {
                val annotation = it.getAnnotation(ParamsName::class.java)
                it.isAccessible = true
                val value = it.get(this)
                value?.run {
                    params.put(annotation.name, value)
                }
            }
        }
        return params
    }

    fun getCustomerParams(customerId: String?): HashMap<String, Any> {
        params.clear()
        params.put("token", AESOperator.getToken())
        // A null customerId leaves this key out of the map.
        if (customerId != null) {
            params.put("customerId", customerId)
        }
        params.put("loginId", getLoginId())
        params.put("companyId", getCompanyId())

        this.javaClass.declaredFields.forEach {
            if (it.isAnnotationPresent(ParamsName::class.java)) {
                val annotation = it.getAnnotation(ParamsName::class.java)
                it.isAccessible = true
                val value = it.get(this)
                value?.run {
                    params.put(annotation.name, value)
                }
            }
        }
        return params
    }

    /**
     * 获取订单相关信息的参数
     */
    fun getOrderParams(orderId: String): HashMap<String, Any> {
        // Uses a new map, so this result survives later builder calls.
        val map: HashMap<String, Any> = HashMap()
        map.put("token", AESOperator.getToken())
        map.put("orderId", orderId)
        map.put("loginId", getLoginId())
        map.put("companyId", getCompanyId())
        return map
    }

    open fun getCompanyParam(): HashMap<String, Any> {
        params.clear()
        params.put("token", AESOperator.getToken())
        params.put("loginId", getLoginId())
        params.put("companyId", getCompanyId())
        // For example, a subclass field annotated ParamsName("amount") that holds 50 yields token,
        // loginId, companyId and amount 50.
        this.javaClass.declaredFields.forEach {
            if (it.isAnnotationPresent(ParamsName::class.java)) {
                val annotation = it.getAnnotation(ParamsName::class.java)
                it.isAccessible = true
                val value = it.get(this)
                value?.run {
                    params.put(annotation.name, value)
                }
            }
        }
        return params
    }

}
