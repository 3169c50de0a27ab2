/*
 * Inflates a fragment's layout through data binding and binds a model created on first access to
 * it. Before the base refresh and load-more handling runs, it resets or advances a paging model's
 * page number.
 */
package com.alveno.business.config

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alveno.business.BR
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.alveno.business.model.viewmodel.PagingModel

/**
 * Fragment绑定view和model
 */
abstract class DataBindingFragment<API : Any, MODEL : Any> : ApiFragment<API>() {
    /**
     * Databinding
     */
    lateinit var binding: ViewDataBinding
    /**
     * ViewModel
     */
    val model: MODEL by lazy { getClassInstance<MODEL>(1).newInstance() as MODEL }
    /**
     * LayoutView
     */
    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View = let {
        // binding is lateinit and is only assigned here, so reading it before the layout view is
        // created throws.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        binding.setVariable(BR.model, model)
        binding.root
    }

    /**
     * 下拉刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        (model as? PagingModel)?.run { pageNo = 1 }
        // pageNo is reset before the superclass runs, so its refresh handling sees page 1.
        super.onRefresh(refreshLayout)
    }

    /**
     * 上拉加载
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (model as? PagingModel)?.run { pageNo += 1 }
        // For example, pageNo 2 becomes 3 before the superclass handles the load-more.
        super.onLoadMore(refreshLayout)
    }
}
