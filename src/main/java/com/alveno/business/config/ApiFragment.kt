/*
 * Fragment counterpart of the request activity. It lazily builds a network client from its first
 * type argument and hands out plain and state-aware request callbacks that close the refresh
 * layout's animations. Here the refresh layout is not looked up: a subclass assigns refreshLayout,
 * and the setter attaches the listeners. Refresh and load-more both call fetchData directly, with
 * no page tracking. The same completed-transaction bitmask drives the state callbacks.
 */
package com.alveno.business.config

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.alveno.business.R
import com.alveno.business.loadsir.RequestViewWrapper
import com.alveno.business.net.Api
import com.alveno.business.net.RequestCallback
import com.alveno.business.net.StateRequestCallback
import com.alveno.business.ui.dialog.LoadingDialog
import com.alveno.business.widget.YoushuRefreshLayout
import java.lang.reflect.ParameterizedType

/**
 * 带请求的fragment
 */
abstract class ApiFragment<API> : BaseFragment(), OnRefreshListener, OnLoadMoreListener {

    // 刷新布局
    var refreshLayout: YoushuRefreshLayout? = null
        set(value) {
            field = value
            // Listeners attach on every assignment. Load-more registers only if it is enabled at
            // the moment of assignment.
            initRefreshLayout()
        }

    /**
     * Bit i marks transaction i as completed, as in the activity.
     */
    private var tag = 0b000

    // 获取网络事务类
    val api: API by lazy { Api.getApiClient().create(getClassInstance(0)) }

    // 请求提示框
    private val dialog: LoadingDialog? by lazy { if (context == null) null else LoadingDialog(context!!) }

    /**
     * view!! requires first access after onCreateView has returned a view. The result is then
     * cached, and it is null when refresh_layout is absent.
     */
    open val loadSir: LoadService<*>? by lazy {
        val refreshView = view!!.findViewById<YoushuRefreshLayout>(R.id.refresh_layout)
        if (refreshView == null) null else LoadSir.getDefault().register(refreshView)
    }

    /**
     * 带提示框的callback
     * dia：是否显示loadingDialog
     */
    open fun <T> getCallback(
        dia: LoadingDialog? = dialog,
        function: RequestCallback<T>.() -> Unit
    ): RequestCallback<T> {
        // The default dialog is the lazy one. It stays null for good if it was first read while
        // the fragment had no context.
        return RequestCallback(dia, function,{finishRefreshLayout()})
    }

    // The same callback, in the form some callers write it
    fun <T> callback(function: RequestCallback<T>.() -> Unit) = getCallback(function = function)

    /**
     * 每个index记录一个被调用过的事务
     */
    protected fun setCalled(index: Int) {
        // Example: with tag 0 and index 1, the result is 0b010.
        tag = 1 shl index or tag
    }

    /**
     * 切换index对应的调用记录
     */
    protected fun removeCalled(index: Int) {
        // Example: on 0b010, index 1 gives 0; on 0, it would give 0b010.
        tag = 1 shl index xor tag
    }

    /**
     * 是否 已经请求完成调用获取数据事务
     */
    protected fun getCalled(index: Int): Boolean {
        // With tag 0b010, index 1 yields true and index 0 yields false.
        return 1 == tag shr index and 1
    }

    /**
     * 带状态view的callback
     * index：事务位置
     * initWithDialog：状态提示为loadSir时为false，提示为loadingDialog为true
     */
    fun <T> getStateCallback(
        index: Int = 0,
        initWithDialog: Boolean = false,
        function: StateRequestCallback<T>.() -> Unit
    ): StateRequestCallback<T> {
        // The dialog is requested only when initWithDialog is true and bit index is still clear.
        // Completion sets the bit and closes the animations, and the trailing lambda flips the
        // bit.
        return StateRequestCallback(
            RequestViewWrapper(loadSir, dialog, initWithDialog && !getCalled(index)),
            getCalled(index), function, { setCalled(index);finishRefreshLayout() }) { removeCalled(index) }
    }

    override fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return super.getLayoutView(inflater, container)
    }

    open fun <T> getClassInstance(index: Int = 0): Class<T> {
        var clazz: Class<T>? = null
        // Only the immediate superclass's type arguments are read. Without a parameterized
        // superclass, Any::class.java is returned and the api client is created from it.
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType)
            clazz = type.actualTypeArguments[index] as Class<T>
        if (clazz == null)
            clazz = Any::class.java as Class<T>
        return clazz
    }

    private fun initRefreshLayout(){
        refreshLayout?.run {
            setOnRefreshListener(this@ApiFragment)
            if (isEnableLoadMore()) {
                setOnLoadMoreListener(this@ApiFragment)
            }
        }
    }

    /**
     * 关闭下拉刷新动画
     */
    private fun finishRefreshLayout(){
        refreshLayout?.run {
            finishRefresh()
            if (isEnableLoadMore())
                finishLoadMore()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Refresh and load-more both reach fetchData with no paging state set, so this class's
        // fields cannot tell the two apart.
        fetchData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fetchData()
    }

    open fun fetchData() {
    }

}
