/*
 * Adds a fixed page size of 10 and the current pageNo to both the company and module parameter
 * maps. isLoadMore is derived from pageNo: it is true on any page after the first.
 */
package com.alveno.business.model.viewmodel

/**
 * 封装好了网络请求分页要求的Bean
 */
open class PagingModel: ApiModel() {

    open var isLoadMore = false
        get() = pageNo != 1

    /**
     * 当前页码
     */
    open var pageNo = 1

    override fun getCompanyParam(): HashMap<String, Any> {
        return super.getCompanyParam().apply {
            this.put("pageSize", "10")
            this.put("pageNo", pageNo)
        }
    }

    override fun getModuleParam(moduleName: String): HashMap<String, Any> {
        return super.getModuleParam(moduleName).apply {
            this.put("pageSize", "10")
            this.put("pageNo", pageNo)
        }
    }
}
