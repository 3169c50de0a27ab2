/*
 * Base activity that lazily builds a network client from its first type argument. It hands out
 * request callbacks wired to a loading dialog, a LoadSir state view and the refresh layout. A
 * completed callback closes the refresh and load-more animations. Pull-to-refresh and load-more
 * both lead into fetchData, and page and isLoadMore are updated first so subclasses can read them
 * when building the request. A bitmask records which numbered transactions have completed, and the
 * state callbacks use it.
 */
package com.alveno.business.config

import android.os.Bundle
import android.view.View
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
 * 带请求的基类
 */
abstract class ApiActivity<API> : BaseActivity(), OnRefreshListener, OnLoadMoreListener {

    /**
     * Bit i is set once the transaction with index i has completed. Int shifts use only the low
     * five bits of the shift count, so only indexes 0 to 31 map to distinct bits.
     */
    private var tag = 0b000

    // 页码
    open var page = 1

    // 是否是加载更多
    open var isLoadMore = false

    // 获取网络事务类
    val api: API by lazy { Api.getApiClient().create(getClassInstance(0)) }

    // 请求提示框
    internal val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    // 刷新布局
    private val refreshLayout: YoushuRefreshLayout? by lazy { findViewById(R.id.refresh_layout) }

    // 加载网络的空布局
    open val loadSir: LoadService<*>? by lazy {
        // Registered on first access. The result is cached for the activity's lifetime, including
        // null when the layout has no refresh_layout view.
        val refreshView = findViewById<View>(R.id.refresh_layout)
        if (refreshView == null) null else LoadSir.getDefault().register(refreshView)
    }

    /**
     * dialog：是否显示loadingDialog，默认显示，如果不显示就传null
     */
    open fun <T> getCallback(
        dialog: LoadingDialog? = loadingDialog,
        function: RequestCallback<T>.() -> Unit): RequestCallback<T> {
        // The third argument is the lambda that closes the refresh layout's animations when
        // RequestCallback invokes it.
        return RequestCallback(dialog, function, { finishRefreshLayout() })
    }

    // The same callback, in the form some callers write it
    fun <T> callback(function: RequestCallback<T>.() -> Unit) = getCallback(function = function)


    /**
     * 每个index记录一个被调用过的事务
     */
    protected fun setCalled(index: Int) {
        // Example: with tag 0b001 and index 2, (1 shl 2) or 1 gives 0b101. Setting a bit that is
        // already set leaves tag unchanged.
        tag = 1 shl index or tag
    }

    /**
     * 切换index对应的调用记录
     */
    protected fun removeCalled(index: Int) {
        // Example: with tag 0b101 and index 2 the result is 0b001. Applied to 0b001 with the same
        // index, it would give 0b101.
        tag = 1 shl index xor tag
    }

    /**
     * 是否 已经请求完成调用获取数据事务
     */
    protected fun getCalled(index: Int): Boolean {
        // Shifts bit index down to position 0 and masks it. With tag 0b101, index 2 gives true and
        // index 1 gives false.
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
        // The dialog is requested when initWithDialog is true and this index has not completed
        // yet, as in ApiFragment.
        return StateRequestCallback(
            RequestViewWrapper(loadSir, this.loadingDialog, initWithDialog && !getCalled(index)),
            getCalled(index), function, { setCalled(index);finishRefreshLayout() }) {
            // This trailing lambda passed to StateRequestCallback flips this index's bit in tag.
            removeCalled(
                index
            )
        }
    }

    /**
     * 设置刷新的方法
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy refreshLayout is resolved here. A null result from findViewById is cached, so
        // no listeners attach if the view is missing at this point.
        initRefreshLayout()
    }


    /**
     * 获取继承时的泛型对应的类型
     * index 继承泛型的位置
     */
    open fun <T> getClassInstance(index: Int = 0): Class<T> {
        var clazz: Class<T>? = null
        // Only the immediate superclass is read, so a subclass must declare ApiActivity<X>
        // directly for X to be found. If the superclass is not parameterized, Any::class.java is
        // returned.
        val type=javaClass.genericSuperclass
        if (type is ParameterizedType){
            clazz=type.actualTypeArguments[index] as Class<T>
        }
        if (clazz==null){
            clazz= Any::class.java as Class<T>
        }
        return clazz
    }

    /**
     * 初始化刷新布局
     */
    private fun initRefreshLayout() {
        refreshLayout?.run {
            setOnRefreshListener(this@ApiActivity)
            // The load-more listener is attached only if load-more was enabled when onCreate ran.
            if (isEnableLoadMore())
                setOnLoadMoreListener(this@ApiActivity)
        }
    }

    /**
     * 关闭下拉刷新动画
     */
    private fun finishRefreshLayout() {
        refreshLayout?.run {
            finishRefresh()
            if (isEnableLoadMore())
                finishLoadMore()
        }
    }

    /**
     * 刷新
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The cast requires the layout to be a YoushuRefreshLayout. Page resets to 1 only when
        // load-more is enabled; otherwise page and isLoadMore keep their earlier values.
        if ((refreshLayout as YoushuRefreshLayout).isEnableLoadMore()) {
            page = 1
            isLoadMore = false
        }
        fetchData()
    }

    /**
     * 加载更多
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Example: starting from page 1, two load-more gestures give page 3 before fetchData runs.
        page++
        isLoadMore = true
        fetchData()
    }

    /**
     * 获取数据
     */
    open fun fetchData() {

    }
}
