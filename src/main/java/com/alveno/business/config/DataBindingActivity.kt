/*
 * Gives an activity a lazily created data binding and a model created by
 * getClassInstance(1).newInstance() on first access. Setting page also sets the page number of a
 * paging model. Reading binding for the first time sets the content view, and initDatabinding
 * binds the model to the layout. It also animates bounds changes before each rebind.
 */
package com.alveno.business.config

import android.databinding.DataBindingUtil
import android.databinding.OnRebindCallback
import android.databinding.ViewDataBinding
import android.support.transition.TransitionManager
import android.view.ViewGroup
import com.alveno.business.BR
import com.alveno.business.model.viewmodel.PagingModel
import com.alveno.business.widget.BoundsAnimation

/**
 * 绑定Model和View
 */
abstract class DataBindingActivity<API : Any, MODEL : Any> : ApiActivity<API>() {
    /**
     * ViewDataBinding
     */
    val binding: ViewDataBinding by lazy { DataBindingUtil.setContentView<ViewDataBinding>(this@DataBindingActivity, getLayoutId()) }
    /**
     * ViewModel
     */
    val model: MODEL by lazy { getClassInstance<MODEL>(1).newInstance() as MODEL }

    /**
     * 开始分页加载页码
     */
    override var page: Int = 1
        set(value) {
            field = value
            // Only a PagingModel has a pageNo: setting page to 3 also sets pageNo to 3, and other
            // models just keep the field.
            if (model is PagingModel) {
                (model as? PagingModel)?.pageNo = value
            }
        }

    /**
     * Computed from page: isLoadMore is false only on page 1 and true on page 2 or later, whatever
     * was assigned to it.
     */
    override var isLoadMore: Boolean = false
        get() = page != 1

    /**
     * 初始化databing
     */
    override fun initDatabinding() {
        binding.run {
            // The fragment binds its model under the same id, so shared layouts work with
            // both.
            setVariable(BR.model, model)
            addOnRebindCallback(object : OnRebindCallback<ViewDataBinding>() {
                override fun onPreBind(binding: ViewDataBinding?): Boolean {
                    binding?.root?.apply {
                        // Starts a delayed transition on the root before each rebind so that bound
                        // changes animate with BoundsAnimation; the root must be a ViewGroup or
                        // the cast throws.
                        TransitionManager.beginDelayedTransition(this as ViewGroup, BoundsAnimation())
                    }
                    // Returning true lets the rebind go ahead.
                    return true
                }
            })
        }
    }

}
