/*
 * Defers a fragment's first load until its view exists and it is visible. initData and
 * initListener run once, from whichever of onViewCreated or setUserVisibleHint first finds the
 * fragment both prepared and visible. After that, onVisible and onInvisible report each change in
 * visibility. The attaching context is kept only through a weak reference.
 */
package com.alveno.business.config

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

abstract class BaseFragment : Fragment() {
    /**
     * The weak reference keeps the fragment from holding its context alive, and only subclasses
     * can replace it.
     */
    var mContextReference: WeakReference<Context>? = null
        protected set
    /**
     * isFirst guards the one-time call to initData and initListener, and isPrepare marks that a
     * view has been created. Neither flag is ever reset.
     */
    private var isFirst = true
    private var isPrepare = false

    abstract fun getLayoutId(): Int

    open fun getLayoutView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getLayoutView(inflater, container)
    }

    open fun initData() {
    }

    open fun initListener() {
    }

    //TYPE一个随意的数值，由子类重写和调用
    open fun notifyDateSetChanged(type: Int) {

    }

    open fun onInvisible() {

    }

    open fun onVisible() {

    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A hint that arrives before onViewCreated is only stored by super, and onViewCreated
        // reads userVisibleHint later.
        if (!isPrepare) {
            return
        }
        if (isVisibleToUser) {
            if (isFirst) {
                initData()
                initListener()
                isFirst = false
            }
            onVisible()

        } else {
            onInvisible()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This block runs only for the first view this instance creates, because isPrepare is
        // never cleared.
        if (!isPrepare) {
            isPrepare = true
            //判断fragment是否可见，调用不同方法让fragment加载数据或暂停加载数据
            if (userVisibleHint) {
                if (isFirst) {
                    initData()
                    initListener()
                    isFirst = false
                }
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    /**
     * Both attach overloads store the context, so mContextReference is set whichever one the
     * platform calls. A null argument keeps the previous reference.
     */
    override fun onAttach(activity: Activity?) {
        super.onAttach(activity)
        if (activity != null) {
            mContextReference = WeakReference(activity)
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context != null) {
            mContextReference = WeakReference(context)
        }
    }
}
